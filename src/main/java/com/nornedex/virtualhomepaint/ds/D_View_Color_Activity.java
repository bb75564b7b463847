/*
 * Shows an image decoded from the file path in the "image_url" extra. It attaches an interstitial
 * manager whose callbacks are empty, so leaving relies on super.onBackPressed.
 */
package com.nornedex.virtualhomepaint.ds;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class D_View_Color_Activity extends AppCompatActivity {
    MyInterstitialAdsManager interstitialAdManager;
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dview_color);
        LoadInterstitialAd();

        // The extra is read as a local file path. If BitmapFactory cannot decode it, decodeFile
        // returns null and the ImageView is left without an image.
        imageUrl = getIntent().getStringExtra("image_url");
        ((ImageView) findViewById(R.id.img_3D_View)).setImageBitmap(BitmapFactory.decodeFile(imageUrl));
    }
    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(D_View_Color_Activity.this) {
            @Override
            public void onSuccessInterstitialAd() {
            }

            @Override
            public void onFailedInterstitialAd() {
            }
        };
    }
    @Override
    public void onBackPressed() {
        // The interstitial call does not hold the screen: super.onBackPressed finishes it in the
        // same step. BackScreen, with its is_show_open_ad flag, runs only when no manager exists.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(D_View_Color_Activity.this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad=true;
        finish();
        overridePendingTransition(0, 0);
    }

}
