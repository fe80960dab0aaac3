/*
 * Shows a list of Order entries in rows inflated from row_offer_used_in_list. Each row gets its
 * own view model, created with the constructor's context. setItems replaces the list, addItems
 * appends to it, and both trigger a full redraw. Holders are marked as not reusable on every bind.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.databinding.RowOfferUsedInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.OfferUsedInListViewModel;

import java.util.List;

public class OfferUsedAdapter  extends RecyclerViewAdapter<Order, OfferUsedInListViewModel> {

    private Context context;

    public OfferUsedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OfferUsedInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_offer_used_in_list, parent, false);

        // The row view model is built with the adapter's context, not the parent view's context.
        OfferUsedInListViewModel viewModel = new OfferUsedInListViewModel(context);

        RowOfferUsedInListBinding binding = RowOfferUsedInListBinding.bind(view);

        binding.setData(viewModel);

        return new OfferUsedInListViewHolder(view, binding, viewModel);
    }

    /**
     * Replaces the contents; a null list throws in addAll.
     */
    public void setItems(List<Order> list) {
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries without checking for duplicates, then redraws every row.
     */
    public void addItems(List<Order> list) {
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<Order, OfferUsedInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Stops RecyclerView from reusing this holder for other positions.
        holder.setIsRecyclable(false);
    }

    public static class OfferUsedInListViewHolder  extends RecyclerViewAdapter.ItemViewHolder<Order, OfferUsedInListViewModel> {

        private RowOfferUsedInListBinding binding;

        public OfferUsedInListViewHolder(View itemView, ViewDataBinding viewDataBinding, OfferUsedInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            // The cast holds because onCreateViewHolder always passes a RowOfferUsedInListBinding.
            binding = (RowOfferUsedInListBinding) viewDataBinding;
        }

        public RowOfferUsedInListBinding getBinding() {
            return this.binding;
        }

    }

}
