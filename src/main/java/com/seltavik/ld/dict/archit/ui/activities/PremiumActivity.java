/*
 * Sells a single in-app product through Play Billing: the buy button disables itself, connects,
 * looks up the product's details and launches the purchase flow for it. Every outcome, including a
 * failed connection or an empty lookup, ends in onPurchasesUpdated. That method re-enables the
 * button and then either stores the premium flag and closes the screen or shows a not-completed
 * toast. The connection is ended when the screen is destroyed.
 */
package com.seltavik.ld.dict.archit.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ActionBarImplementation;

import java.util.Collections;
import java.util.List;

import analytics.Analytics;
import app.database.DictionaryHelper;
import app.preferences.AppSharedPreferences;
import bindings.ActivityPremiumBinding;

/**
 * The premium offer ("title" names it): buying it through Play Billing unlocks every term and
 * removes the ads.
 */
public class PremiumActivity extends ActionBarImplementation implements PurchasesUpdatedListener {
    /**
     * The one product id that is both queried and looked for among the returned purchases.
     */
    private static final String PREMIUM_SKU = "com.ma.dictionary.premiumuser";

    private ActivityPremiumBinding binding;
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        setupActionBar(getIntent().getStringExtra("title"), null, null, true);
        Analytics.getInstance(this).trackScreen("Premium Page from " + getIntent().getStringExtra("fromPage"));
        // This activity is the purchases listener, so the results of the flow launched below come
        // back to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        binding.buyButton.setOnClickListener(v -> startPurchase());
    }

    /** Connects, looks the premium product up and opens its purchase flow. */
    private void startPurchase() {
        // Disabled until an outcome arrives, so repeated taps do not start a second connection or
        // flow.
        binding.buyButton.setEnabled(false);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult setup) {
                if (setup.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // Passing null purchases sends a failed setup down the toast path and
                    // re-enables the button.
                    onPurchasesUpdated(setup, null);
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PREMIUM_SKU).setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(product)).build(), (result, details) -> {
                    // No details for the product id means there is nothing to buy, so this takes
                    // the same failure path.
                    if (details.isEmpty()) {
                        onPurchasesUpdated(result, null);
                        return;
                    }
                    // The lookup asked for one product, so the first detail is the premium
                    // product.
                    billingClient.launchBillingFlow(PremiumActivity.this, BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams
                                    .newBuilder().setProductDetails(details.get(0)).build())).build());
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection gives the button back so the user can try again.
                binding.buyButton.setEnabled(true);
            }
        });
    }

    /** A bought premium product makes the user premium; anything else leaves them as they are. */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        binding.buyButton.setEnabled(true);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // A pending purchase of the product does not count; only a PURCHASED state sets
                // the flag.
                if (purchase.getProducts().contains(PREMIUM_SKU)
                        && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppSharedPreferences.setIsPremium(this, true);
                    // Returning right after finish keeps the failure toast from showing on
                    // success.
                    finish();
                    return;
                }
            }
        }
        DictionaryHelper.showToastMessage(this, getString(R.string.premium_not_completed), Toast.LENGTH_LONG);
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }
}
