/*
 * Both methods open the same private "Pref" file, so a value written by setIntValue is read back
 * by getIntValue under the same key.
 */
package com.nornedex.virtualhomepaint.ds;

import android.content.Context;

/**
 * Integer settings kept in SharedPreferences; a missing key reads as 0.
 */
public class Pref {
    private static final String PREFERENCES = "Pref";

    public static int getIntValue(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setIntValue(Context context, String key, int value) {
        // apply updates memory at once and writes to disk later.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
