/*
 * Places AdMob banner, medium-rectangle and native ads into layouts the caller supplies, all
 * through static methods. Each Show method first checks ACApplication.IsAdPurchased(),
 * ACApplication.IsGooglePlayUser() and EUGeneralClass.isOnline(). If any check fails, it collapses
 * the given RelativeLayout through HideAdLayout instead of loading. Banner-type calls build an
 * AdView and add it at once. Native calls build an AdLoader whose callback fills the supplied
 * NativeAdView and swaps it into a FrameLayout. The latest native ad sits in one static field
 * shared by both native flows, and the Destroy and Pause methods act on it.
 */
package com.nornedex.virtualhomepaint.ds;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * All members are static; no instance state or Application lifecycle method is defined here.
 */
public class AdNetworkClass extends Application {



    /**
     * Holds whichever AdView the last banner or rectangle call created. Each call overwrites it,
     * so earlier views remain only in their parent layouts.
     */
    private static AdView mBannerAdView;
    /**
     * Rebuilt on every banner-type call: full parent width, with height wrapped to the ad's own
     * size.
     */
    private static RelativeLayout.LayoutParams mLayoutParams;

    /**
     * Loads an adaptive banner and adds it to adLayout1 before the request completes, so the view
     * is already in the hierarchy while the ad loads. Calling it again on the same layout adds a
     * second AdView rather than replacing the first.
     */
    public static void ShowBannerAd(Context mContext, RelativeLayout adLayout1) {
        try {
            if (!ACApplication.IsAdPurchased()) {
                if (ACApplication.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(mContext)) {
                        // Size and unit id are set before loadAd, since the AdView needs both
                        // before it can request an ad.
                        mBannerAdView = new AdView(mContext);
                        mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLayout1.addView(mBannerAdView, mLayoutParams);
                    } else {
                        // Offline: the layout collapses to GONE and nothing is requested.
                        HideAdLayout(adLayout1);
                    }
                } else {
                    // IsGooglePlayUser returned false: the layout is hidden.
                    HideAdLayout(adLayout1);
                }
            } else {
                // IsAdPurchased returned true: the layout is hidden.
                HideAdLayout(adLayout1);
            }
        } catch (Exception e) {
            // A failure after the checks, such as a null layout at addView, is only logged.
            e.printStackTrace();
        }
    }
    /**
     * Same gating, sizing, unit id and placement as ShowBannerAd.
     */
    public static void ShowSplashBannerAd(Context mContext, RelativeLayout adLayout1) {
        try {
            if (!ACApplication.IsAdPurchased()) {
                if (ACApplication.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(mContext)) {
                        mBannerAdView = new AdView(mContext);
                        mBannerAdView.setAdSize(AdMobBannerAdSize(mContext));
                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLayout1.addView(mBannerAdView, mLayoutParams);
                    } else {
                        HideAdLayout(adLayout1);
                    }
                } else {
                    HideAdLayout(adLayout1);
                }
            } else {
                HideAdLayout(adLayout1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Adaptive banner sized to the current screen width in dp.
    private static AdSize AdMobBannerAdSize(Context mContext) {
        // Example: a portrait phone reporting screenWidthDp 360 gets an anchored adaptive banner
        // 360 dp wide, and the SDK picks the height for that width and orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext,
                mContext.getResources().getConfiguration().screenWidthDp);
    }


    /**
     * Uses the same gating as the banners, but with the fixed AdSize.MEDIUM_RECTANGLE (300x250 dp)
     * and the rectangle unit id. The layout params are still MATCH_PARENT, so the 300 dp ad sits
     * inside a full-width slot.
     */
    public static void ShowBannerRectangleAd(Context mContext , RelativeLayout adLayout) {
        try {
            if (!ACApplication.IsAdPurchased()) {
                if (ACApplication.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(mContext)) {
                        mBannerAdView = new AdView(mContext);
                        mBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                        mBannerAdView.setAdUnitId(eu_consent_Helper.admob_rectangle_ad_unit);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adLayout.addView(mBannerAdView, mLayoutParams);
                    } else {
                        HideAdLayout(adLayout);
                    }
                } else {
                    HideAdLayout(adLayout);
                }
            } else {
                HideAdLayout(adLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests one native ad. frameAdLayout receives the filled view, and adLayout is used only to
     * hide the slot when a check fails. Nothing appears until the load callback runs.
     */
    public static void ShowNativeAd(Context mContext, FrameLayout frameAdLayout, RelativeLayout adLayout, NativeAdView nativeAdView) {

        try {
            if (!ACApplication.IsAdPurchased()) {
                if (ACApplication.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(mContext)) {
                        AdLoader.Builder builder = new AdLoader.Builder(mContext, eu_consent_Helper.ad_mob_native_ad_id);
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // The view is filled before it is attached. removeAllViews clears
                                // earlier content, so a repeated load replaces the old view rather
                                // than stacking a new one.
                                PopulateNativeAdView(unifiedNativeAd, nativeAdView);
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(nativeAdView);
                            }
                        });


                        // Video assets in the native ad start muted.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);


                        // On failure the listener only defers to the base class, so frameAdLayout
                        // keeps what it already held and adLayout stays visible.
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).build();

                        // Fetch an ad with this configuration
                        adLoader.loadAd(AdNetworkClass.GetAdRequest());
                    } else {
                        HideAdLayout(adLayout);
                    }
                } else {
                    HideAdLayout(adLayout);
                }
            } else {
                HideAdLayout(adLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the last native ad loaded by either native flow. Both populate methods overwrite it,
     * and all four Destroy/Pause methods act on it.
     */
    private static NativeAd mNativeAd;

    /**
     * Looks up the asset views by id inside adView, registers each with the NativeAdView, fills
     * them from the ad, then hands the ad over. A cast that does not match the layout (for example
     * ad_headline not being a TextView) throws and is caught, and setNativeAd is then never
     * reached.
     */
    private static void PopulateNativeAdView(NativeAd nativeAdAppInstall, NativeAdView adView) {
        try {
            // Stored before anything can throw, so a later destroy call still reaches this ad even
            // if filling fails.
            mNativeAd = nativeAdAppInstall;
            View adIcon = adView.findViewById(R.id.ad_app_icon);
            View adHeadline = adView.findViewById(R.id.ad_headline);
            View adBody = adView.findViewById(R.id.ad_body);
            View adStars = adView.findViewById(R.id.ad_stars);
            View adPrice = adView.findViewById(R.id.ad_price);
            View adStore = adView.findViewById(R.id.ad_store);
            View adAdvertiser = adView.findViewById(R.id.ad_advertiser);


            View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

            // Registering each view tells the NativeAdView which child shows which asset.
            adView.setIconView(adIcon);
            adView.setHeadlineView(adHeadline);
            adView.setBodyView(adBody);
            adView.setStarRatingView(adStars);
            adView.setPriceView(adPrice);
            adView.setStoreView(adStore);
            adView.setAdvertiserView(adAdvertiser);
            adView.setCallToActionView(adCallToAction);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);


            ((TextView) adHeadline).setText(nativeAdAppInstall.getHeadline());
            ((TextView) adBody).setText(nativeAdAppInstall.getBody());
            ((Button) adCallToAction).setText(nativeAdAppInstall.getCallToAction());


            // The null checks below pick GONE or INVISIBLE per asset: GONE frees the space, while
            // INVISIBLE keeps it.
            if (nativeAdAppInstall.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAdAppInstall.getBody());
            }

            if (nativeAdAppInstall.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAdAppInstall.getCallToAction());
            }

            if (nativeAdAppInstall.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAdAppInstall.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAdAppInstall.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAdAppInstall.getPrice());
            }

            if (nativeAdAppInstall.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAdAppInstall.getStore());
            }

            if (nativeAdAppInstall.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAdAppInstall.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAdAppInstall.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAdAppInstall.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }



            // Final layout: hide body and store, always show stars and advertiser.
                adBody.setVisibility(View.GONE);
                // These overrides run after the null checks, so body and store always end GONE and
                // stars and advertiser VISIBLE, whatever the ad holds. Only icon, price and
                // call-to-action keep the state chosen above. Example: an ad with no star rating
                // sets the bar INVISIBLE at the check, then VISIBLE here, with no rating set by
                // this call.
                adStars.setVisibility(View.VISIBLE);
                adAdvertiser.setVisibility(View.VISIBLE);
                adStore.setVisibility(View.GONE);

            // Called last, after every asset view is registered and filled, as the SDK expects.
            adView.setNativeAd(nativeAdAppInstall);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the shared mNativeAd; the field keeps its reference afterwards.
     */
    public static void DestroyNativeAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    /**
     * Calls destroy on the shared ad, just as DestroyNativeAd does.
     */
    public static void PauseNativeAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    /**
     * Same gating, ad unit and loading flow as ShowNativeAd. The only difference is that
     * PopulateNativeBannerAdView fills the view.
     */
    public static void ShowNativeBannerAd(Context mContext , FrameLayout frameAdLayout, RelativeLayout adLayout , NativeAdView nativeAdView) {
        try {
            if (!ACApplication.IsAdPurchased()) {
                if (ACApplication.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(mContext)) {
                        AdLoader.Builder builder = new AdLoader.Builder(mContext , eu_consent_Helper.ad_mob_native_ad_id);

                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                PopulateNativeBannerAdView(unifiedNativeAd, nativeAdView);
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(nativeAdView);
                            }
                        });

                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build();

                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder.withNativeAdOptions(adOptions);

                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);


                            }
                        }).build();

                        // Fetch an ad with this configuration
                        adLoader.loadAd(GetAdRequest());
                    } else {
                        HideAdLayout(adLayout);
                    }
                } else {
                    HideAdLayout(adLayout);
                }
            } else {
                HideAdLayout(adLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Registers and fills the views as PopulateNativeAdView does, but works on the local view
     * references directly.
     */
    private static void PopulateNativeBannerAdView(NativeAd nativeAdAppInstall, NativeAdView adView) {
        try{
            mNativeAd = nativeAdAppInstall;
            View adIcon = adView.findViewById(R.id.ad_app_icon);
            View adHeadline = adView.findViewById(R.id.ad_headline);
            View adBody = adView.findViewById(R.id.ad_body);
            View adStars = adView.findViewById(R.id.ad_stars);
            View adPrice = adView.findViewById(R.id.ad_price);
            View adStore = adView.findViewById(R.id.ad_store);
            View adAdvertiser = adView.findViewById(R.id.ad_advertiser);

            View adCallToAction = adView.findViewById(R.id.ad_call_to_action);

            adView.setIconView(adIcon);
            adView.setHeadlineView(adHeadline);
            adView.setBodyView(adBody);
            adView.setStarRatingView(adStars);
            adView.setPriceView(adPrice);
            adView.setStoreView(adStore);
            adView.setAdvertiserView(adAdvertiser);
            adView.setCallToActionView(adCallToAction);

            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);


            ((TextView) adHeadline).setText(nativeAdAppInstall.getHeadline());
            ((TextView) adBody).setText(nativeAdAppInstall.getBody());
            ((Button) adCallToAction).setText(nativeAdAppInstall.getCallToAction());



            if (nativeAdAppInstall.getIcon() == null) {
                adIcon.setVisibility(View.GONE);
            } else {
                ((ImageView) adIcon).setImageDrawable(nativeAdAppInstall.getIcon().getDrawable());
                adIcon.setVisibility(View.VISIBLE);
            }

            // A missing price or store is INVISIBLE here, though the block below sets both to GONE
            // regardless.
            if (nativeAdAppInstall.getPrice() == null) {
                adPrice.setVisibility(View.INVISIBLE);
            } else {
                adPrice.setVisibility(View.VISIBLE);
                ((TextView) adPrice).setText(nativeAdAppInstall.getPrice());
            }

            if (nativeAdAppInstall.getStore() == null) {
                adStore.setVisibility(View.INVISIBLE);
            } else {
                adStore.setVisibility(View.VISIBLE);
                ((TextView) adStore).setText(nativeAdAppInstall.getStore());
            }

            if (nativeAdAppInstall.getStarRating() == null) {
                adStars.setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adStars).setRating(nativeAdAppInstall.getStarRating().floatValue());
                adStars.setVisibility(View.VISIBLE);
            }

            if (nativeAdAppInstall.getAdvertiser() == null) {
                adAdvertiser.setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adAdvertiser).setText(nativeAdAppInstall.getAdvertiser());
                adAdvertiser.setVisibility(View.VISIBLE);
            }


            // Final layout: hide body, store and price, always show stars and advertiser.
            adBody.setVisibility(View.GONE);
            // Overrides applied last: body, store and price always end GONE, and stars and
            // advertiser always VISIBLE. The icon keeps the state chosen above, and the
            // call-to-action keeps its layout visibility.
            adStars.setVisibility(View.VISIBLE);
            adAdvertiser.setVisibility(View.VISIBLE);
            adStore.setVisibility(View.GONE);
            adPrice.setVisibility(View.GONE);

            adView.setNativeAd(nativeAdAppInstall);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Acts on the same mNativeAd as DestroyNativeAd, so it destroys whichever native flow's ad
     * loaded last.
     */
    public static void DestroyNativeBannerAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
    /**
     * Calls destroy on the shared ad, just as the other three methods do.
     */
    public static void PauseNativeBannerAd(){
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }
    /**
     * Builds a fresh request with no extras for every load.
     */
    private static AdRequest GetAdRequest(){
        return new AdRequest.Builder().build();
    }

    /**
     * GONE makes the slot take no space. A null layout throws inside and is only logged.
     */
    public static void HideAdLayout(RelativeLayout adLayout1) {
        try {
            adLayout1.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
