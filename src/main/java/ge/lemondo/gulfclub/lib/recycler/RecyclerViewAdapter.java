package ge.lemondo.gulfclub.lib.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters. Each row has its own binding and ItemViewModel; binding a position
 * hands that row's item to the view model. Subclasses fill items themselves (setItems/addItems)
 * and may put null rows in it, e.g. a trailing "show all" cell.
 */
public abstract class RecyclerViewAdapter<ITEM_T, VIEW_MODEL_T extends ItemViewModel<ITEM_T>>
        extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder<ITEM_T, VIEW_MODEL_T>> {

    protected List<ITEM_T> items = new ArrayList<>();

    /**
     * Gives the row's item, which may be null, to the holder's view model and applies the
     * binding at once, so subclasses can adjust the row's views right after this call.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<ITEM_T, VIEW_MODEL_T> holder, int position) {
        holder.setItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Row holder that keeps the row's binding and view model together.
     */
    public static class ItemViewHolder<T, VT extends ItemViewModel<T>> extends RecyclerView.ViewHolder {

        private final VT viewModel;
        private final ViewDataBinding binding;

        public ItemViewHolder(View itemView, ViewDataBinding binding, VT viewModel) {
            super(itemView);
            this.binding = binding;
            this.viewModel = viewModel;
        }

        void setItem(T item) {
            viewModel.setItem(item);
            // The row view models do not report a new item, so the whole row is marked to bind
            // again; a recycled row would otherwise keep the texts of its earlier item.
            binding.invalidateAll();
            binding.executePendingBindings();
        }
    }
}
