package callbacks;

/** The term list screen as its view model reaches it (TermsView and TermsListener are this interface). */
public interface RepositoryP {
    void reloadTerms();

    void setEmptyState(boolean empty);

    void showRewardedAd();

    void recreateActivity();

    void loadInterstitialAd();

    void onRewardStatus(boolean status);
}
