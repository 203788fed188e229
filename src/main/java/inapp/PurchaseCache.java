package inapp;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases, kept for the running app once the billing client has reported them.
 */
public class PurchaseCache {
    private static final List<Purchase> purchases = new ArrayList<>();

    public static synchronized void setPurchases(List<Purchase> list) {
        purchases.clear();
        purchases.addAll(list);
    }
}
