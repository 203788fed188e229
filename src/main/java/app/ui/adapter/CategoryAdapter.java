/*
 * Shows a row for each filter category string, with an icon and a label. The row content is chosen
 * by matching the string against four category names. The list arrives later through setItems, and
 * until then the adapter reports no rows. The layout id given to the constructor is both every
 * row's view type and the layout that onCreateViewHolder inflates. Each row's binding gets the
 * FilterOption listener and its own position, so the layout can report which category was picked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FilterOption;

import databinding.CategoryItemBinding;

import java.util.ArrayList;

import app.resources2.DrawableIds;
import app.resources2.StringIds2;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until the first setItems call.
     */
    private ArrayList items;
    private Context context;
    private int viewType;
    private FilterOption filter;

    public CategoryAdapter(Context context2, int layout, FilterOption listener) {
        this.context = context2;
        // Returned as every row's view type, so it reaches onCreateViewHolder as the layout to
        // inflate.
        this.viewType = layout;
        this.filter = listener;
    }  

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final CategoryItemBinding binding;

        CategoryViewHolder(CategoryItemBinding b) {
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
    public int getItemCount() {
        // Guards the time before setItems, when items is still null.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindCategory((CategoryViewHolder) viewHolder, i);
    }

    /**
     * The four names are compared without regard to case, so "PEOPLE" and "Event" both match. Any
     * other value, null included, leaves the holder's icon and label as they were. The position
     * and listener are still set in every case.
     */
    public void bindCategory(CategoryViewHolder viewHolder, int i) {
        String option = (String) this.items.get(i);
        if( (option != null) && option.equalsIgnoreCase("People")) {
            // The label comes from a string resource rather than the raw option text, so the
            // matched word itself is not what is displayed.
            viewHolder.binding.icon.setImageDrawable(this.context.getResources().getDrawable(DrawableIds.peopleIcon));
            viewHolder.binding.label.setText(context.getResources().getString(StringIds2.people));
        } else if( (option != null) && option.equalsIgnoreCase("Experiment")) {
            viewHolder.binding.icon.setImageDrawable(this.context.getResources().getDrawable(DrawableIds.experimentIcon));
            viewHolder.binding.label.setText(context.getResources().getString(StringIds2.experiment));
        } else if( (option != null) && option.equalsIgnoreCase("event")) {
            viewHolder.binding.icon.setImageDrawable(this.context.getResources().getDrawable(DrawableIds.eventIcon));
            viewHolder.binding.label.setText(context.getResources().getString(StringIds2.event));
        } else if( (option != null) && option.equalsIgnoreCase("invention")) {
            viewHolder.binding.icon.setImageDrawable(this.context.getResources().getDrawable(DrawableIds.inventionIcon));
            viewHolder.binding.label.setText(context.getResources().getString(StringIds2.invention));
        }
        viewHolder.setPosition(Integer.valueOf(i));
        // Gives the layout the FilterOption to call when this row is chosen.
        viewHolder.binding.setListener(this.filter);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // i is the layout id from getItemViewType.
        CategoryItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new CategoryViewHolder(binding);
    }

    /**
     * The first call reports every new row as an insertion, so four categories announce rows 0 to
     * 3. Later calls swap the list and redraw everything. The list must not be null on the first
     * call, since its size is read.
     */
    public void setItems(ArrayList categories) {
        if(this.items == null) {
            this.items = categories;
            notifyItemRangeInserted(0, items.size());
        } else {
            this.items = categories;
            notifyDataSetChanged();
        }
    }

}
