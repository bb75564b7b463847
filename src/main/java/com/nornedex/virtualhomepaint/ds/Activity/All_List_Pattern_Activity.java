/*
 * Shows a grid of twenty living-room thumbnails and opens PatternActivity for whichever one is
 * tapped. onCreate inflates the layout. findById then binds the views and builds the interstitial
 * ad manager, setSelector fills the title and thumbnails, and onClickLitsner routes every tap to
 * onClick. A tap stores its 1-based position in the static Uitls.viewOnselected and starts
 * PatternActivity with an intent that has no extras, so that static field is the only carrier of
 * the choice. Back, from the arrow or the system key, goes through onBackPressed, which asks the
 * ad manager to show an interstitial before the screen closes.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.Uitls;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;

/**
 * The activity itself is the click listener for all twenty-one views, so a single switch on the
 * view id in onClick decides what each tap does.
 */
public class All_List_Pattern_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Thumbnail views in layout order: view N has id round_img_N, gets drawable living_thumbN, and
     * writes N to Uitls.viewOnselected when tapped.
     */
    RoundedImageView round_img_1, round_img_2, round_img_3, round_img_4, round_img_5,
            round_img_6, round_img_7, round_img_8, round_img_9, round_img_10, round_img_11, round_img_12,
            round_img_13, round_img_14, round_img_15, round_img_16, round_img_17, round_img_18, round_img_19, round_img_20;
    TextView title_txt;
    ImageView img_back;

    float border = 20;
    /**
     * Created in findById during onCreate, so it is already non-null by the time a back press can
     * reach onBackPressed.
     */
    MyInterstitialAdsManager interstitialAdManager;

    /**
     * Static handle that onCreate assigns to the current instance, so other classes can reach it
     * without an intent.
     */
    public static Activity selection_activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Hides the status bar and keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_selection);
        selection_activity = this;

        // Order matters here: the layout must be inflated before findById, and findById must fill
        // the fields before setSelector and onClickLitsner dereference them, or those calls would
        // throw NullPointerException.
        findById();
        // Only "LivingWall" has a case in setSelector, so this is the value that fills the grid.
        setSelector("LivingWall");
        onClickLitsner();
    }

    /**
     * Binds every view field by id. An id missing from activity_selection would leave its field
     * null and make the later setBackgroundResource or setOnClickListener call throw.
     */
    public void findById() {
        title_txt = findViewById(R.id.txt_main_tital);
        img_back = findViewById(R.id.img_back);
        round_img_1 = findViewById(R.id.round_img_1);
        round_img_2 = findViewById(R.id.round_img_2);
        round_img_3 = findViewById(R.id.round_img_3);
        round_img_4 = findViewById(R.id.round_img_4);
        round_img_5 = findViewById(R.id.round_img_5);
        round_img_6 = findViewById(R.id.round_img_6);
        round_img_7 = findViewById(R.id.round_img_7);
        round_img_8 = findViewById(R.id.round_img_8);
        round_img_9 = findViewById(R.id.round_img_9);
        round_img_10 = findViewById(R.id.round_img_10);
        round_img_11 = findViewById(R.id.round_img_11);
        round_img_12 = findViewById(R.id.round_img_12);
        round_img_13 = findViewById(R.id.round_img_13);
        round_img_14 = findViewById(R.id.round_img_14);
        round_img_15 = findViewById(R.id.round_img_15);
        round_img_16 = findViewById(R.id.round_img_16);
        round_img_17 = findViewById(R.id.round_img_17);
        round_img_18 = findViewById(R.id.round_img_18);
        round_img_19 = findViewById(R.id.round_img_19);
        round_img_20 = findViewById(R.id.round_img_20);


        // Also sets the shared is_show_open_ad flag and builds the interstitial manager, so both
        // happen once per onCreate.
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();
    }

    /**
     * Registers this activity for the twenty thumbnails and the back arrow; a view not listed here
     * does not reach onClick.
     */
    private void onClickLitsner() {
        round_img_1.setOnClickListener(this);
        round_img_2.setOnClickListener(this);
        round_img_3.setOnClickListener(this);
        round_img_4.setOnClickListener(this);
        round_img_5.setOnClickListener(this);
        round_img_6.setOnClickListener(this);
        round_img_7.setOnClickListener(this);
        round_img_8.setOnClickListener(this);
        round_img_9.setOnClickListener(this);
        round_img_10.setOnClickListener(this);
        round_img_11.setOnClickListener(this);
        round_img_12.setOnClickListener(this);
        round_img_13.setOnClickListener(this);
        round_img_14.setOnClickListener(this);
        round_img_15.setOnClickListener(this);
        round_img_16.setOnClickListener(this);
        round_img_17.setOnClickListener(this);
        round_img_18.setOnClickListener(this);
        round_img_19.setOnClickListener(this);
        round_img_20.setOnClickListener(this);
        img_back.setOnClickListener(this);


    }

    /**
     * A string switch: any value other than "LivingWall" matches no case and leaves the title and
     * thumbnails as the layout defines them.
     */
    private void setSelector(String selector) {
        switch (selector) {
            case "LivingWall":
                title_txt.setText("Select Room");
                round_img_1.setBackgroundResource(R.drawable.living_thumb1);
                round_img_2.setBackgroundResource(R.drawable.living_thumb2);
                round_img_3.setBackgroundResource(R.drawable.living_thumb3);
                round_img_4.setBackgroundResource(R.drawable.living_thumb4);
                round_img_5.setBackgroundResource(R.drawable.living_thumb5);
                round_img_6.setBackgroundResource(R.drawable.living_thumb6);
                round_img_7.setBackgroundResource(R.drawable.living_thumb7);
                round_img_8.setBackgroundResource(R.drawable.living_thumb8);
                round_img_9.setBackgroundResource(R.drawable.living_thumb9);
                round_img_10.setBackgroundResource(R.drawable.living_thumb10);
                round_img_11.setBackgroundResource(R.drawable.living_thumb11);
                round_img_12.setBackgroundResource(R.drawable.living_thumb12);
                round_img_13.setBackgroundResource(R.drawable.living_thumb13);
                round_img_14.setBackgroundResource(R.drawable.living_thumb14);
                round_img_15.setBackgroundResource(R.drawable.living_thumb15);
                round_img_16.setBackgroundResource(R.drawable.living_thumb16);
                round_img_17.setBackgroundResource(R.drawable.living_thumb17);
                round_img_18.setBackgroundResource(R.drawable.living_thumb18);
                round_img_19.setBackgroundResource(R.drawable.living_thumb19);
                round_img_20.setBackgroundResource(R.drawable.living_thumb20);

                break;
        }


    }

    @Override
    public void onClick(View view) {

        // Each thumbnail case writes its own number (a tap on round_img_7 writes 7) to
        // Uitls.viewOnselected before LivingWall starts PatternActivity. The intent itself carries
        // nothing, so the store must come first to be in place when the next screen starts.
        switch (view.getId()) {
            case R.id.round_img_1:
                Uitls.viewOnselected = 1;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_2:
                Uitls.viewOnselected = 2;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_3:
                Uitls.viewOnselected = 3;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_4:
                Uitls.viewOnselected = 4;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_5:
                Uitls.viewOnselected = 5;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_6:
                Uitls.viewOnselected = 6;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_7:
                Uitls.viewOnselected = 7;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_8:
                Uitls.viewOnselected = 8;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_9:
                Uitls.viewOnselected = 9;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_10:
                Uitls.viewOnselected = 10;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_11:
                Uitls.viewOnselected = 11;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_12:
                Uitls.viewOnselected = 12;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_13:
                Uitls.viewOnselected = 13;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_14:
                Uitls.viewOnselected = 14;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_15:
                Uitls.viewOnselected = 15;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_16:
                Uitls.viewOnselected = 16;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_17:
                Uitls.viewOnselected = 17;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_18:
                Uitls.viewOnselected = 18;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_19:
                Uitls.viewOnselected = 19;
                // on click listener for living room

                LivingWall();

                break;
            case R.id.round_img_20:
                Uitls.viewOnselected = 20;
                // on click listener for living room

                LivingWall();

                break;
            // The back arrow takes the same path as the system back key, including the
            // interstitial attempt.
            case R.id.img_back:

                onBackPressed();

                break;
        }
    }

    // component for living room
    private void LivingWall() {
        // This activity is not finished here, so the grid stays on the back stack beneath
        // PatternActivity.
        Intent intentBedRoom = new Intent(this, PatternActivity.class);
        startActivity(intentBedRoom);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from PatternActivity, so the banner is
        // requested again each time the grid comes to the front.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        // Places the banner into the ad_layout container of activity_selection.
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    /**
     * The anonymous subclass decides what follows the ad: onSuccessInterstitialAd closes the
     * screen through BackScreen, and onFailedInterstitialAd does nothing here.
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

    @Override
    public void onBackPressed() {
        // BackScreen runs directly only when no manager exists. In both branches
        // super.onBackPressed follows at once, so the screen closes right away whether or not the
        // ad callback ever fires.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        // Passing 0, 0 turns off the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Sets is_show_open_ad to true again before finishing, and also drops the transition
     * animation.
     */
    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
