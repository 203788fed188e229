/*
 * Shows AuxiliaryInfo records through data binding, one row per item with its trimmed name and a
 * reference value joined to its unit. The layout resource passed in as viewType comes back from
 * getItemViewType for every position. onCreateViewHolder inflates that layout, and its generated
 * binding must be a NutrientItemBinding. Each row also receives the shared NutrientListViewModel.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.NutrientItemBinding;

import java.util.ArrayList;

import viewmodels.NutrientListViewModel;

import com.seltavik.ld.dict.R;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    private Context context;
    public LayoutInflater inflater;
    private ArrayList items;
    private int viewType;
    private NutrientListViewModel source;
    public ItemListAdapter(Activity activity, ArrayList items, NutrientListViewModel source, int viewType) {
        this.items = items;
        context = activity;
        inflater = activity.getLayoutInflater();
        this.viewType = viewType;
        this.source = source;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListAdapter.ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ItemListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is a layout resource id, not a category, because getItemViewType returns
        // the constructor's value unchanged.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemListAdapter.ItemViewHolder((NutrientItemBinding) viewDataBinding);
    }

    public void bindItem(@NonNull ItemListAdapter.ItemViewHolder holder, int position) {
        // Each getter casts to AuxiliaryInfo, so the list must hold only those records.
        String name = ((entity.AuxiliaryInfo)items.get(position)).getName().trim();
        float weight = ((entity.AuxiliaryInfo)items.get(position)).getReference();
        String unit = ((entity.AuxiliaryInfo)items.get(position)).getUnit();

        holder.binding.rowLayout.setBackgroundResource(R.drawable.row_background);
        holder.bindPosition(position);
        holder.binding.setName(name);
        // String concatenation: reference 2.5 and unit "mg" show "2.5 mg", and a null unit would
        // show the word null.
        holder.binding.setValue(weight + " " +unit);
        holder.binding.setViewModel(source);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        final NutrientItemBinding binding;

        ItemViewHolder(NutrientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindPosition(Integer position) {
            // executePendingBindings applies the change now instead of on the next frame, so a
            // recycled row does not briefly show its previous item's values.
            binding.setVariable(13, position);
            binding.executePendingBindings();
        }
    }
}
