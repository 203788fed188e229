package callbacks;

/**
 * The term list screen as its view model reaches it (TermsView, TermsListener and
 * TermsActionListener are this interface). Only TermsActivityIngredients has the default methods.
 */
public interface RepositoryP {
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
