/*
 * Shows the name of each EntityListItem in a simple row. Taps and long presses are passed to a
 * ClickListener, together with the row's index. The index is captured when the row is bound, so a
 * click reports the position the row had at its last bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.EntityListItem;

import java.util.ArrayList;

import com.seltavik.ld.dict.R;

public class ClickableListAdapter extends RecyclerView.Adapter {

    private final ArrayList items;
    private final Context context;
    private ClickListener listener;

    public ClickableListAdapter(Context ctx, ArrayList liList, ClickListener vl) {
        context = ctx;
        // The caller's list is held directly, so changes to it show only when the adapter is
        // notified.
        items =  liList;
        listener = vl;
    }

    private void dispatchClick(int index, View view) {
        // The listener takes the view first and the index second, the reverse of this method's
        // parameters.
        listener.onItemClick(view, index);
    }

    private boolean dispatchLongClick(int index, View view) {
        listener.onItemLongClick(view, index);
        // The long press is consumed, so the normal click listener does not fire on release.
        return true;
    }

    public void bindViewHolder(NameViewHolder vHolder, int index) {
        // Both listeners are replaced on each bind, so a recycled view reports its new index and
        // not the one it showed before.
        vHolder.itemView.setOnClickListener(view -> dispatchClick(index, view));
        vHolder.itemView.setOnLongClickListener(view -> dispatchLongClick(index, view));
        vHolder.nameView.setText(((EntityListItem) this.items.get(index)).getName());
    }
    

    @Override
    public NameViewHolder onCreateViewHolder(final ViewGroup viewGroup, int type) {
        // With no parent given, the layout_ attributes on the inflated root are not applied.
        return new NameViewHolder(LayoutInflater.from(this.context).inflate(R.layout.name_item, null));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both methods receive the tapped row view and its index in the list.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((NameViewHolder) viewHolder, i);
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        
        public NameViewHolder(View view) {
            super(view);
            // The title view is looked up once per holder here, rather than on each bind.
            nameView = view.findViewById(R.id.title);
            
        }
    }    

}
