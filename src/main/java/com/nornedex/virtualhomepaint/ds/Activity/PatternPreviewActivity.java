/*
 * Shows the shared bitmap Uitls.bitmap_main full-screen, at its own pixel size, in a zoomable view
 * with share, delete and back actions. Delete targets a file named by Uitls.CURR_FILENAME inside a
 * wallPattern folder under the public Pictures directory, and onCreate creates that folder when it
 * is missing. Share inserts the bitmap into MediaStore and sends the returned content URI. Native
 * ads follow resume, pause and destroy. The back path shows an interstitial whose success callback
 * finishes the screen.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;
import com.ortiz.touchview.TouchImageView;

import java.io.File;

public class PatternPreviewActivity extends AppCompatActivity {

    ImageView img_Share, img_Delete, img_back;
    TouchImageView imgaefinal;
    /**
     * Always assigned in onCreate, so the delete handler only checks exists() and not null.
     */
    File myFile;
    LinearLayout ll_home;
    String text = "";
    int index;
    public static Activity pattern_preview_activity;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake while the preview is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_pattern_preview);
        pattern_preview_activity = this;
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/wallPattern");
        if (!folder.exists()) {
            // The mkdirs result is ignored; if it fails, the file simply will not exist when
            // delete is tried.
            folder.mkdirs();
        }
        String partFilename = Uitls.CURR_FILENAME;
        // For example, a filename of p1.png gives <Pictures>/wallPattern/p1.png.
        String storeLoc = folder.toString() + "/" + partFilename;
        myFile = new File(storeLoc);
        setview();

    }

    /**
     * Requires Uitls.bitmap_main to be set before this screen opens, since getWidth on null
     * throws.
     */
    private void setview() {
        imgaefinal = findViewById(R.id.imgaefinal);
        img_Share = findViewById(R.id.img_Share);
        img_Delete = findViewById(R.id.img_Delete);
        img_back = findViewById(R.id.img_back);

        ViewGroup.LayoutParams images = imgaefinal.getLayoutParams();
        // The view is sized in raw pixels to match the bitmap; for example, a 1080×1920 bitmap
        // gives a 1080×1920 px view whatever the screen size.
        images.width = Uitls.bitmap_main.getWidth();
        images.height = Uitls.bitmap_main.getHeight();
        imgaefinal.setLayoutParams(images);
        imgaefinal.setImageBitmap(Uitls.bitmap_main);

        Log.d("dsdss", "dsdss" + Uitls.bitmap_main);
        img_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(PatternPreviewActivity.this, R.style.TransparentBackgroundapss);
                dialog.setContentView(R.layout.delete_dialog);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activity is finished in both branches; a missing file only adds the
                        // toast.
                        if (myFile.exists()) {
                            myFile.delete();
                            finish();
                        } else {
                            Toast.makeText(PatternPreviewActivity.this, "Not Exist", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                        dialog.dismiss();

                    }
                });
                Button btn_no = dialog.findViewById(R.id.btn_no);
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        img_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Uitls.bitmap_main;
                // Each tap inserts a new MediaStore entry titled "title" with no description, even
                // when the same bitmap was shared before.
                String pathofBmp
                        = MediaStore.Images.Media.insertImage(
                        getContentResolver(),
                        bitmap,
                        "title", null);
                // insertImage returns null when the image could not be stored
                Uri bmpUri = pathofBmp != null ? Uri.parse(pathofBmp) : null;

                if (bmpUri != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    // A fixed PNG type is sent whatever format MediaStore stored.
                    shareIntent.setType("image/png");
                    PatternPreviewActivity.this.startActivity(shareIntent);

                } else {
                    // When the image could not be stored, the user gets no feedback; only a log
                    // line is written.
                    Log.d("sharefile", "not save");
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PatternPreviewActivity.this.onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the native ad on every resume.
        AdMobConsent();
    }

    private void AdMobConsent() {
        //Load Native Ads
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout layout_native_ad = findViewById(R.id.native_ad_layout);
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, layout_native_ad, ad_layout, nativeAdView);
    }

    private void LoadInterstitialAd() {

        // Success closes the screen through BackScreen; failure does nothing.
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


    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
        // Clears the static handle only when it still refers to this instance.
        if (pattern_preview_activity == this) {
            pattern_preview_activity = null;
        }
    }


    @Override
    public void onBackPressed() {
        // If the manager exists, BackScreen waits for the ad success callback; otherwise it runs
        // at once.
        if (interstitialAdManager != null)
            interstitialAdManager.ShowInterstitialAd(PatternPreviewActivity.this);
        else
            BackScreen();
        // Runs in either case, so the activity finishes while the ad may still be showing.
        super.onBackPressed();
        overridePendingTransition(0, 0);

    }

    private void BackScreen() {
        // Resets the flag and finishes with no exit animation.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);

    }
}
