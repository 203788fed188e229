/*
 * Lists search result terms in data-bound rows. While highlighting is on, the first match of the
 * query in each term is coloured, ignoring case. Each row's binding gets the term, its position
 * and the TipsViewModel. The layout id given to the constructor is both every row's view type and
 * the layout that onCreateViewHolder inflates. setItems replaces the list, and setQuery changes
 * how rows bound after it are drawn.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TermListTipsBinding;

import java.util.List;

import viewmodels.TipsViewModel;
import com.seltavik.ld.dict.R;

public class  SearchResultAdapter extends RecyclerView.Adapter {

    private List items;
    private TipsViewModel listener;
    private int viewType;
    private boolean highlight = false;
    private String query = "";
    private final Context context;

    public SearchResultAdapter(int layout, TipsViewModel vm, Context appContext) {
        viewType = layout;
        listener = vm;
        context = appContext;
    }

    /**
     * Finds match in target without regard to case, but colours the span on the original text, so
     * the term keeps its case. For match "an" and target "Banana", start is 1 and end is 3, so
     * "an" is coloured.
     */
    private SpannableString highlightMatch(String match, String target) {
            int length = match.length();
            int start = target.toLowerCase().indexOf(match.toLowerCase());
            // Any length of 1 or more gives start + length, and an empty match gives an end of 0.
            int end = (length > 1 ? start+length : (length == 1 ? start+1 : 0));

            SpannableString strSpan = new SpannableString(target);
            // A target without the query (start -1) stays uncoloured.
            if (start < 0) return strSpan;
            ForegroundColorSpan fcs = new ForegroundColorSpan(context
                    .getResources().getColor(R.color.highlightColor));
            strSpan.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return strSpan;
    }

    /**
     * highlight switches highlighting on, and the query only matters while it is true. Rows already
     * bound are not redrawn by this call.
     */
    public void setQuery(String query, boolean highlight) {
        this.highlight = highlight;
        this.query = query;
    }

    @Override
    public int getItemCount() {
        // Reports no rows until setItems has been called.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public class TermViewHolder extends RecyclerView.ViewHolder {
        final TermListTipsBinding binding;

        TermViewHolder(TermListTipsBinding b) {
            super(b.getRoot());
            binding = b;
        }
        void setPosition(Integer pos) {
            // 13 is the binding variable id of the position
            this.binding.setVariable(13, pos);
            this.binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        bindTermView((TermViewHolder) viewHolder, i);
    }


    public void bindTermView(TermViewHolder viewHolder, int i) {

        // A TextView only scrolls as a marquee while selected, if its layout asks for that.
        viewHolder.binding.termName.setSelected(true);
        System.out.println("term name :- " +(String) items.get(i) );
        viewHolder.binding.setTerm((String) items.get(i));
        String term = (String) items.get(i);
        // The query is used only while highlighting is on; otherwise the plain term is shown.
        if(this.highlight) {
            SpannableString fTitle = highlightMatch(this.query, term);
            viewHolder.binding.termName.setText(fTitle);
        } else {
            viewHolder.binding.termName.setText(term);
        }
        viewHolder.setPosition(Integer.valueOf(i));
        viewHolder.binding.setViewModel(this.listener);
        // The background is set again on each bind, so recycled rows all look alike.
        viewHolder.itemView.setBackgroundResource(R.drawable.list_item_background);
    }


    @Override
    public TermViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // i is the layout id from getItemViewType.
        TermListTipsBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new TermViewHolder(binding);
    }
    public void setItems(List list) {
        // Prints each term to standard output before the list is stored.
        for(int index = 0; index < list.size(); index++) { System.out.println("name of term projectList : -" + (String) list.get(index));
	}
        // The first list is reported as inserted rows, so 5 terms announce rows 0 to 4. Later
        // lists trigger a full redraw.
        if(items == null) {
            items = list;
            notifyItemRangeInserted(0, items.size());
        } else {
            items = list;
            notifyDataSetChanged();
        }
    }

}
