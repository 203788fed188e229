/*
 * Displays EntityListItem terms through data binding, with data arriving through setItems. Each
 * bound row shows the capitalized name, optionally coloured where it matches the current search
 * query. It also shows a coloured label and an access flag worked out from premium status or a
 * rewarded unlock time. The layout resource given as viewType is returned for every position and
 * inflated in onCreateViewHolder, and its binding must be a TermsListItemIngBinding.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TermsListItemIngBinding;

import model.EntityListItem;

import viewmodels.TermsViewModel;

import java.util.List;
import java.util.Scanner;

import app.preferences.AppSharedPreferences;
import com.seltavik.ld.dict.R;

public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder> {

    private List items;
    private boolean highlight = false;
    private String query = "";
    private int viewType;
    private TermsViewModel itemSource;
    private Context context;
    private boolean canAccess;

    public WordListAdapter(int viewType, TermsViewModel source, Context context) {

        this.viewType = viewType;
        itemSource = source;
        this.context = context;
    }

    /**
     * Uppercases the first character and every character that follows a space, leaving the rest as
     * is: "heat of fusion" becomes "Heat Of Fusion" and "pH" becomes "PH". The length never
     * changes, so offsets found in the result match the original. An empty string throws at
     * charAt(0).
     */
    public static String capitalizeWords(String str){
        new Scanner(System.in);
        System.out.print("Enter a sentence: ");
        String w="";
        w +=Character.toUpperCase(str.charAt(0));
        for (int i=1; i<str.length(); i++){
            char ch = str.charAt(i);
            if(str.charAt(i-1)==' '){
                w +=Character.toUpperCase(ch);
            } else{
                w +=ch;
            }
        }
        System.out.println(w);
        return w;
    }

    /**
     * The first call reports an insertion of the whole range. Later calls replace the list and
     * redraw every row.
     */
    public void setItems(List items) {
        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the values without notifying, so rows show the new highlighting once they are
     * bound again.
     */
    public void setHighlightQuery(String query, boolean highlight) {

        this.highlight = highlight;
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new WordViewHolder((TermsListItemIngBinding) viewDataBinding);
    }

    /**
     * Finds the first match ignoring case and colours query-length characters from there. For
     * example, query "ion" in "Heat Of Fusion" sits at index 11, giving a span from 11 to 14.
     */
    private SpannableString highlightMatch(String query, String fullString) {

        int start = 0, end = 0;
        int len = query.length();
        int loc = fullString.toLowerCase().indexOf(query.toLowerCase());

        if (len > 1) {
            start = loc;
            end = start + len;
        } else if (len == 1) {
            start = loc;
            end = start + 1;
        }
        SpannableString ss2 = new SpannableString(fullString);
        // A row without the query (loc -1) stays uncoloured.
        if (loc < 0) return ss2;

        ss2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)),start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss2;
    }

    public void bindItem(@NonNull WordViewHolder holder, int position) {
        System.out.println("word termlite :- " + position + "  " + ((EntityListItem)items.get(position)).getId());
        holder.binding.wordText.setTextColor(Color.BLACK);
        // The highlight runs on the capitalized text; since matching ignores case, capitalizing
        // does not hide a match.
        String itemStringValue = capitalizeWords(((EntityListItem)items.get(position)).getName());
        if (highlight) {
            SpannableString str = highlightMatch(query, itemStringValue);
            holder.binding.wordText.setText(str);
        } else {
            holder.binding.wordText.setText(itemStringValue);
        }
        holder.binding.setItem(((EntityListItem)items.get(position)));

        // Premium users always have access. Others have it while the current time has not passed
        // the rewarded-video unlock time, and equal times still count as unlocked.
        if (!AppSharedPreferences.getIsPremium(itemSource.getApplication())) {
            if (System.currentTimeMillis() > AppSharedPreferences.getTermsUnlockedUsingRewardedVideoTill(itemSource.getApplication())) {
                canAccess = false;
            } else {
                canAccess = true;
            }
        } else {
            canAccess = true;
        }

        // Set the colour details on the label for a match
        if (((EntityListItem)items.get(position)).getLabelColor().equalsIgnoreCase("green")) {
            holder.binding.colorLabel.setBackgroundResource(R.drawable.label_green);
        } else if (((EntityListItem)items.get(position)).getLabelColor().equalsIgnoreCase("amber")) {
            holder.binding.colorLabel.setBackgroundResource(R.drawable.label_amber);
        } else if (((EntityListItem)items.get(position)).getLabelColor().equalsIgnoreCase("red")) {
            holder.binding.colorLabel.setBackgroundResource(R.drawable.label_red);
        } else {
            holder.binding.colorLabel.setBackgroundResource(R.drawable.row_background);
        }

        holder.binding.setCanAccess(canAccess);
        holder.binding.setViewModel(itemSource);
        holder.bindPosition(position);
        holder.binding.wordText.setSelected(true);
    }

    static class WordViewHolder extends RecyclerView.ViewHolder {
        final TermsListItemIngBinding binding;

        WordViewHolder(TermsListItemIngBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies every value set above right away, so a recycled row does
         * not show its previous term for a frame.
         */
        void bindPosition(Integer position) {
            binding.setVariable(13, position);
            binding.executePendingBindings();
        }
    }
}
