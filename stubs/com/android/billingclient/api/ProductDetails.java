/* Stand-in for the billing library (not served by any registry here): the store is never reached, so it answers unpaid. */
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
