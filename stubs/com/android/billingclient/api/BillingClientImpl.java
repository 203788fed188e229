// Stand-in for Play Billing's client implementation (com.android.billingclient:billing), which no registry serves: nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setup succeeds, purchase queries find nothing, product queries answer one product for each requested
 * product, and every purchase flow ends with ITEM_UNAVAILABLE through the PurchasesUpdatedListener.
 * Answers arrive on the main looper.
 */
class BillingClientImpl extends BillingClient {

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
        }
        // Setup reports OK without reaching any Play service, and nothing here ever calls
        // onBillingServiceDisconnected.
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public synchronized void endConnection() {
        ready = false;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final BillingResult answer;
        if (!isReady()) {
            answer = result(BillingResponseCode.SERVICE_DISCONNECTED);
        } else {
            answer = result(BillingResponseCode.OK);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, Collections.emptyList()));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        final BillingResult answer;
        final List<ProductDetails> found = new ArrayList<>();
        if (!isReady()) {
            answer = result(BillingResponseCode.SERVICE_DISCONNECTED);
        } else {
            answer = result(BillingResponseCode.OK);
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                // Each answer is an empty ProductDetails made whatever the requested id, while
                // Play answers only for products that exist; a list of three products gives three.
                found.add(new ProductDetails());
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.ITEM_UNAVAILABLE), null));
        }
        return result(BillingResponseCode.OK);
    }
}
