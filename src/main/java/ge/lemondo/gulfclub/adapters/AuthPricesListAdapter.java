/*
 * Adapts a list of PriceItem records to row_price_in_list rows for a RecyclerView. setItems
 * replaces the contents, sorted by DataLoader.fuelTypesComparator. onCreateViewHolder builds each
 * row with its own PriceInListViewModel bound in. After the base class binds an item,
 * onBindViewHolder adjusts the row's layout and styling. The allowClone flag picks between a
 * full-width row and a mode where a null item shows a trailing view instead of the price image.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.databinding.RowPriceInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.PriceInListViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuthPricesListAdapter extends RecyclerViewAdapter<PriceItem,PriceInListViewModel> {

    private Context context;
    /**
     * True by default; when false, every bound row's child view gets match-parent width and
     * wrap-content height.
     */
    private boolean allowClone = true;

    @Override
    public PriceInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_price_in_list,parent,false);
        PriceInListViewModel priceInListViewModel = new PriceInListViewModel();

        RowPriceInListBinding rowPriceInListBinding = RowPriceInListBinding.bind(view);
        rowPriceInListBinding.setData(priceInListViewModel);

        // Taken from the parent on each row creation, so the adapter has a context once the first
        // row exists.
        this.context = parent.getContext();

        return new PriceInListViewHolder(view,rowPriceInListBinding, priceInListViewModel);
    }

    /**
     * Sorts the caller's list in place before copying it, so the caller sees the new order too. A
     * null list just empties the adapter, and notifyDataSetChanged redraws all rows.
     */
    public void setItems(List<PriceItem> priceList) {
        items.clear();
        if(priceList != null) {
            Collections.sort(priceList, DataLoader.fuelTypesComparator);
            this.items.addAll(priceList);
        }
        notifyDataSetChanged();
    }

    public void setAllowClone(boolean allowClone) {
        this.allowClone = allowClone;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<PriceItem, PriceInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setIsRecyclable(true);
        RowPriceInListBinding binding = ((PriceInListViewHolder)holder).getBinding();

        // Three cases: with clone mode off, only the row size changes. With clone mode on and a
        // null item, lastElementView is shown and the image hidden. Otherwise the trailing view is
        // hidden and the image shown.
        if (!allowClone) {
            ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.newsItemChild.setLayoutParams(params);
        } else if (allowClone && (items.get(position) == null)) {
            binding.lastElementView.setVisibility(View.VISIBLE);
            binding.authPriceImvGforce.setVisibility(View.GONE);
        } else {
            binding.lastElementView.setVisibility(View.GONE);
            binding.authPriceImvGforce.setVisibility(View.VISIBLE);
        }
        // Runs after the cases above and may override the image visibility. An item whose key is
        // in the list below gets the image on an orange top bar; any other item, or a null one,
        // hides it on a blue bar. For example, a null item in clone mode ends with lastElementView
        // shown, the image gone and a blue bar.
        if(items != null && position < items.size()) {

            PriceItem item = items.get(position);

            List<String>list = Arrays.asList("GS","GP","GER","GED");

            if(item != null && list.contains(item.getKey())) {
                binding.authPriceImvGforce.setVisibility(View.VISIBLE);
                binding.authPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_orange_top);
            } else {
                binding.authPriceImvGforce.setVisibility(View.GONE);
                binding.authPriceLayoutBar.setBackgroundResource(R.drawable.rounded_corners_blue_top);
            }
        }
    }

    public static class PriceInListViewHolder extends ItemViewHolder<PriceItem, PriceInListViewModel> {

        private RowPriceInListBinding binding;

        public PriceInListViewHolder(View v, ViewDataBinding binding, PriceInListViewModel data) {
            super(v, binding, data);
            this.binding = (RowPriceInListBinding)binding;
        }

        public RowPriceInListBinding getBinding() {
            return binding;
        }

    }
}
