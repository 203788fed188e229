package navigation;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * A screen with the navigation drawer; it also receives the purchase updates of the billing client
 * that DictionaryHelper starts for it.
 */
public interface DrawerHost extends PurchasesUpdatedListener {
    void openDrawer();
}
