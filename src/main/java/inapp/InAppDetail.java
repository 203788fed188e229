package inapp;

/**
 * One purchase of the user, as the billing client reported it: its product (sku) and time.
 */
public class InAppDetail {
    private final String sku;
    private final String purchaseTime;

    public InAppDetail(String orderId, String purchaseToken, String sku, String purchaseTime, String price,
                       boolean acknowledged) {
        this.sku = sku;
        this.purchaseTime = purchaseTime;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }
}
