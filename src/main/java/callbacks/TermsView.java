package callbacks;

/**
 * The term list screen as its view model reaches it. Only TermsActivityIngredients has the default
 * methods.
 */
public interface TermsView {
    void reloadTerms();

    void setEmptyState(boolean empty);

    void showRewardedAd();

    default void recreateActivity() {
    }

    default void loadInterstitialAd() {
    }

    default void onRewardStatus(boolean status) {
    }
}
