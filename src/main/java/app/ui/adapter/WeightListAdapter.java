/*
 * Lists EntityNutrients portions in a RecyclerView, each row showing the amount with the adapter's
 * single unit and the name with its gram weight. The adapter starts empty and gets its data from
 * setItems. The unit is fixed at construction, and a null unit becomes an empty string, so rows
 * read "1.0 " instead of "1.0 null".
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import entity.EntityNutrients;

import java.util.List;

import com.seltavik.ld.dict.R;

public class WeightListAdapter extends RecyclerView.Adapter<WeightListAdapter.WeightViewHolder> {

    private Context context;
    public LayoutInflater inflater;
    private String unit;
    private float weight;
    private List items;
    private Boolean loaded = false;

    public WeightListAdapter(Activity activity, String unit) {

        context = activity;
        inflater = activity.getLayoutInflater();
        if(unit == null)
            unit = "";
        this.unit = unit;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull WeightViewHolder holder, int position) {

        bindItem(holder, position);
    }

    public void bindItem(@NonNull WeightViewHolder holder, int position) {
        String name = ((EntityNutrients)items.get(position)).getName().trim();
        // The amount is the portion size, while the weight field holds grams. For example, amount
        // 1.0 with unit "cup" and weight 240.0 shows "1.0 cup" and "Name (240.0 g )".
        float amount = ((EntityNutrients)items.get(position)).getAmount();
        // Stored in a field rather than a local, so after a pass it holds the weight of whichever
        // row was bound last.
        this.weight = ((EntityNutrients)items.get(position)).getWeight();

        holder.itemView.setBackgroundResource(R.drawable.row_background);

        holder.weightView.setText(amount + " " + unit);
        holder.nameView.setText(name + " " + "(" + this.weight + " g )");

        // The icon is hidden in every row but keeps its space, because INVISIBLE does not remove
        // it from layout.
        holder.image.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public WeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater ignores the layout_ attributes on the row
        // root.
        View itemView = LayoutInflater.from(context).inflate(R.layout.weight_list_item, null);
        return new WeightViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // items stays null until setItems runs, and until then the list shows no rows.
        return items == null ? 0 : items.size();
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout row;
        TextView nameView;
        TextView weightView;
        ImageView image;

        public WeightViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.nameText);
            weightView = itemView.findViewById(R.id.weightText);
            row = itemView.findViewById(R.id.weightRow);
            image = itemView.findViewById(R.id.weightIcon);
        }
    }

    public void setItems(List items) {
        // The first call announces an insertion of the whole range so the list can animate in.
        // Later calls replace the list and redraw every row. Passing null on the first call throws
        // at size().
        if (this.items == null) {
            this.items = items;
            notifyItemRangeInserted(0, items.size());
        } else {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
