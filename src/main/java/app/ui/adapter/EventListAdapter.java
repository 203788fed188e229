/*
 * Lists EventData entries with a title and a detail line in each row. Row backgrounds alternate by
 * position, even against odd. Every row uses one fixed data-bound layout, whatever view type
 * RecyclerView asks for.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.EventItemBinding;

import model.EventData;

import java.util.List;

import app.resources2.DimenIds;
import app.resources2.LayoutIds2;

public class EventListAdapter extends RecyclerView.Adapter  {

    /**
     * Must not be null, since getItemCount reads its size.
     */
    private List events;

    public EventListAdapter(List names) {
        this.events = names;
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        final EventItemBinding binding;

        EventViewHolder(EventItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindEvent((EventViewHolder) viewHolder, i);
    }

    public void bindEvent(EventViewHolder viewHolder, int i) {

        EventData event = (EventData) this.events.get(i);
        // Prints each event's title to standard output on every bind.
        System.out.println("event data :- " + event.getTitle());
        viewHolder.binding.title.setText(event.getTitle());
        viewHolder.binding.detail.setText(event.getDetail());


        // Positions 1, 3 and 5 take the odd background and 0, 2 and 4 the even one. Both branches
        // set a background, so a recycled row never keeps the wrong shade.
        if(i % 2 == 1) {
            viewHolder.binding.row.setBackgroundResource(DimenIds.rowBackgroundOdd);
        } else {
            viewHolder.binding.row.setBackgroundResource(DimenIds.rowBackgroundEven);
        }
    }

    @Override
    public EventViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // The layout is fixed here, so the view type argument i is not used.
        EventItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds2.eventItem, viewGroup, false);
        return new EventViewHolder(binding);
    }

}
