/*
 * Lists Order records as row_fuel_spent_in_list rows. Each row gets a FuelSpentInListViewModel
 * built with the adapter's context. After the base class binds an order, onBindViewHolder colours
 * the row's status bar from the order's status code. setItems replaces the list and addItems
 * appends to it, each followed by a full redraw.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.databinding.RowFuelSpentInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel;

import java.util.List;

public class FuelSpentAdapter extends RecyclerViewAdapter<Order,FuelSpentInListViewModel> {

    private Context context;

    public FuelSpentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FuelSpentInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fuel_spent_in_list,parent,false);
        FuelSpentInListViewModel fuelSpentInListViewModel = new FuelSpentInListViewModel(context);

        RowFuelSpentInListBinding rowFuelSpentInListBinding = RowFuelSpentInListBinding.bind(view);
        rowFuelSpentInListBinding.setData(fuelSpentInListViewModel);

        return new FuelSpentInListViewHolder(view,rowFuelSpentInListBinding, fuelSpentInListViewModel);
    }

    /**
     * Clears before copying, so the adapter then holds only the given orders.
     */
    public void setItems(List<Order> spentItems) {
        items.clear();
        this.items.addAll(spentItems);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so the new orders follow those already shown.
     */
    public void addItems(List<Order> spendItems) {
        this.items.addAll(spendItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<Order, FuelSpentInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Like the fuel fillings rows, holders are kept out of recycling on every bind.
        holder.setIsRecyclable(false);
        RowFuelSpentInListBinding binding = ((FuelSpentInListViewHolder)holder).getBinding();

        // A position past the end of the list, or a null order, leaves the bar colour untouched.
        if(items != null && position < items.size()) {
            Order order = items.get(position);
            if( order != null)  {
                // status bar colour: 4 grey, 5 red, anything else blue
                String color = "#0000ff";
                // A null status keeps the blue default, and getStatus is unboxed to int only after
                // this null check, which avoids a NullPointerException.
                if(order.getStatus() != null) {
                    int status = order.getStatus();
                    if (status == 4) {
                        color = "#888888";
                    } else if (status == 5) {
                        color = "#ff0000";
                    } else {
                        color = "#0000ff";
                    }
                }
                // Color.parseColor turns the six-digit "#rrggbb" string into an opaque int colour.
                binding.orderLayoutStatus.setBackgroundColor(Color.parseColor(color));
            }
        }
    }

    public static class FuelSpentInListViewHolder extends ItemViewHolder<Order, FuelSpentInListViewModel> {

        private RowFuelSpentInListBinding binding;

        public FuelSpentInListViewHolder(View v, ViewDataBinding binding, FuelSpentInListViewModel data) {
            super(v, binding, data);
            this.binding = (RowFuelSpentInListBinding)binding;
        }

        public RowFuelSpentInListBinding getBinding() {
            return binding;
        }
    }
}
