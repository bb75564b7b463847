package com.nornedex.virtualhomepaint.ds;

/**
 * Shared ad state and settings: the ad unit ids (placeholders) and the remove-ads product id.
 */
public class eu_consent_Helper {
    public static boolean is_show_open_ad = true;
    public static boolean is_ad_closed = false;

    public static String admob_banner_ad_unit = "banner_ad_unit";
    public static String admob_rectangle_ad_unit = "rectangle_ad_unit";
    public static String ad_mob_native_ad_id = "native_ad_unit";
    public static String admob_interstitial_ad_unit = "interstitial_ad_unit";
    public static String remove_ads_sku = "remove_ads";
}
