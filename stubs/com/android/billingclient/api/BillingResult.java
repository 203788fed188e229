// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing), which no registry serves.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

/**
 * Only the response code is held; the library's result also carries a debug message.
 */
public final class BillingResult {
    private int responseCode;

    private BillingResult() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int responseCode;

        private Builder() {
        }

        @NonNull
        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @NonNull
        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            return result;
        }
    }
}
