/*
 * Lists plain strings and marks the one equal to the selected value, ignoring case, with a check
 * icon. Every getView call inflates a fresh row instead of reusing convertView. Items must hold
 * Strings for the casts to succeed.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.seltavik.ld.dict.R;

public class CheckableStringAdapter extends BaseAdapter {

    private ArrayList items;
    private String selected;
    private LayoutInflater inflater;

    public CheckableStringAdapter(Activity activity, ArrayList i, String selected) {

        items = i;
        this.selected = selected;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        row = inflater.inflate(R.layout.string_list_row, parent, false);

        TextView text = (TextView) row.findViewById(R.id.rowText);
        ImageView iView = (ImageView) row.findViewById(R.id.rowCheck);
        // Hidden with INVISIBLE rather than GONE, so unchecked rows keep the icon's space and
        // their text lines up with the checked row.
        iView.setVisibility(View.INVISIBLE);

        // Matching ignores case, so with selected "english" an item "English" gets the check. Each
        // matching item is checked on its own, not just the first.
        if (((String)items.get(position)).equalsIgnoreCase(selected)) {
            iView.setVisibility(View.VISIBLE);
            iView.setBackgroundResource(R.drawable.check_on);
        }

        text.setText((String)items.get(position));
        text.setTextColor(Color.BLACK);
        row.setBackgroundResource(R.drawable.row_background);
        text.setSelected(true);

        return row;
    }
}
