/*
 * Fills grid cells with strings, each cell inflated from a data-bound layout. The icon is hidden,
 * the label is centred and the cell gets 4 dp of padding. The strings come from setItems and must
 * be set before the grid asks for a count.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import databinding.GridItemBinding;

import java.util.ArrayList;

import app.resources2.LayoutIds2;

public class GridAdapter extends BaseAdapter {

    /**
     * Null until setItems, and getCount reads its size.
     */
    private ArrayList items;
    Context context;
    RelativeLayout container;

    public GridAdapter(Context context2) {
        this.context = context2;
    }

    public void setItems(ArrayList list) {
        // The first list is stored without a change notice; only a later replacement tells the
        // grid to redraw.
        if(this.items == null) {
            this.items = list;
        } else {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A new binding is inflated on every call, and the recycled view is ignored.
        GridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds2.gridItem, parent, false);
        binding.icon.setVisibility(View.GONE);

        binding.label.setText((CharSequence) items.get(i));
		container = binding.container;
		float density = context.getResources().getDisplayMetrics().density;
		// Converts 4 dp to pixels and drops any fraction: density 2.0 gives 8, and 2.625 gives 10.
		int padding = (int) (4 * density);
		container.setPadding(padding, padding, padding, padding);
		// Centres the label both horizontally and vertically within the cell.
		binding.label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        return binding.getRoot();
    }
}
