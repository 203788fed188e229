package inapp;

/**
 * One purchase of the user, as the billing client reported it.
 */
public class InAppDetail {
    private final String orderId;
    private final String purchaseToken;
    private final String sku;
    private final String purchaseTime;
    private final String price;
    private final boolean acknowledged;

    public InAppDetail(String orderId, String purchaseToken, String sku, String purchaseTime, String price,
                       boolean acknowledged) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.price = price;
        this.acknowledged = acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }
}
