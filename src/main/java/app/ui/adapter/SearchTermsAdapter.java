/*
 * Shows a list of terms in a RecyclerView and colours, in each name, the first place where the
 * search text appears, ignoring case. Each item is cast to EntityListItem when it is bound, so the
 * list must hold only that type. A tap hands the row's view and its current adapter position to
 * the ClickListener given at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import model.EntityListItem;

/** The search results: each term's name with the searched text coloured; a tap reports its position. */
public class SearchTermsAdapter extends RecyclerView.Adapter<SearchTermsAdapter.ResultHolder> {
    private final Context context;
    private final ArrayList items;
    private final String query;
    private final ClickListener listener;

    public SearchTermsAdapter(Context context, ArrayList items, String query, ClickListener listener) {
        this.context = context;
        this.items = items;
        // The query is lowered once here so that each bind compares it against a lower-cased name.
        // The query must not be null, or toLowerCase throws.
        this.query = query.toLowerCase();
        this.listener = listener;
    }

    public interface ClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(context).inflate(R.layout.name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        String name = ((EntityListItem) items.get(position)).getName();
        SpannableString text = new SpannableString(name);
        // Only the first match is coloured. For the name "Ohm's Law" and the query "law", indexOf
        // gives 6 and the span covers characters 6 to 9. With no match, indexOf gives -1 and the
        // name shows plain.
        int start = name.toLowerCase().indexOf(query);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)),
                    start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.name.setText(text);
        // The position is read at tap time instead of using the bound position, so a row that has
        // moved since binding still reports where it now sits.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ResultHolder(View view) {
            super(view);
            name = view.findViewById(R.id.title);
        }
    }
}
