/* Stand-in for the ads SDK (not served by any registry here): no ad ever fills. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
