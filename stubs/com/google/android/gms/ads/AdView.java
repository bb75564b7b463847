/* Stand-in for the ads SDK (not served by any registry here): no ad ever fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad server can be reached: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
