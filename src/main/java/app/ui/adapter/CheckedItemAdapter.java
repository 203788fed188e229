/*
 * Backs a list of CatRecord entries, each row showing the trimmed name and a check icon chosen
 * from the record's selected flag. Rows are inflated fresh on every getView call. The icon and row
 * backgrounds come through ThemeDrawables using the row's own context. The state lives on the
 * records, so the list reflects a change to it only after refresh redraws the rows.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import catalog.CatRecord;

import drawables.ThemeDrawables;

import com.seltavik.ld.dict.R;

/**
 * String rows with an on or off check icon taken from each CatRecord's selected state.
 */
public class CheckedItemAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    private Activity activity;
    private ArrayList items;
        private SharedPreferences prefs;

    private TextView nameView;

    public CheckedItemAdapter(Activity activity, ArrayList iContent, boolean separate) {
        items = iContent;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        prefs = activity.getSharedPreferences("myPref", Activity.MODE_PRIVATE);
    }

    /**
     * Rebuilds every row, so changes to isSelected made since the last draw appear.
     */
    public void refresh() {

        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int n) {
        return items.get(n);
    }

    @Override
    public long getItemId(int n) {
        return n;
    }

    @Override
    public View getView(final int position, View conv, ViewGroup parent) {
        CatRecord item = (CatRecord) items.get(position);

        String name = item.getName().trim();

        // Inflated without a parent, so layout attributes on the root of the row layout are not
        // applied by the inflater.
        View row = inflater.inflate(R.layout.string_list_row, null);
        nameView = (TextView) row.findViewById(R.id.rowText);

        ImageView image = (ImageView) row.findViewById(R.id.rowCheck);
        // Both branches set a drawable on the fresh row: selected records get check_on, all others
        // check_off.
        if (item.isSelected()) {
            image.setBackground(ThemeDrawables.getDrawable(row.getContext(), R.drawable.check_on));
        } else image.setBackground(ThemeDrawables.getDrawable(row.getContext(), R.drawable.check_off));
        
        nameView.setText(name);
        row.setBackground(ThemeDrawables.getDrawable(row.getContext(), R.drawable.row_background));
        nameView.setSelected(true);

        return row;
    }
}
