// Stand-in for Play Billing's client implementation (com.android.billingclient:billing), which no registry serves: nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup succeeds, purchase queries find what the account owns (nothing: the list below starts empty
 * and no public member adds to it), product queries echo the requested products, and every purchase
 * flow ends with ITEM_UNAVAILABLE through the PurchasesUpdatedListener. Answers arrive on the main looper.
 */
class BillingClientImpl extends BillingClient {

    /** In-app purchases the account owns, for every client of the process. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public synchronized void endConnection() {
        ready = false;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        final BillingResult answer;
        final List<Purchase> found = new ArrayList<>();
        if (!isReady()) {
            answer = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        } else {
            answer = result(BillingResponseCode.OK, "");
            if (ProductType.INAPP.equals(params.getProductType())) {
                synchronized (ownedPurchases) {
                    found.addAll(ownedPurchases);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, found));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        final BillingResult answer;
        final List<ProductDetails> found = new ArrayList<>();
        if (!isReady()) {
            answer = result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        } else {
            answer = result(BillingResponseCode.OK, "");
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                found.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.ITEM_UNAVAILABLE, "The item is not available for purchase."), null));
        }
        return result(BillingResponseCode.OK, "");
    }
}
