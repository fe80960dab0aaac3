/*
 * Shows price items as rows sorted by DataLoader.fuelTypesComparator. Rows whose key is in a fixed
 * set of four keys show the extra image on an orange bar; all others show a blue bar. The
 * allowClone flag decides whether a null item is drawn as the last-element view, or whether every
 * row gets a fixed height and null items show the plain bar. The context is captured in
 * onCreateViewHolder, and onBindViewHolder reads it for the height.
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
import ge.lemondo.gulfclub.databinding.RowUnauthPriceInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UnauthPricesListAdapter extends RecyclerViewAdapter<PriceItem, UnauthPriceInListViewModel> {

    private Context context;
    /**
     * True by default, so null items show the last-element view and rows keep their layout height
     * until setAllowClone(false) is called.
     */
    private boolean allowClone = true;

    @Override
    public UnauthPriceInListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unauth_price_in_list, parent, false);

        UnauthPriceInListViewModel vm = new UnauthPriceInListViewModel();

        RowUnauthPriceInListBinding binding = RowUnauthPriceInListBinding.bind(v);
        binding.setData(vm);
        // Stored here for onBindViewHolder, which needs it to read the fixed row height.
        context = parent.getContext();

        return new UnauthPriceInListViewHolder(v, binding, vm);
    }

    public void setAllowClone(boolean allowClone){
        this.allowClone = allowClone;
    }

    /**
     * Sorts the caller's list in place before copying it. Passing null leaves the adapter empty.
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
    public void onBindViewHolder(@NonNull ItemViewHolder<PriceItem, UnauthPriceInListViewModel> holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Rows are reused, so every bind sets the visibility and background again; a reused row
        // keeps nothing from its earlier item.
        holder.setIsRecyclable(true);

        UnauthPriceInListViewHolder rowHolder = (UnauthPriceInListViewHolder) holder;
        final RowUnauthPriceInListBinding binding = rowHolder.getBinding();

        if(!allowClone){
            // The dimension is converted to whole pixels; the cast drops any fraction, so 48.6
            // becomes 48.
            int h = (int)context.getResources().getDimension(R.dimen.u_price_list_item_height);
            binding.mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h));
        }

        // A null item counts as the last element only while allowClone is true; otherwise it takes
        // the else branch and shows the price bar.
        if (allowClone && items.get(position) == null) {
            binding.lastElementView.setVisibility(View.VISIBLE);
            binding.unauthPriceLayoutBar.setVisibility(View.GONE);
        }
        else{
            binding.lastElementView.setVisibility(View.GONE);
            binding.unauthPriceLayoutBar.setVisibility(View.VISIBLE);
        }

        if (items != null && position < items.size()) {
            final PriceItem item = items.get(position);
            // A null item or a key outside this set, for example "X", takes the blue branch and
            // hides the image.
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

    public static class UnauthPriceInListViewHolder extends RecyclerViewAdapter.ItemViewHolder<PriceItem, UnauthPriceInListViewModel> {

        private RowUnauthPriceInListBinding binding;

        public UnauthPriceInListViewHolder(View itemView, ViewDataBinding binding, UnauthPriceInListViewModel vm) {
            super(itemView, binding, vm);
            this.binding = (RowUnauthPriceInListBinding) binding;
        }

        public RowUnauthPriceInListBinding getBinding(){
            return binding;
        }
    }
}
