/*
 * Shows the image whose path is held in Uitls.image_uri in a zoomable view, and lets the user
 * share it or delete it. Sharing goes through a FileProvider URI. Deleting removes the file after
 * a confirmation dialog. The top-bar icons and the lower share and delete rows run the same logic.
 * A native ad is loaded on every resume, paused on pause and destroyed on destroy. An interstitial
 * manager is built in onCreate and shown on back, and its success callback closes the screen
 * through BackScreen.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;
import com.ortiz.touchview.TouchImageView;

import java.io.File;

public class Paint_Room_PreviewActivity extends AppCompatActivity {

    ImageView img_back, img_delete_item, img_share_item;
    /**
     * Set only when Uitls.image_uri is non-null at creation, so it can stay null; the delete
     * handlers check for that.
     */
    File myFile;
    TouchImageView image_final;
    /**
     * Static handle to the latest instance, replaced on every onCreate and cleared when it is
     * destroyed.
     */
    public static Activity preview_activity;
    LinearLayout liner_Share, liner_Delete;


    MyInterstitialAdsManager interstitialAdManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        preview_activity = this;
        image_final = findViewById(R.id.imgaefinal);
        img_back = findViewById(R.id.img_back);
        img_delete_item = findViewById(R.id.img_delete_item);
        img_share_item = findViewById(R.id.img_share_item);
        // Without a path, no image is shown and myFile stays null, so a later delete only shows
        // the "Not Exist" toast.
        if (Uitls.image_uri  != null) {
            image_final.setImageURI(Uri.parse(Uitls.image_uri));
            myFile = new File(Uitls.image_uri );
            Log.d("UURLPATH:", "" + Uitls.image_uri );
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paint_Room_PreviewActivity.this.onBackPressed();
            }
        });
        img_delete_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog layout delete_dialog must contain btn_yes and btn_no, or the
                // findViewById calls below return null and setOnClickListener throws.
                final Dialog dialog = new Dialog(Paint_Room_PreviewActivity.this, R.style.TransparentBackgroundapss);
                dialog.setContentView(R.layout.delete_dialog);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result of delete() is ignored, and the activity is finished in both
                        // branches. The only visible difference for a missing file is the toast.
                        if (myFile != null && myFile.exists()) {
                            myFile.delete();
                            finish();
                        } else {
                            Toast.makeText(Paint_Room_PreviewActivity.this, "Not Exist", Toast.LENGTH_SHORT).show();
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

        img_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URI comes from a FileProvider with authority package name + ".provider". The
                // file must lie under a path configured for it, or getUriForFile throws. A failed
                // share is told with a toast.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // NEW_TASK lets the chooser target start in its own task.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Reads Uitls.image_uri again instead of using myFile. If it is null, new
                    // File(null) throws a NullPointerException, which the catch turns into the
                    // toast.
                    Uri bmpUri = FileProvider.getUriForFile(Paint_Room_PreviewActivity.this, getPackageName() + ".provider", new File(Uitls.image_uri ));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    // Generic image type, so any app that accepts images can be offered.
                    shareIntent.setType("image/*");
                    Paint_Room_PreviewActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    e.toString();
                    Toast.makeText(Paint_Room_PreviewActivity.this, "Can't share this picture", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Set here at creation and again in BackScreen when the screen closes.
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();
        Log.d("CCeck:",""+myFile);
        Log.d("Fileee","Fileee"+myFile);
        liner_Share = findViewById(R.id.liner_Share);
        liner_Delete = findViewById(R.id.liner_Delete);
        // Same share logic as img_share_item; a change to one handler has to be repeated in the
        // other.
        liner_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri bmpUri = FileProvider.getUriForFile(Paint_Room_PreviewActivity.this, getPackageName() + ".provider", new File(Uitls.image_uri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.setType("image/*");
                    Paint_Room_PreviewActivity.this.startActivity(shareIntent);
                } catch (Exception e) {
                    e.toString();
                    Toast.makeText(Paint_Room_PreviewActivity.this, "Can't share this picture", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same confirm-and-delete flow as img_delete_item, including finishing whether or not the
        // file existed.
        liner_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Paint_Room_PreviewActivity.this, R.style.TransparentBackgroundapss);
                dialog.setContentView(R.layout.delete_dialog);
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myFile != null && myFile.exists()) {
                            myFile.delete();
                            finish();
                        } else {
                            Toast.makeText(Paint_Room_PreviewActivity.this, "Not Exist", Toast.LENGTH_SHORT).show();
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the share chooser inflates and shows a fresh
        // native ad view.
        AdMobConsent();

    }

    private void AdMobConsent() {
        //Load Native Ads
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        FrameLayout layout_native_ad = findViewById(R.id.native_ad_layout);
        // Inflated with no parent; AdNetworkClass.ShowNativeAd receives it together with its frame
        // and the surrounding ad layout.
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, layout_native_ad, ad_layout, nativeAdView);
    }

    private void LoadInterstitialAd() {

        // Success closes the screen through BackScreen; failure does nothing here.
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
        // Clears the static handle only if it still points at this instance, so destroying an
        // older instance cannot wipe a newer one's reference.
        if (preview_activity == this) {
            preview_activity = null;
        }
    }


    @Override
    public void onBackPressed() {
        // When the manager exists, the ad is requested and BackScreen runs only from its success
        // callback; otherwise BackScreen runs directly.
        if (interstitialAdManager != null)
            interstitialAdManager.ShowInterstitialAd(Paint_Room_PreviewActivity.this);
        else
            BackScreen();
        // Runs in both cases, so the activity finishes even while the interstitial is being shown.
        super.onBackPressed();
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // Sets the flag back to true before finishing, matching what onCreate set.
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
