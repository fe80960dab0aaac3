/*
 * Shows price items sorted by DataLoader.fuelTypesComparator in the full-row layout. Every row
 * shows its price bar and never the last-element view. The bar is orange with the extra image for
 * keys in a fixed set of four, and blue without it for any other key.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.databinding.RowUnauthPriceInListFullyBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UnauthPricesListAdapterList extends RecyclerViewAdapter<PriceItem, UnauthPriceInListViewModelFull> {

    private Context context;

    @Override
    public UnauthPriceInListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unauth_price_in_list_fully, parent, false);

        UnauthPriceInListViewModelFull vm = new UnauthPriceInListViewModelFull();

        RowUnauthPriceInListFullyBinding binding = RowUnauthPriceInListFullyBinding.bind(v);
        binding.setData(vm);
        context = parent.getContext();

        return new UnauthPriceInListViewHolder(v, binding, vm);
    }

    /**
     * Sorts the passed list in place, then copies it. Null clears the adapter, and every row is
     * redrawn.
     */
    public void setItems(List<PriceItem> items) {
        this.items.clear();
        if(items!=null) {
            Collections.sort(items, DataLoader.fuelTypesComparator);
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<PriceItem, UnauthPriceInListViewModelFull> holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Rows are reused, so the visibility and background are set again on each bind.
        holder.setIsRecyclable(true);

        UnauthPriceInListViewHolder rowHolder = (UnauthPriceInListViewHolder) holder;
        final RowUnauthPriceInListFullyBinding binding = rowHolder.getBinding();

        // Set on every bind regardless of the item, so a null entry still shows an empty price bar
        // and never the last-element view.
        binding.lastElementView.setVisibility(View.GONE);
        binding.unauthPriceLayoutBar.setVisibility(View.VISIBLE);

        if (items != null && position < items.size()) {
            final PriceItem item = items.get(position);
            // Keys are compared exactly; a null item or any other key gets the blue bar with the
            // image hidden.
            List<String> gForceFuels = Arrays.asList(new String[]{"GS", "GP", "GER", "GED"});
            if (item != null && gForceFuels.contains(item.getKey())) {
                binding.unauthPriceImvGforce.setVisibility(View.VISIBLE);
                binding.unauthPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_orange_top);
            } else {
                binding.unauthPriceImvGforce.setVisibility(View.GONE);
                binding.unauthPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_blue_top);
            }
        }
    }

    public static class UnauthPriceInListViewHolder extends RecyclerViewAdapter.ItemViewHolder<PriceItem, UnauthPriceInListViewModelFull> {

        private RowUnauthPriceInListFullyBinding binding;

        public UnauthPriceInListViewHolder(View itemView, ViewDataBinding binding, UnauthPriceInListViewModelFull vm) {
            super(itemView, binding, vm);
            this.binding = (RowUnauthPriceInListFullyBinding) binding;
        }

        public RowUnauthPriceInListFullyBinding getBinding(){
            return binding;
        }
    }
}
