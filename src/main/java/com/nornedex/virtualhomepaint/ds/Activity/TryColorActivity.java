/*
 * Intermediate screen between the home menu and the camera and gallery picker: the Try tile opens
 * CameraGalleryActivity, the Projects tile opens ProjectsActivity, and back shows an interstitial
 * ad when its manager exists. On creation it makes two folders under the public DCIM directory,
 * and on each resume it loads a native ad that is paused and destroyed along with the activity.
 * Picker results that arrive here forward the chosen image URI to CropActivity under the imageUri
 * extra.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;

import java.io.File;

public class TryColorActivity extends AppCompatActivity {

    Animation myAnim;
    File destination_camera, destination_crop;
    LinearLayout liner_TryColor, liner_Projects;
    RelativeLayout relative_back;
    /**
     * Request codes for onActivityResult: camera results are read from cameraPath, gallery results
     * from the returned Intent data.
     */
    private final int PICK_CAMERA_IMAGE = 102;
    private final int PICK_GALLERY_IMAGE = 101;
    /**
     * click holds the key NextScreen dispatches on, one of "back", "try" or "project".
     */
    String cameraPath, click;
    MyInterstitialAdsManager interstitialAdManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_color);

        // Creates DCIM/Crop/Crop Folder and DCIM/Camera/CameraFolder if they are absent; mkdirs
        // also creates any missing parent folders.
        MakeDirectory();
        DirectoryCamare();

        myAnim = AnimationUtils.loadAnimation(this, R.anim.viewpush);


        relative_back = findViewById(R.id.relative_back);
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                onBackPressed();
            }
        });

        liner_TryColor = findViewById(R.id.liner_TryColor);
        liner_Projects = findViewById(R.id.liner_Projects);
        eu_consent_Helper.is_show_open_ad = true;
        // The interstitial manager is created here once, so interstitialAdManager is non-null for
        // every click or back press after onCreate.
        LoadInterstitialAd();
        liner_TryColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                click = "try";
                NextScreen();
            }
        });

        liner_Projects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);
                Intent i = new Intent(TryColorActivity.this, ProjectsActivity.class);
                startActivity(i);
                if (interstitialAdManager != null) {
                    interstitialAdManager.ShowInterstitialAd(TryColorActivity.this);
                } else {
                    startActivity(new Intent(TryColorActivity.this, ProjectsActivity.class));
                }
            }
        });


    }

    private void MakeDirectory() {
        destination_crop = Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM + "/Crop/" + "Crop Folder/");
        if (!destination_crop.exists()) {
            destination_crop.mkdirs();
        }
    }

    private void DirectoryCamare() {
        destination_camera = Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DCIM + "/Camera/" + "CameraFolder/");
        if (!destination_camera.exists()) {
            destination_camera.mkdirs();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CAMERA_IMAGE && resultCode == RESULT_OK) {
            Intent intent = new Intent(TryColorActivity.this, CropActivity.class);
            intent.putExtra("imageUri", "file://" + cameraPath);
            startActivity(intent);
            Log.d("cameraPath", cameraPath + cameraPath);
        }
        // Gallery result: the content URI from the returned Intent is passed as a string, so
        // CropActivity receives both sources under the same imageUri key.
        if (requestCode == PICK_GALLERY_IMAGE && resultCode == RESULT_OK) {
            Uri image = data.getData();
            Intent intent = new Intent(TryColorActivity.this, CropActivity.class);
            intent.putExtra("imageUri", image.toString());
            startActivity(intent);
        }
    }

    /**
     * A native ad is requested on every resume, into native_ad_layout inside ad_layout, using a
     * freshly inflated layout_native_ad view each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadNativeAd();
    }

    private void LoadNativeAd() {
        RelativeLayout ad_container = findViewById(R.id.ad_layout);
        FrameLayout placeholder = findViewById(R.id.native_ad_layout);
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(TryColorActivity.this, placeholder, ad_container, nativeAdView);
    }

    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onFailedInterstitialAd() {
            }

            @Override
            public void onSuccessInterstitialAd() {
            }
        };
    }

    /**
     * Pause and destroy are forwarded to AdNetworkClass so the native ad follows this activity's
     * lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AdNetworkClass.PauseNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdNetworkClass.DestroyNativeAd();
    }

    /**
     * super.onBackPressed runs after either branch, closing the screen with the exit transition
     * disabled.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(TryColorActivity.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Dispatches on click: "back" finishes through BackScreen, "try" opens CameraGalleryActivity
     * and "project" opens ProjectsActivity; any other value does nothing.
     */
    public void NextScreen() {
        if (click.equals("back")) {
            BackScreen();
        } else if (click.equals("try")) {
            Intent i = new Intent(TryColorActivity.this, CameraGalleryActivity.class);
            startActivity(i);
        } else if (click.equals("project")) {
            Intent i = new Intent(TryColorActivity.this, ProjectsActivity.class);
            startActivity(i);
        }
    }

}
