/*
 * Shows a fixed String array in data-bound rows. Each row's binding gets its string, its position
 * and the ClickCallback. The id given to the constructor is both every row's view type and the
 * layout that onCreateViewHolder inflates, so it must be a layout resource.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.NameItemBinding;
import callbacks.ClickCallback;

public class StringArrayAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, since getItemCount reads its length.
     */
    private String[] values;
    private ClickCallback callback;
    private Context context;
    private int viewType;

    public StringArrayAdapter(Context context, String[] data, ClickCallback click, int id) {
        this.values = data;
        this.context = context;
        this.viewType = id;
        this.callback = click;
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain array indexes.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        final NameItemBinding binding;

        StringViewHolder(NameItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((StringViewHolder) viewHolder, i);
    }

    /**
     * The binding gets the index with the string, so the callback can tell which entry was picked.
     */
    public void bindViewHolder(StringViewHolder viewHolder, int i) {
        viewHolder.binding.setName(this.values[i]);
        viewHolder.binding.setPosition(i);
        viewHolder.binding.setCallback(callback);
    }

    @Override
    public StringArrayAdapter.StringViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // i is the layout id from getItemViewType.
        NameItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new StringArrayAdapter.StringViewHolder(binding);
    }

}
