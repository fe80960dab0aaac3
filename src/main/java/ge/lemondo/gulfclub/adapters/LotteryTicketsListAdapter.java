/*
 * Shows lottery tickets in a RecyclerView. onCreateViewHolder inflates the row layout, builds a
 * new row view model from the stored context, attaches it to the row's data binding and wraps all
 * three in a holder. setItems replaces the whole list and redraws every row. setAllowClone can
 * swap the stored context later, and rows created after that get view models built with the new
 * one.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.LotteryTicket;
import ge.lemondo.gulfclub.databinding.RowLotteryTicketsBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel;

import java.util.List;

public class LotteryTicketsListAdapter extends RecyclerViewAdapter<LotteryTicket, LotteryTicketsInListViewModel> {

    private Context context;

    /**
     * Starts as true, and only setAllowClone changes it.
     */
    private boolean allowClone = true;

    public LotteryTicketsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LotteryTicketsInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_lottery_tickets, parent, false);

        // Each row gets its own view model, built from the adapter's context rather than the
        // parent view's context.
        LotteryTicketsInListViewModel viewModel = new LotteryTicketsInListViewModel(context);

        RowLotteryTicketsBinding binding = RowLotteryTicketsBinding.bind(view);

        binding.setData(viewModel);

        return new LotteryTicketsInListViewHolder(view, binding, viewModel);
    }

    public void setAllowClone(boolean allowClone, Context context){
        this.allowClone = allowClone;
        this.context = context;
    }

    /**
     * Replaces the current contents rather than appending, then has every row rebind; the list
     * passed in must not be null, because addAll throws on null.
     */
    public void setItems(List<LotteryTicket> list) {
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<LotteryTicket, LotteryTicketsInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Tells RecyclerView on every bind that this holder may be reused for other positions.
        holder.setIsRecyclable(true);
    }

    public static class LotteryTicketsInListViewHolder extends RecyclerViewAdapter.ItemViewHolder<LotteryTicket, LotteryTicketsInListViewModel> {

        private RowLotteryTicketsBinding binding;

        public LotteryTicketsInListViewHolder(View itemView, ViewDataBinding viewDataBinding, LotteryTicketsInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            // The cast holds because onCreateViewHolder always passes a RowLotteryTicketsBinding.
            binding = (RowLotteryTicketsBinding) viewDataBinding;
        }

        public RowLotteryTicketsBinding getBinding() {
            return this.binding;
        }

    }

}
