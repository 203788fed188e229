package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds2;
import app.resources2.StringIds;
import model.AuxiliaryInfo;

/**
 * List adapter over AuxiliaryInfo items. Every getView call inflates a new row and ignores the
 * recycled view.
 */
public class TermAdapter  extends BaseAdapter {
  public LayoutInflater inflater;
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
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup parent) {
    // Items must be AuxiliaryInfo; any other element type throws ClassCastException here.
    String name = ((AuxiliaryInfo) items.get(i)).getName();
    float ref = ((AuxiliaryInfo) items.get(i)).getReference();
    String serialKey = ((AuxiliaryInfo) items.get(i)).getKey();
    // A null key becomes empty so neither text shows the word "null".
    String key = (serialKey == null ? "" : serialKey);

    // For name "Iron", reference 2.5 and key "g", this gives "Iron (2.5g)".
    String value = name + " (" + ref + key + ")";

    view = this.inflater.inflate(LayoutIds2.termItem, parent,false);
    TextView nameView = view.findViewById(StringIds.name);
    TextView refView = view.findViewById(StringIds.value);

    view.setBackgroundResource(DrawableIds.listItemBackground);

    refView.setText(String.valueOf(((AuxiliaryInfo) items.get(i)).getValue()) + " " + key);
    nameView.setText(value);
    return view;
  }
}
