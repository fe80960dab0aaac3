/*
 * Lists Lottery entries as row_lottery_list rows, each with its own LotteryVerInListViewModel as
 * the binding's data. setItems shows the given list in reverse order, while addItems appends later
 * entries in the order given. Binding each item is left to the base class, and holders are kept
 * out of recycling.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.RowLotteryListBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel;

import java.util.Collections;
import java.util.List;

public class LotteryAdapter extends RecyclerViewAdapter<Lottery,LotteryVerInListViewModel> {

    private Context context;

    public LotteryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LotteryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lottery_list,parent,false);
        LotteryVerInListViewModel dataModel = new LotteryVerInListViewModel();
        RowLotteryListBinding dataBinding = RowLotteryListBinding.bind(view);
        dataBinding.setData(dataModel);
        return new LotteryViewHolder(view,dataBinding, dataModel);
    }

    public void setItems(List<Lottery> lotteries) {
        this.items.clear();
        // Collections.reverse works in place, so the caller's list is reversed too; entries A, B,
        // C are shown as C, B, A. Later addItems calls append after this block without reversing.
        Collections.reverse(lotteries);
        items.addAll(lotteries);
        notifyDataSetChanged();
    }

    public void addItems(List<Lottery> lotteries) {
        items.addAll(lotteries);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<Lottery, LotteryVerInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Overrides the count with a null check on items, giving 0 rather than failing when there
        // is no list.
        return (items != null)?items.size():0;
    }

    public static class LotteryViewHolder extends ItemViewHolder<Lottery, LotteryVerInListViewModel> {

        private RowLotteryListBinding binding;

        /**
         * The binding is cast once so callers can reach the row's views through getBinding.
         */
        public LotteryViewHolder(View v, ViewDataBinding binding, LotteryVerInListViewModel data) {
            super(v, binding, data);
            this.binding = (RowLotteryListBinding)binding;
        }

        public RowLotteryListBinding getBinding() {
            return binding;
        }

    }
}
