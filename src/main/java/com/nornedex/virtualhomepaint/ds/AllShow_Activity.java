/*
 * Shows a two-column grid of twenty fixed thumbnail drawables and a banner ad, and routes back
 * navigation through an interstitial manager. onCreate builds the array, creates the manager and
 * binds the grid. onResume rebinds the grid and asks AdNetworkClass for a banner each time the
 * screen returns. BackScreen sets eu_consent_Helper.is_show_open_ad and finishes; it runs when the
 * manager reports success or when no manager exists.
 */
package com.nornedex.virtualhomepaint.ds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornedex.virtualhomepaint.ds.Adapter.ThumbAdapter;
import com.nornedex.virtualhomepaint.ds.Model.PatternModel;

public class AllShow_Activity extends AppCompatActivity {

    ImageView iv_back;
    PatternModel[] patternModels;
    MyInterstitialAdsManager interstitialAdManager;
    RecyclerView recy_thumb_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_show);

        iv_back = findViewById(R.id.img_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Twenty entries, so the two-column grid below has ten rows.
        patternModels = new PatternModel[]{new PatternModel(R.drawable.living_thumb1), new PatternModel(R.drawable.living_thumb2),
                new PatternModel(R.drawable.living_thumb3), new PatternModel(R.drawable.living_thumb4),
                new PatternModel(R.drawable.living_thumb5), new PatternModel(R.drawable.living_thumb6),
                new PatternModel(R.drawable.living_thumb7), new PatternModel(R.drawable.living_thumb8),
                new PatternModel(R.drawable.living_thumb9), new PatternModel(R.drawable.living_thumb10),
                new PatternModel(R.drawable.living_thumb11), new PatternModel(R.drawable.living_thumb12),
                new PatternModel(R.drawable.living_thumb13), new PatternModel(R.drawable.living_thumb14),
                new PatternModel(R.drawable.living_thumb15), new PatternModel(R.drawable.living_thumb16),
                new PatternModel(R.drawable.living_thumb17), new PatternModel(R.drawable.living_thumb18),
                new PatternModel(R.drawable.living_thumb19), new PatternModel(R.drawable.living_thumb20)};

        // Created in onCreate, before any back press can happen, so onBackPressed normally takes
        // the interstitial branch.
        LoadInterstitialAd();
        recy_thumb_list=findViewById(R.id.recy_thumb_list);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recy_thumb_list.setLayoutManager(gridLayoutManager);
        ThumbAdapter thumbAdapter=new ThumbAdapter(patternModels,AllShow_Activity.this);
        recy_thumb_list.setAdapter(thumbAdapter);
    }
    @Override
    public void onResume(){
        super.onResume();
        // This also runs after onCreate on first start. The grid therefore gets a fresh layout
        // manager and adapter on every resume, which starts it again at the first item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recy_thumb_list.setLayoutManager(gridLayoutManager);
        ThumbAdapter thumbAdapter=new ThumbAdapter(patternModels,AllShow_Activity.this);
        recy_thumb_list.setAdapter(thumbAdapter);

        // Each resume calls ShowBannerAd again, which adds another AdView to ad_layout.
        AdMobConsent();
    }
    private void AdMobConsent(){
        LoadBannerAd();
    }
    private void LoadBannerAd(){
        AdNetworkClass.ShowBannerAd(AllShow_Activity.this , findViewById(R.id.ad_layout));
    }



    private void LoadInterstitialAd() {
        interstitialAdManager = new MyInterstitialAdsManager(AllShow_Activity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                // Only the success callback leaves through BackScreen; the failure callback does
                // nothing.
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }
    @Override
    public void onBackPressed() {
        // Shows the interstitial, but super.onBackPressed below still runs in the same call and
        // finishes the activity.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(AllShow_Activity.this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
        // Zero resources turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // Sets the shared flag before finishing, so it is set only on this path and not by a plain
        // super.onBackPressed.
        eu_consent_Helper.is_show_open_ad=true;
        finish();
        overridePendingTransition(0, 0);
    }

}
