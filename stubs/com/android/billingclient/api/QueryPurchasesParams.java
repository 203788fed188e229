// Stand-in for Play Billing's QueryPurchasesParams (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            // The type is dropped; every purchase query answers the same.
            return this;
        }

        @NonNull
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
