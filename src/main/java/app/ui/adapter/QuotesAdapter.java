/*
 * Binds a list of EntityListItem quotes to quote_item rows in a RecyclerView, filling each row's
 * title and description and reporting clicks with the row's position to the listener. On the
 * search page the title becomes a SpannableString whose first word-start match of the search text
 * is bold; elsewhere it appears plain. The list is kept by reference, so a caller that changes it
 * must notify the adapter.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import listener.ItemClickListener;
import model.EntityListItem;

/**
 * Quotes with their title and description; the list of a search shows the searched text in bold
 * where a word of the title starts with it. The category code is not shown.
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {
    private final Activity activity;
    /**
     * Raw list; onBindViewHolder casts each element to EntityListItem.
     */
    private final ArrayList quotes;
    private final boolean fromSearchPage;
    private final String searchText;
    private final ItemClickListener clickListener;

    public QuotesAdapter(Activity activity, ArrayList quotes, boolean fromSearchPage, String searchText, int categoryId,
                         ItemClickListener clickListener) {
        this.activity = activity;
        this.quotes = quotes;
        this.fromSearchPage = fromSearchPage;
        this.searchText = searchText;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters only, since RecyclerView attaches the row
        // itself.
        return new QuoteViewHolder(LayoutInflater.from(activity).inflate(R.layout.quote_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, int position) {
        EntityListItem quote = (EntityListItem) quotes.get(position);
        SpannableString title = new SpannableString(quote.getName());
        // With a space put first, the index of " " + text is where the matching word starts.
        int start = (" " + quote.getName().toLowerCase()).indexOf(" " + searchText.toLowerCase());
        // The isEmpty check is needed because an empty search finds the added space at 0 and would
        // give a zero-length span; for "The Art of War" and "art", start is 4 and "Art" (4 to 7)
        // turns bold.
        if (fromSearchPage && start >= 0 && !searchText.isEmpty()) {
            title.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.title.setText(title);
        holder.description.setText(quote.getDescription());
        // The lambda captures the position at bind time, and the listener receives the clicked
        // view with that index.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        QuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.quoteTitle);
            description = itemView.findViewById(R.id.quoteDescription);
        }
    }
}
