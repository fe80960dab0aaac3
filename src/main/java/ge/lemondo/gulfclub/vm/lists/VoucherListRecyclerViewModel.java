/*
 * Shows at most two vouchers and a trailing null entry in a horizontal row for the car screen.
 * Unlike the other list view models it loads nothing itself, so it stays empty until a caller
 * passes lotteries to loadPromoItems.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.VouchersAdapter;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.FragmentMyCarBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class VoucherListRecyclerViewModel extends RecyclerViewViewModel {
    private Context context;

    private VouchersAdapter adapter;

    public VoucherListRecyclerViewModel(Context context, FragmentMyCarBinding binding) {

        this.context = context;

        adapter = new VouchersAdapter(context, false);

    }

    /**
     * lotteries must not be null. For example, 4 vouchers give 3 items (the first 2 plus null),
     * while 1 voucher or an empty list is set as is.
     */
    public void loadPromoItems(List<Lottery> lotteries) {

        // Two or more vouchers are cut to exactly three entries, so any beyond the first two are
        // never shown; the list passed in is only read, never changed.
        if (lotteries.size() >= 2) {
            List<Lottery> subPromoList = new ArrayList<>();
            for (int i = 0; i < 2; i++) subPromoList.add(lotteries.get(i));

            subPromoList.add(null);

            adapter.setItems(subPromoList);
        } else adapter.setItems(lotteries);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Later loadPromoItems calls go to the adapter set here.
     */
    public void setAdapter(VouchersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
