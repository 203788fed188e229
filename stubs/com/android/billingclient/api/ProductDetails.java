// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

/** A product as the billing stand-in knows it: one answers each product asked for. */
public final class ProductDetails {
    ProductDetails() {
    }
}
