/*
 * Shows a list of Order entries in rows inflated from row_offer_notused_in_list. Each row gets its
 * own view model, built with the context passed to the constructor. setItems replaces the list and
 * addItems appends to it, and both redraw every row. Every bind marks the holder as not reusable.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.databinding.RowOfferNotusedInListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.OfferNotUsedInListViewModel;

import java.util.List;

public class OfferNotUsedAdapter extends RecyclerViewAdapter<Order, OfferNotUsedInListViewModel> {

    private Context context;

    public OfferNotUsedAdapter(Context context) {
        this.context = context;
    }

    @Override
    public OfferNotUsedInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_offer_notused_in_list, parent, false);

        // The row view model is built with the adapter's context, not the parent view's context.
        OfferNotUsedInListViewModel viewModel = new OfferNotUsedInListViewModel(context);

        RowOfferNotusedInListBinding binding = RowOfferNotusedInListBinding.bind(view);

        binding.setData(viewModel);

        return new OfferNotUsedInListViewHolder(view, binding, viewModel);
    }

    /**
     * Clears the list before adding, so the rows show exactly the given list; a null list throws
     * in addAll.
     */
    public void setItems(List<Order> list) {
         items.clear();

         items.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Appends without removing existing entries, so passing the same batch twice shows duplicates;
     * it still notifies a full data change rather than an inserted range.
     */
    public void addItems(List<Order> list) {
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<Order, OfferNotUsedInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Stops RecyclerView from reusing this holder for other positions.
        holder.setIsRecyclable(false);
    }

    public static class OfferNotUsedInListViewHolder  extends RecyclerViewAdapter.ItemViewHolder<Order, OfferNotUsedInListViewModel> {

        private RowOfferNotusedInListBinding binding;

        public OfferNotUsedInListViewHolder(View itemView, ViewDataBinding viewDataBinding, OfferNotUsedInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            // The cast holds because onCreateViewHolder always passes a
            // RowOfferNotusedInListBinding.
            binding = (RowOfferNotusedInListBinding) viewDataBinding;
        }

        public RowOfferNotusedInListBinding getBinding() {
            return this.binding;
        }

    }

}
