/*
 * setShouldShowStatus marks permissions as asked in the private "Permission" preferences.
 * neverAskAgainSelected combines that mark with the live grant state and the rationale flag.
 */
package com.nornedex.virtualhomepaint.ds;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks. A denial is remembered per permission, so that "never ask again" can be told
 * apart from a first request: denied before, and no rationale is to be shown now.
 */
public class Permission {
    private static final String PREFERENCES = "Permission";

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Returns false at the first permission not granted; an empty array yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void setShouldShowStatus(Context context, String[] permissions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after already sees true.
        editor.apply();
    }

    public static boolean neverAskAgainSelected(Activity activity, String[] permissions) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            // All three must hold for one permission: asked before, still not granted, and no
            // rationale now. Before any request the rationale is also false, which is why the
            // stored mark is needed to tell the cases apart.
            if (preferences.getBoolean(permission, false)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
