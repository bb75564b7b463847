/* Stand-in for the ads SDK (not served by any registry here): no ad ever fills. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
