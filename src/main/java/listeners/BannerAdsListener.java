package listeners;

/**
 * A screen whose banner must be reloaded, for example after a purchase removed the ads.
 */
public interface BannerAdsListener {
    void refreshBannerAds();
}
