package listener;

/**
 * The ingredients-by-nutrient screen as its view model drives it: reload the shown list, show the
 * empty state, and the sort-order icon (true while ascending).
 */
public interface IngredientListView {
    void onDataCleared();

    void reloadTerms();

    void setEmptyState(boolean empty);

    void onRetry();

    void updateFavoriteIcon(boolean ascending);
}
