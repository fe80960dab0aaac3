/*
 * Adapts PriceItem records to the full-size row_price_in_list_full layout, without the clone mode
 * of the shorter price adapter. setItems sorts and loads the list, and onCreateViewHolder pairs
 * each new row with a PriceInListViewModelFull set as the binding's data. onBindViewHolder lets
 * the base class bind the item, then picks the row's bar colour and image visibility from its key.
 */
package ge.lemondo.gulfclub.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.databinding.RowPriceInListFullBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthPricesListAdapterList extends RecyclerViewAdapter<PriceItem,PriceInListViewModelFull> {

    @Override
    public PriceInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_price_in_list_full,parent,false);
        PriceInListViewModelFull priceInListViewModelFull = new PriceInListViewModelFull();

        RowPriceInListFullBinding rowPriceInListFullBinding = RowPriceInListFullBinding.bind(view);
        rowPriceInListFullBinding.setData(priceInListViewModelFull);

        return new PriceInListViewHolder(view,rowPriceInListFullBinding, priceInListViewModelFull);
    }

    /**
     * Sorts the passed list in place with DataLoader.fuelTypesComparator, so the caller's list is
     * reordered as well. A null list simply clears the adapter before the redraw.
     */
    public void setItems(List<PriceItem> priceList) {
        items.clear();
        if(priceList != null) {
            Collections.sort(priceList, DataLoader.fuelTypesComparator);
            this.items.addAll(priceList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<PriceItem, PriceInListViewModelFull> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setIsRecyclable(true);
        RowPriceInListFullBinding binding = ((PriceInListViewHolder)holder).getBinding();

        // Every bind resets the trailing view to hidden and the image to shown, because a reused
        // holder may still carry another item's state.
        binding.lastElementView.setVisibility(View.GONE);
        binding.authPriceImvGforce.setVisibility(View.VISIBLE);

        if(items != null && position < items.size()) {

            PriceItem item = items.get(position);

            List<String>list = Arrays.asList("GS","GP","GER","GED");

            // Keys in the list get the image and an orange top bar; any other key, or a null item,
            // hides the image and uses a blue bar.
            if(item != null && list.contains(item.getKey())) {
                binding.authPriceImvGforce.setVisibility(View.VISIBLE);
                binding.authPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_orange_top);
            } else {
                binding.authPriceImvGforce.setVisibility(View.GONE);
                binding.authPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_blue_top);
            }
        }
    }

    public static class PriceInListViewHolder extends ItemViewHolder<PriceItem, PriceInListViewModelFull> {

        private RowPriceInListFullBinding binding;

        /**
         * The binding is cast to the row type once here, so onBindViewHolder can reach the row's
         * views through getBinding.
         */
        public PriceInListViewHolder(View v, ViewDataBinding binding, PriceInListViewModelFull data) {
            super(v, binding, data);
            this.binding = (RowPriceInListFullBinding)binding;
        }

        public RowPriceInListFullBinding getBinding() {
            return binding;
        }

    }
}
