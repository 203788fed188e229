// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** A product as the billing stand-in knows it: only the id and type that were asked for. */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getProductType() {
        return productType;
    }
}
