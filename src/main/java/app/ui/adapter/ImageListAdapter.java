/*
 * Feeds a RecyclerView grid of ImageItem tiles, each showing the item's name and an image that
 * ActionBarImplementation.loadImage loads from a fixed base address plus the item's image path.
 * Every bound tile's height is set to the screen width divided by the grid_columns integer
 * resource. Tile taps are passed to the supplied ItemClickListener with the bound position. The
 * context must be an Activity, since bindItem casts it to compute that width.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.ActionBarImplementation;

import java.util.ArrayList;

import model.ImageItem;

import listener.ItemClickListener;

import com.seltavik.ld.dict.R;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    ArrayList items;

    private ItemClickListener clickListener;

    private LayoutInflater inflater;
    Context context;
    private SharedPreferences prefs;
    private String imageDir = new String();
    private String currentUrl = null;

    public ImageListAdapter(Activity activity, ArrayList items, ItemClickListener clickListener) {

        context = activity;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.clickListener = clickListener;
        prefs = activity.getSharedPreferences("myPref", Context.MODE_PRIVATE);


        if(prefs.getString("externalDbPath", "").equalsIgnoreCase(""))
            imageDir = prefs.getString("internalDbPath", "");
        else
            imageDir = prefs.getString("externalDbPath", "");

        imageDir = imageDir + "/dbimages/";
    }

    /**
     * Integer division of the display width: 1080 pixels over 3 columns gives 360, and over 7
     * gives 154 with the remainder dropped. A col of 0 throws ArithmeticException.
     */
    public static int computeColumnWidth(Activity activity, int col) {

        // determine screen width
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return (metrics.widthPixels)/col;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(@NonNull ImageViewHolder holder, int position) {
        // The listener gets the position captured when this row was bound, along with the tapped
        // view.
        holder.itemView.setOnClickListener(v -> notifyItemClick(position, v));

        holder.title.setText(((ImageItem)items.get(position)).getName());
        holder.title.setSelected(true);

        String url = ((ImageItem)items.get(position)).getImagePath();

        currentUrl = url;
        loadImage(position, holder.image, url);

        // row height follows the column width
        TableRow.LayoutParams lp = null;
        // Using the column width as the height makes each tile about as tall as it is wide.
        int colWidth = computeColumnWidth((Activity)context, context.getResources().getInteger(R.integer.grid_columns));
        lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, colWidth);
        holder.itemView.setLayoutParams(lp);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.image_list_item, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null path shows the placeholder. Any exception from loading is printed and not rethrown,
     * so binding continues.
     */
    private void loadImage(int position, ImageView imageView, String url) {
        try {
            if (url != null) {
                ActionBarImplementation.loadImage(this.context, "https://media.example/images/", url, imageView);
            }
            else imageView.setImageResource(R.drawable.image_placeholder);
        }catch(Exception e){e.printStackTrace();}
    }

    private void notifyItemClick(int position, View view) {
        clickListener.onItemClick(view, position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;
        /**
         * Looks up the title and image views once per inflated tile, so binds skip findViewById.
         */
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.itemTitle);
            image = itemView.findViewById(R.id.itemImage);
        }
    }

}
