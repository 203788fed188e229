/*
 * Binds each CatRecord to a data-bound grid cell. It loads the cell's picture from the app's
 * assets by record name, then sets the cell height to one screen column's width. It also passes
 * the position, name and CategoryViewModel into the binding. The constructor's cols value does two
 * jobs: it is the view type for every row, and onCreateViewHolder inflates it as a layout
 * resource, so it must be a layout id. The stream field is shared by all binds and is replaced on
 * each one.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ListItemCategoriesBinding;

import java.io.InputStream;
import java.util.ArrayList;

import com.seltavik.ld.dict.R;
import viewmodels.CategoryViewModel;
import catalog.CatRecord;

public class CatImageAdapter extends RecyclerView.Adapter {

    /**
     * Items are cast to CatRecord when bound; the list is kept as the caller passed it.
     */
    private ArrayList items;
    private CategoryViewModel listener;
    /**
     * Passed as a layout resource id, because getItemViewType returns it and onCreateViewHolder
     * inflates it.
     */
    private int columns;
    private Context context;
    private ImageView imageView;
    private Boolean selected;
    private AssetManager assets;
    public LayoutInflater inflater;

    InputStream stream;

    public CatImageAdapter(Activity activity, ArrayList data, Boolean isSelected, CategoryViewModel vm, int cols) {
            items = data;
            selected = isSelected;
            context = activity;
            inflater = activity.getLayoutInflater();
            assets = activity.getAssets();
            columns = cols;
            this.listener = vm;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return columns;
    }

    public class CatViewHolder extends RecyclerView.ViewHolder {
        final ListItemCategoriesBinding binding;

        CatViewHolder(ListItemCategoriesBinding b) {
             super(b.getRoot());
            binding = b;
        }
        void setPosition(Integer pos) {
            // 13 is the binding variable id of the position
            this.binding.setVariable(13, pos);
            // Runs the binding at once, so the position is in place before the holder is shown,
            // not on the next frame.
            this.binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindImage((CatViewHolder) viewHolder, i);
    }

    public void bindImage(CatViewHolder viewHolder, int i) {
        // Trimming keeps surrounding spaces out of the asset path: " Lion " becomes
        // "cat_imgs/Lion.png".
        String resName = ((CatRecord) items.get(i)).getName().trim();
        // A TextView only scrolls as a marquee while selected, if its layout asks for that.
        viewHolder.binding.title.setSelected(true);

        try {
            // The asset name is the trimmed record name. A missing or unreadable file is caught
            // and logged, and the image view is cleared of the bitmap the holder last showed.
            stream = assets.open("cat_imgs/"+resName+".png");
            // BitmapFactory returns null for data it cannot decode, which also leaves the image
            // empty.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            viewHolder.binding.image.setImageBitmap(bitmap);
        } catch(Exception e) {
          e.printStackTrace();
          viewHolder.binding.image.setImageBitmap(null);
        }

        imageView = viewHolder.binding.image;
        // The row height is the display width divided by the columnCount integer resource.
        int columnWidth = getColumnWidth((Activity) this.context,
                this.context.getResources().getInteger(R.integer.columnCount));
        // Width fills the parent and height equals one column's width, so with 1080 px and 3
        // columns each row is 360 px tall.
        TableRow.LayoutParams param = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, columnWidth);
        viewHolder.itemView.setLayoutParams(param);

        // The position goes in before name and view model, so the binding already holds it when
        // they are set.
        viewHolder.setPosition(Integer.valueOf(i));
        viewHolder.binding.setName(resName);
        viewHolder.binding.setViewModel(listener);
    }

    /**
     * Gets the current display width in pixels and divides it by index, the column count. The
     * division is integer division, so 1080 / 7 gives 154 and the remainder is dropped. An index
     * of 0 throws ArithmeticException.
     */
    public static int getColumnWidth(Activity activity, int index) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int columnWidth = dm.widthPixels / index;
        return columnWidth;

    }

    @Override
    public CatImageAdapter.CatViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // i is the layout id returned by getItemViewType, inflated without attaching so
        // RecyclerView can add the view itself.
        ListItemCategoriesBinding binding= DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        return new CatImageAdapter.CatViewHolder(binding);
    }

}
