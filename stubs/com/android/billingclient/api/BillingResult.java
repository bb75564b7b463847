/* Stand-in for the billing library (not served by any registry here): the store is never reached, so it answers unpaid. */
package com.android.billingclient.api;

public class BillingResult {
    private int responseCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return "";
    }

    public static class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
