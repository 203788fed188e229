/*
 * Lists strings in the same row layout as the checkable list but with no check mark, inflating a
 * new row on every getView call. Items must be Strings for the casts to succeed.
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

public class SimpleStringAdapter extends BaseAdapter {

    private ArrayList items;
    private LayoutInflater inflater;

    public SimpleStringAdapter(Activity activity, ArrayList i) {

        items = i;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = null;
        // convertView is not reused, so each call costs one inflation.
        row = inflater.inflate(R.layout.string_list_row, parent, false);

        TextView text = (TextView) row.findViewById(R.id.rowText);
        ImageView iView = (ImageView) row.findViewById(R.id.rowCheck);
        // GONE rather than INVISIBLE, so the icon takes no space in the row.
        iView.setVisibility(View.GONE); // No checkmark here

        text.setText((String)items.get(position));
        text.setTextColor(Color.BLACK);
        row.setBackgroundResource(R.drawable.row_background);
        text.setSelected(true);

        return row;
    }
}
