package com.nornedex.virtualhomepaint.ds;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Application class: sets up FastSave and answers the two ad gates, the remove-ads purchase and
 * whether the Play Store installed this app.
 */
public class ACApplication extends Application {
    private static ACApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FastSave.init(getApplicationContext());
    }

    /**
     * True once the remove-ads purchase has been recorded under REMOVE_ADS.
     */
    public static boolean IsAdPurchased() {
        return FastSave.getInstance().getBoolean("REMOVE_ADS", false);
    }

    /**
     * True only when the installer of this app is the Play Store.
     */
    public static boolean IsGooglePlayUser() {
        String installer = instance.getPackageManager().getInstallerPackageName(instance.getPackageName());
        return "com.android.vending".equals(installer);
    }
}
