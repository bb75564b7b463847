package com.nornedex.virtualhomepaint.ds;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial when the ad gates pass (not purchased, Play user, online). Showing a
 * loaded ad calls onSuccessInterstitialAd once it is dismissed; with no loaded ad
 * onFailedInterstitialAd is called at once.
 */
public abstract class MyInterstitialAdsManager {
    private InterstitialAd mInterstitialAd;

    public MyInterstitialAdsManager(Activity activity) {
        if (!ACApplication.IsAdPurchased() && ACApplication.IsGooglePlayUser() && EUGeneralClass.isOnline(activity)) {
            InterstitialAd.load(activity, eu_consent_Helper.admob_interstitial_ad_unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }
            });
        }
    }

    public void ShowInterstitialAd(Activity activity) {
        if (mInterstitialAd == null) {
            onFailedInterstitialAd();
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mInterstitialAd = null;
                onSuccessInterstitialAd();
            }
        });
        mInterstitialAd.show(activity);
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();
}
