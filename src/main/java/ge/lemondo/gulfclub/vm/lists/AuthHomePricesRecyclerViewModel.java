/*
 * Feeds the fuel-price strip on the authenticated home fragment through a single
 * AuthPricesListAdapter. The constructor starts the discounted price load right away, and the
 * callback caps long lists and shows or hides authLayoutPrices. The orientation comes from
 * isVertical, which createLayoutManager reads, so setVertical only affects layout managers created
 * after it is called.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.AuthPricesListAdapter;
import ge.lemondo.gulfclub.dao.FuelPrices;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class AuthHomePricesRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private AuthPricesListAdapter adapter;
    /**
     * Starts as false, which gives a horizontal layout.
     */
    private boolean isVertical;
    private FragmentAuthHomeBinding binding;


    public AuthHomePricesRecyclerViewModel(Context context, FragmentAuthHomeBinding binding) {

        this.context = context;
        this.binding = binding;

        adapter = new AuthPricesListAdapter();

        // isLoggedIn is not used here. A null list leaves the section's visibility unchanged,
        // and an empty list hides it.
        FuelPrices.loadPricesWithDiscounts(context, (prices, isLoggedIn) -> {
            if(prices != null) {
                if (prices.size() > 0) {
                    // For example, 9 prices become the first 6 plus a null, giving 7 entries to
                    // the adapter. Exactly 6 prices are passed as they are, without a placeholder.
                    if (prices.size() > 6) {
                        // show only the first 6 entries followed by a null placeholder item
                        List shownPrices = new ArrayList<>();
                        for (int i = 0; i < 6; i++) shownPrices.add(prices.get(i));
                        shownPrices.add(null);
                        adapter.setItems(shownPrices);
                    } else {
                        adapter.setItems(prices);
                    }

                    this.binding.authLayoutPrices.setVisibility(View.VISIBLE);
                }else{
                    this.binding.authLayoutPrices.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only stores the flag. A layout manager created earlier keeps the orientation it was built
     * with.
     */
    public void setVertical(boolean b) {
        this.isVertical = b;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        if(!this.isVertical)
            return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        else
            return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

}
