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

import model.CatRecord;

import theme.ThemeDrawables;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds2;
import app.resources2.StringIds;

/**
 * String rows with an on or off check icon taken from each CatRecord's checked state.
 */
public class CheckedItemAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    private Activity activity;
    private ArrayList items;
        private SharedPreferences prefs;

    /**
     * Holds only the text view of the most recently built row.
     */
    private TextView nameView;

    public CheckedItemAdapter(Activity activity, ArrayList iContent, boolean separate) {
        items = iContent;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        prefs = activity.getSharedPreferences("myPref", Activity.MODE_PRIVATE);
    }

    /**
     * Rebuilds every row, so changes to isChecked made since the last draw appear.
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

        // A fresh row is inflated on every call and conv is ignored, so the icon always reflects
        // the current record.
        View row = inflater.inflate(LayoutIds2.stringListRow, null);
        nameView = (TextView) row.findViewById(StringIds.rowText);

        ImageView image = (ImageView) row.findViewById(StringIds.rowCheck);
        if (item.isChecked()) {
            image.setBackground(ThemeDrawables.getDrawable(row.getContext(), DrawableIds.checkOn));
        } else image.setBackground(ThemeDrawables.getDrawable(row.getContext(), DrawableIds.checkOff));
        
        nameView.setText(name);
        row.setBackground(ThemeDrawables.getDrawable(row.getContext(), DrawableIds.itemBackground));
        nameView.setSelected(true);

        return row;
    }
}
