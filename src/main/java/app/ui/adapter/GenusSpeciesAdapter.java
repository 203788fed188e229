/*
 * Shows one EntityListItem as label and value rows, read from its parallel label and value lists
 * at the same index. A value is set in italics when its label is genus or species. setData
 * replaces the item and asks the list to redraw.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import databinding.TermItemBinding;

import model.EntityListItem;

import app.resources2.LayoutIds2;

public class GenusSpeciesAdapter extends BaseAdapter {

  /**
   * Null until setData is called, and getCount reads it, so setData must come before the list asks
   * for rows.
   */
  private EntityListItem data;
  public LayoutInflater inflater;
  private Activity activity;

  public void setData(EntityListItem k) {
    this.data = k;
    notifyDataSetChanged();
  }

  public GenusSpeciesAdapter (Activity activity) {
    this.activity = activity;
    this.inflater = activity.getLayoutInflater();
  }

  @Override
  public int getCount() {
    // The row count comes from the values list, so the labels list must be at least as long.
    return this.data.getValues().size();
  }

  @Override
  public String getItem(int position) {
    return (String) this.data.getValues().get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {

    // A fresh binding is inflated on each call and the recycled view is ignored, so the italic
    // style from one row never carries into another.
    TermItemBinding termItemBinding = DataBindingUtil.inflate(inflater, LayoutIds2.detailItem, parent, false);
    termItemBinding.setLabel((String) this.data.getLabels().get(position));
    termItemBinding.setValue((String) this.data.getValues().get(position));
    // The check ignores case, so "GENUS" and "species" both give italics.
    if (((String) this.data.getLabels().get(position)).equalsIgnoreCase("genus") || ((String) this.data.getLabels().get(position)).equalsIgnoreCase("Species")) {
        termItemBinding.valueText.setTypeface(null, Typeface.ITALIC);
    }
    view = termItemBinding.getRoot();
    return view;
  }

}
