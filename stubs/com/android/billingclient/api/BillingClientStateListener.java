/* Stand-in for the billing library (not served by any registry here): the store is never reached, so it answers unpaid. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
