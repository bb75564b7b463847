/*
 * Lets the user crop a picture whose file path comes in the launching intent, pick a fixed or
 * custom aspect ratio, and then opens PaintRoomActivity with the result. onCreate wires the views
 * and loads the image into a SimpleCropView CropImageView. The done button calls cropImage, and
 * its CropCallback stores the bitmap in the CroppedImage holder and publishes a MediaStore copy
 * through Uitls.image_Uri before starting the next screen. ratio_x and ratio_y track the last
 * chosen ratio and prefill the custom ratio dialog. Back navigation goes through an interstitial
 * ad manager, and a banner ad is reloaded on each resume.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CropActivity extends AppCompatActivity {
    private static final String TAG = "CropActivity";
    /**
     * Bundle keys under which onSaveInstanceState stores the crop frame and the source Uri.
     */
    private static final String KEY_FRAME_RECT = "FrameRect";
    private static final String KEY_SOURCE_URI = "SourceUri";

    CropImageView mCropView;
    ImageView fit_view2, fit_view3, img_1by1, img_3by4, img_4by3, img_9by16, img_16by9, img_7by5, img_fitss, img_crop;
    LinearLayout liner1by1, ll_crop;
    LinearLayout liner_3by4;
    LinearLayout liner_4by3;
    LinearLayout liner_6by16;
    LinearLayout liner_16by9;
    LinearLayout liner_7by5;
    /**
     * File path from the "imageUri" extra; onCreate builds myUri from it, and myUri stays null
     * when the extra is absent.
     */
    String path;
    LinearLayout liner_FitImage;
    LinearLayout liner_customview;
    ImageView img_done, img_back, img_fit_xy, img_custom;
    Uri myUri;
    /**
     * Static references to the current instance. Each onCreate overwrites them, and onDestroy
     * clears them.
     */
    public static Activity crop_activity;
    public static CropActivity mcropActivity;
    Animation myAnim;
    LinearLayout tab_layout, liner_cancel;
    MyInterstitialAdsManager interstitialAdManager;
    RectF mFrameRect = null;

    // Listeners ///////////////////////////////////////////////////////////////////////////////////
    private final CropCallback mCropCallback = new CropCallback() {
        // Runs when the crop finishes: the progress dialog closes, the bitmap is handed on, and
        // the paint screen opens; the result Intent is empty because the bitmap travels through
        // the CroppedImage singleton instead.
        @Override
        public void onSuccess(Bitmap cropped) {
            dismissProgress();
            setResult(RESULT_OK, new Intent());

            CroppedImage.instance().cropped_image = cropped;
            // cropImage set Uitls.image_Uri to the source file Uri; when that Uri exists it is
            // replaced by a new MediaStore entry holding the cropped bitmap, which is null if the
            // store refuses it.
            if (myUri != null) {

                Uitls.image_Uri = getImageUri(CropActivity.this, cropped);
            }

            Log.d("UITILS:", "" + Uitls.image_Uri);
            Intent i = new Intent(CropActivity.this, PaintRoomActivity.class);
            // This activity is not finished here.
            i.putExtra("Activity", "CropActivity");
            startActivity(i);
        }

        // On failure the dialog closes and a toast is shown, and Uitls.image_Uri keeps the source
        // Uri that cropImage set.
        @Override
        public void onError(Throwable e) {
            dismissProgress();
            Toast.makeText(CropActivity.this, "Can't crop this picture", Toast.LENGTH_SHORT).show();

        }
    };
    /**
     * Runs once the image has loaded and resets the frame to a square, so the view starts at 1:1
     * even though ratio_x and ratio_y still hold 3 and 100.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            mCropView.setCropMode(CropImageView.CropMode.SQUARE);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            Toast.makeText(CropActivity.this, "Can't load this picture", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Recreated by each showProgress call; dismissProgress closes whichever dialog was shown last.
     */
    ProgressDialog progressDialog = null;
    /**
     * Last chosen aspect ratio, read only to prefill the custom ratio dialog; before any ratio
     * button is pressed, the dialog opens with 3 and 100.
     */
    int ratio_x = 3;
    int ratio_y = 100;
    /**
     * Smallest accepted width and height in the custom ratio dialog; for example, 12 by 20 is
     * rejected on X and 20 by 10 on Y.
     */
    private int minValue = 15;
    private int minValue2 = 15;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_crop);
        // The interstitial manager is created first so that onBackPressed has one to show.
        LoadInterstitialAd();
        myAnim = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        // getExtras() must be non-null, so the caller has to supply extras; a missing "imageUri"
        // key gives a null path.
        path = getIntent().getExtras().getString("imageUri");
        crop_activity = this;
        mcropActivity = this;
        // tab_layout and liner_cancel must be found before bind(), because bind attaches a
        // listener to liner_cancel and its handlers show or hide tab_layout.
        tab_layout = findViewById(R.id.tab_layout);
        liner_cancel = findViewById(R.id.liner_cancel);

        if (path != null) {
            myUri = Uri.fromFile(new File(path));
        } else {
            Log.d("Pathisempty:", "imageCrop path: " + path);
        }
        Log.d("imageCrop:", "imageCrop uri:" + myUri);
        Log.d("imageCrop:", "imageCrop path: " + path);

        // bind() must run before the two listeners below, because it looks up img_done and
        // img_back.
        bind();
        img_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                cropImage();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                onBackPressed();
            }
        });
        // bind() later sets an equal listener on this same view, which replaces this one.
        liner_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_layout.setVisibility(View.GONE);
            }
        });


        // Loading is asynchronous; mLoadCallback reports the outcome after onCreate has returned.
        mCropView.load(myUri).initialFrameRect(mFrameRect).useThumbnail(true).execute(mLoadCallback);

    }

    /**
     * Looks up the crop view, buttons and ratio panels and attaches their click handlers; each
     * ratio handler changes the crop view's mode and records the matching pair in ratio_x and
     * ratio_y.
     */
    private void bind() {
        mCropView = findViewById(R.id.cropImageView);
        img_done = findViewById(R.id.img_done);
        img_back = findViewById(R.id.img_back);
        liner_FitImage = findViewById(R.id.liner_FitImage);
        liner1by1 = findViewById(R.id.liner1by1);
        liner_3by4 = findViewById(R.id.liner_3by4);
        liner_4by3 = findViewById(R.id.liner_4by3);
        liner_6by16 = findViewById(R.id.liner_6by16);
        liner_16by9 = findViewById(R.id.liner_16by9);
        liner_7by5 = findViewById(R.id.liner_7by5);
        liner_customview = findViewById(R.id.liner_customview);
        ll_crop = findViewById(R.id.ll_crop);
        img_1by1 = findViewById(R.id.img_1by1);
        img_3by4 = findViewById(R.id.img_3by4);
        img_4by3 = findViewById(R.id.img_4by3);
        img_9by16 = findViewById(R.id.img_9by16);
        img_16by9 = findViewById(R.id.img_16by9);
        img_7by5 = findViewById(R.id.img_7by5);

        // FIT_IMAGE follows the picture's own proportions, yet ratio_x and ratio_y are set to 3
        // and 3, not to the image size.
        liner_FitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_layout.setVisibility(View.GONE);
                mCropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                ratio_x = 3;
                ratio_y = 3;
            }
        });
        // Opens the dialog prefilled with the last recorded pair, for example "16" and "9" after
        // the 16:9 button.
        liner_customview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_layout.setVisibility(View.GONE);
                customSizeDialog("" + ratio_x, "" + ratio_y);
            }
        });
        // ll_crop reveals the ratio panel; fit, custom and cancel hide it again, while the fixed
        // ratio buttons leave it open.
        ll_crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_layout.setVisibility(View.VISIBLE);
            }
        });
        liner1by1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCropMode(CropImageView.CropMode.SQUARE);
                ratio_x = 3;
                ratio_y = 3;
            }
        });
        liner_3by4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                ratio_x = 3;
                ratio_y = 4;
            }
        });
        liner_4by3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                ratio_x = 4;
                ratio_y = 3;
            }
        });
        liner_6by16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                ratio_x = 9;
                ratio_y = 16;
            }
        });
        liner_16by9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                ratio_x = 16;
                ratio_y = 9;
            }
        });
        // Uses setCustomRatio, the same call the custom dialog makes, rather than a CropMode
        // preset.
        liner_7by5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCropView.setCustomRatio(7, 5);
                ratio_x = 7;
                ratio_y = 5;
            }
        });


        liner_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_layout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Starts an asynchronous crop of the current frame; the progress dialog stays up until
     * mCropCallback dismisses it on success or error.
     */
    public void cropImage() {
        showProgress();
        // Set to the source Uri before cropping, so it still holds that Uri if the crop fails; it
        // is replaced only on success.
        Uitls.image_Uri = myUri;
        mCropView.crop(myUri).execute(mCropCallback);

        Log.d("Checkpath", myUri + "");

    }

    /**
     * Inserts the bitmap into the MediaStore images with the title "Crop" plus the time of day,
     * for example "Crop14:05:09" at 2:05:09 pm, and returns the content Uri or null.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
        String format = s.format(Calendar.getInstance().getTime());
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Crop" + format, null);
        // insertImage gives null when the store refuses the picture.
        return path == null ? null : Uri.parse(path);
    }

    /**
     * The dialog can't be cancelled, so the user can't dismiss it while the crop runs; each call
     * builds a fresh dialog and overwrites progressDialog.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.crop_prompt));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Leaves the dialog alone once the activity is finishing or destroyed, because its window may
     * already be gone; otherwise it dismisses the dialog only while it shows, so a second call
     * does nothing.
     */
    public void dismissProgress() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Log.d("", "");
    }

    /**
     * Shows a dialog for a custom width-by-height ratio, prefilled with x and y. Each invalid
     * entry replaces the dialog with a new one holding the same text, and shows a toast. A value
     * below 15 instead marks the field with an error and keeps the dialog open.
     */
    public void customSizeDialog(final String x, final String y) {
        final Dialog dialog = new Dialog(this, R.style.TransparentBackgroundapss);
        dialog.setContentView(R.layout.custom_size);
        final EditText editText = dialog.findViewById(R.id.edt_ratioX);
        final EditText editText1 = dialog.findViewById(R.id.edt_ratioY);
        editText.setText(x);
        editText1.setText(y);
        Button bt_YES = dialog.findViewById(R.id.btn_yes);
        bt_YES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, so an empty or decimal X is reported before any Y problem;
                // for example, "4.5" and "" give the Ratio X toast.
                if (editText.getText().toString().trim().isEmpty() || editText.getText().toString().contains(".")) {
                    customSizeDialog(editText.getText().toString(), editText1.getText().toString());
                    Toast.makeText(CropActivity.this, "Enter value for Ratio X.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (editText1.getText().toString().trim().isEmpty()) {
                    customSizeDialog(editText.getText().toString(), editText1.getText().toString());
                    Toast.makeText(CropActivity.this, "Enter value for Ratio Y.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (editText1.getText().toString().contains(".")) {
                    customSizeDialog(editText.getText().toString(), editText1.getText().toString());
                    Toast.makeText(CropActivity.this, "Enter value for Ratio Y.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (editText.getText().toString().contains(".")) {
                    customSizeDialog(editText.getText().toString(), editText1.getText().toString());
                    Toast.makeText(CropActivity.this, "Enter value for Ratio X.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (!editText.getText().toString().matches("\\d+(?:\\.\\d+)?") || !editText1.getText().toString().matches("\\d+(?:\\.\\d+)?")) {
                    customSizeDialog(editText.getText().toString(), editText1.getText().toString());
                    Toast.makeText(CropActivity.this, "Enter a valid number.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else if (editText.getText().toString().trim().isEmpty() || editText1.getText().toString().trim().isEmpty()) {
                } else {
                    int valueX, valueY;
                    // Unlike the branches above, this path keeps the same dialog open after its
                    // toast.
                    try {
                        valueX = Integer.parseInt(editText.getText().toString());
                        valueY = Integer.parseInt(editText1.getText().toString());
                    } catch (NumberFormatException e) {
                        // Too many digits for an int.
                        Toast.makeText(CropActivity.this, "Enter a valid number.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // X is checked first, so 10 by 10 flags only the X field.
                    if (valueX < minValue) {
                        editText.setError("minimum x value " + minValue + " ");
                    } else if (valueY < minValue2) {
                        editText1.setError("minimum Y value " + minValue2 + " ");
                    } else {
                        // The crop view, ratio_x and ratio_y all get the same validated pair, for
                        // example 20 and 15, so the next dialog opens with those values.
                        mCropView.setCustomRatio(Integer.valueOf(editText.getText().toString().trim()), Integer.valueOf(editText1.getText().toString().trim()));
                        ratio_x = Integer.valueOf(editText.getText().toString().trim());
                        ratio_y = Integer.valueOf(editText1.getText().toString().trim());
                        dialog.dismiss();
                    }
                }
            }
        });
        Button bt_no = dialog.findViewById(R.id.btn_no);
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stores the current crop rectangle and source Uri in the bundle under the two keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_FRAME_RECT, mCropView.getActualCropRect());
        outState.putParcelable(KEY_SOURCE_URI, mCropView.getSourceUri());
    }

    /**
     * Reloads the banner into ad_layout on every resume, including the first one after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, layout);
    }

    /**
     * When the interstitial reports success, BackScreen finishes this activity; a failure callback
     * does nothing.
     */
    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };

    }

    /**
     * Shows the interstitial when a manager exists, which is the case after onCreate, or else goes
     * straight to BackScreen; super.onBackPressed then runs either way, and by default it finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the shared eu_consent_Helper flag before finishing; overridePendingTransition(0, 0)
     * removes the exit animation.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The identity check keeps a newer instance's static references when an older instance is
     * destroyed after that newer one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (crop_activity == this) {
            crop_activity = null;
            mcropActivity = null;
        }
    }


}
