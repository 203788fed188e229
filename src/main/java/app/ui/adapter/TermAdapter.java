/*
 * Lists AuxiliaryInfo entries, each row showing two texts. The name text joins the name with the
 * reference and unit in brackets, and the value text shows the value followed by the unit. Each
 * row is inflated anew, and the list passed to the constructor replaces the empty initial list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import com.seltavik.ld.dict.R;
import entity.AuxiliaryInfo;

public class TermAdapter  extends BaseAdapter {
  public LayoutInflater inflater;
  /**
   * The constructor replaces this empty list with the caller's list.
   */
  private ArrayList items = new ArrayList<>();
  private Context context;

  private Boolean selected = false;

  public TermAdapter(Activity activity, ArrayList list){
      this.context = activity;
      inflater = activity.getLayoutInflater();
      this.items = list;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    // Returns the AuxiliaryInfo itself, not a display string.
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup parent) {
    String name = ((AuxiliaryInfo) items.get(i)).getName();
    // The float is joined to text in Java's float format, so a whole number such as 3 shows as
    // "3.0".
    float ref = ((AuxiliaryInfo) items.get(i)).getReference();
    String unit = ((AuxiliaryInfo) items.get(i)).getUnit();
    // A null unit becomes empty so neither text shows the word "null".
    String unitText = (unit == null ? "" : unit);

    // For name "Iron", reference 2.5 and unit "g", this gives "Iron (2.5g)".
    String value = name + " (" + ref + unitText + ")";

    // A new row is inflated on every call and the recycled view is ignored.
    view = this.inflater.inflate(R.layout.term_item, parent,false);
    TextView nameView = view.findViewById(R.id.name);
    TextView refView = view.findViewById(R.id.value);

    view.setBackgroundResource(R.drawable.list_item_background);

    // A space always sits between value and unit, so a null unit leaves the value followed by a
    // lone space.
    refView.setText(String.valueOf(((AuxiliaryInfo) items.get(i)).getValue()) + " " + unitText);
    nameView.setText(value);
    return view;
  }
}
