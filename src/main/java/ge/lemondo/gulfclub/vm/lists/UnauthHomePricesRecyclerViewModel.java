package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.UnauthPricesListAdapter;
import ge.lemondo.gulfclub.dao.FuelPrices;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This view model is using to display unauthorized home fragment prices
 */
public class UnauthHomePricesRecyclerViewModel extends RecyclerViewViewModel {
    private Fragment fragment;
    private Context context;

    private FragmentUnauthHomeBinding binding;

    private UnauthPricesListAdapter adapter;

    private boolean allowClone;

    public UnauthHomePricesRecyclerViewModel(Fragment fragment, FragmentUnauthHomeBinding binding) {
        this.fragment = fragment;
        context = fragment.getActivity();

        this.binding = binding;

        adapter = new UnauthPricesListAdapter();

//      Fetches prices with discounts from FuelPrices class, and adds them to adapter,
//      when cloning is allowed and there are 6 or more prices, only the first 6 are added, followed by a null item
        FuelPrices.loadPricesWithDiscounts(context, ((fuelPricesList, isLoggedIn) -> {
            if (fuelPricesList != null) {
                int limit = 6;

                // With allowClone set, 9 prices give 7 items (6 plus null). Fewer than 6 prices,
                // or any count without allowClone, are set whole, and so is an empty list.
                if (allowClone && fuelPricesList.size() >= limit) {
                    List<PriceItem> subList = new ArrayList<>();
                    for (int i = 0; i < limit; i++) subList.add(fuelPricesList.get(i));

                    subList.add(null);
                    adapter.setItems(subList);
                } else adapter.setItems(fuelPricesList);
            }
        }));
    }

//  when allowClone is true, at most 6 prices are added to adapter when they are loaded
    public void setAllowClone(boolean clone) {
        // Only loads that finish after this call are trimmed; items already in the adapter stay as
        // they are.
        this.allowClone = clone;
        adapter.setAllowClone(clone);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
