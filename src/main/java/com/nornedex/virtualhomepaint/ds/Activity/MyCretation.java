/*
 * Shows two pages in a ViewPager, with the wall paint list at index 0 and the textured list at
 * index 1, plus two tab buttons that highlight and jump to them. The current page index is saved
 * in Pref under "setpos" while scrolling and restored on creation; back navigation resets it to 0.
 * On resume the screen restarts itself when a preview activity's delete flag is false, and then
 * sets that flag back to true. Back goes through an interstitial ad manager, and a banner ad is
 * reloaded on each resume.
 */
package com.nornedex.virtualhomepaint.ds.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nornedex.virtualhomepaint.ds.AdNetworkClass;
import com.nornedex.virtualhomepaint.ds.All_ViewPagerAdapter;
import com.nornedex.virtualhomepaint.ds.MyInterstitialAdsManager;
import com.nornedex.virtualhomepaint.ds.Pref;
import com.nornedex.virtualhomepaint.ds.R;
import com.nornedex.virtualhomepaint.ds.eu_consent_Helper;
import com.nornedex.virtualhomepaint.ds.fragment.PatternFragment;
import com.nornedex.virtualhomepaint.ds.fragment.Pattern_PerviewActivity;
import com.nornedex.virtualhomepaint.ds.fragment.WallColorFragment;
import com.nornedex.virtualhomepaint.ds.fragment.WallColor_PerviewActivity;

public class MyCretation extends AppCompatActivity {
    Animation myAnim;
    LinearLayout ll_pattern, ll_wall_color;
    Pref pref;
    TextView txt_pattern, txt_wall_color;
    ImageView img_back;
    /**
     * Set to the latest instance in each onCreate.
     */
    public static Activity my_cretation;
    ViewPager viewPager;
    WallColorFragment wallColorFragment;
    PatternFragment patternFragment;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cretation);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.viewpush);

        pref = new Pref();
        my_cretation = this;
        img_back = findViewById(R.id.img_Back);
        ll_wall_color = findViewById(R.id.ll_wallcolor);
        ll_pattern = findViewById(R.id.ll_pattern);
        txt_pattern = findViewById(R.id.txt_pattern);
        txt_wall_color = findViewById(R.id.txt_wallcolor);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        setupViewPager(viewPager);
        eu_consent_Helper.is_show_open_ad = true;
        LoadInterstitialAd();

        // The wall paint tab starts highlighted before the saved page is restored.
        ll_wall_color.setBackgroundResource(R.drawable.select_tab);
        ll_pattern.setBackgroundResource(R.drawable.unselect_tab);
        txt_wall_color.setTextColor(getResources().getColor(R.color.white));
        txt_pattern.setTextColor(getResources().getColor(R.color.white));

        // Restores the page saved by the scroll listener; that listener is added only afterwards,
        // so this jump does not write "setpos" back.
        viewPager.setCurrentItem(Pref.getIntValue(MyCretation.this, "setpos"), false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fires repeatedly during a swipe with the leftmost visible page as position, so
            // "setpos" and the highlight follow the drag; for example, dragging from page 1 toward
            // page 0 reports 0 at once.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Pref.setIntValue(MyCretation.this, "setpos", position);
                if (position == 0) {
                    ll_wall_color.setBackgroundResource(R.drawable.select_tab);
                    ll_pattern.setBackgroundResource(R.drawable.unselect_tab);
                    txt_wall_color.setTextColor(getResources().getColor(R.color.white));
                    txt_pattern.setTextColor(getResources().getColor(R.color.white));

                } else {
                    ll_wall_color.setBackgroundResource(R.drawable.unselect_tab);
                    ll_pattern.setBackgroundResource(R.drawable.select_tab);
                    txt_wall_color.setTextColor(getResources().getColor(R.color.white));
                    txt_pattern.setTextColor(getResources().getColor(R.color.white));

                }
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);

                onBackPressed();
            }
        });
        // Tapping a tab sets the highlight directly and jumps to its page without animation.
        ll_wall_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);

                ll_wall_color.setBackgroundResource(R.drawable.select_tab);
                ll_pattern.setBackgroundResource(R.drawable.unselect_tab);
                txt_wall_color.setTextColor(getResources().getColor(R.color.white));
                txt_pattern.setTextColor(getResources().getColor(R.color.white));
                viewPager.setCurrentItem(0, false);
            }
        });
        ll_pattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(myAnim);

                ll_wall_color.setBackgroundResource(R.drawable.unselect_tab);
                ll_pattern.setBackgroundResource(R.drawable.select_tab);
                txt_wall_color.setTextColor(getResources().getColor(R.color.white));
                txt_pattern.setTextColor(getResources().getColor(R.color.white));
                viewPager.setCurrentItem(1, false);
            }
        });
    }

    /**
     * Fragments are added in page order, so index 0 is WallColorFragment and index 1 is
     * PatternFragment, which the tab clicks and "setpos" rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        All_ViewPagerAdapter adapter = new All_ViewPagerAdapter(getSupportFragmentManager());
        wallColorFragment = new WallColorFragment();
        patternFragment = new PatternFragment();
        adapter.addFragment(wallColorFragment, "Wall Paint");
        adapter.addFragment(patternFragment, "Wall Textured");
        viewPager.setAdapter(adapter);

    }

    /**
     * Restarts the screen when either preview flag is false and then sets that flag back to true;
     * startActivity returns before the new instance resumes, so the new instance sees true and
     * does not loop.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
        if (!WallColor_PerviewActivity.check_delete) {
            startActivity(new Intent(this, MyCretation.class));
            finish();
            overridePendingTransition(0, 0);
            Log.d("checkvalue:", "check_delete");
            WallColor_PerviewActivity.check_delete = true;
        } else if (!Pattern_PerviewActivity.pattern_check_delete) {

            Log.d("checkvalue:", "pattern_check_delete");
            startActivity(new Intent(this, MyCretation.class));
            finish();
            overridePendingTransition(0, 0);
            Pattern_PerviewActivity.pattern_check_delete = true;
        }
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, adLayout);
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

    @Override
    public void onBackPressed() {
        // Resets the saved page so the next opening starts on the wall paint page.
        Pref.setIntValue(MyCretation.this, "setpos", 0);
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // super.onBackPressed runs whether or not the ad is shown, and by default it finishes this
        // activity.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        eu_consent_Helper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
