/*
 * Shows the fueling history as row_fuel_fillings_in_list rows. Each row made in onCreateViewHolder
 * gets its own FuelFillingsInListViewModel, built with the adapter's context and set as the
 * binding's data. Binding an item is left to the base class. setItems replaces the list and
 * addItems appends to it, and both redraw every row.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.FuelingHistoryItem;
import ge.lemondo.gulfclub.databinding.RowFuelFillingsInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel;

import java.util.List;

public class FuelFillingsAdapter extends RecyclerViewAdapter<FuelingHistoryItem,FuelFillingsInListViewModel> {

    private Context context;

    /**
     * This context, not the parent's, is passed to every row view model.
     */
    public FuelFillingsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FuelFillingsInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fuel_fillings_in_list,parent,false);
        FuelFillingsInListViewModel fuelFillingsInListViewModel = new FuelFillingsInListViewModel(context);

        RowFuelFillingsInListBinding rowFuelFillingsInListBinding = RowFuelFillingsInListBinding.bind(view);
        rowFuelFillingsInListBinding.setData(fuelFillingsInListViewModel);

        return new FuelFillingsInListViewHolder(view,rowFuelFillingsInListBinding, fuelFillingsInListViewModel);
    }

    public void setItems(List<FuelingHistoryItem> fuelingHistoryItems) {
        items.clear();
        this.items.addAll(fuelingHistoryItems);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items without clearing them; a later setItems call discards what
     * was appended.
     */
    public void addItems(List<FuelingHistoryItem> fuelingHistoryItems) {
        this.items.addAll(fuelingHistoryItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<FuelingHistoryItem, FuelFillingsInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Every holder is marked not recyclable when bound, so RecyclerView does not return it to
        // the pool for reuse at another position.
        holder.setIsRecyclable(false);
    }

    public static class FuelFillingsInListViewHolder extends ItemViewHolder<FuelingHistoryItem, FuelFillingsInListViewModel> {

        private RowFuelFillingsInListBinding binding;

        public FuelFillingsInListViewHolder(View v, ViewDataBinding binding, FuelFillingsInListViewModel data) {
            super(v, binding, data);
            this.binding = (RowFuelFillingsInListBinding)binding;
        }

        public RowFuelFillingsInListBinding getBinding() {
            return binding;
        }

    }
}
