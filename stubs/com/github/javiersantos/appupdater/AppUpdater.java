/* Stand-in for the AppUpdater library (not served by any registry here): the store it would ask can't be reached, so start() finds no update and shows nothing. */
package com.github.javiersantos.appupdater;

import android.content.Context;

public class AppUpdater {
    public AppUpdater(Context context) {
    }

    public AppUpdater start() {
        return this;
    }
}
