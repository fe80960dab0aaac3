/*
 * Feeds a vertical fuel-price list whose adapter depends on login state. The constructor builds
 * both an authenticated and an unauthenticated adapter, then loads prices with discounts. The
 * callback fills whichever adapter matches whether DataLoader currently holds a user, and it shows
 * or hides the binding's authLayoutPrices section. getAdapter makes the same user check on each
 * call, so the adapter that received the items is returned only while login state matches the
 * state seen by the callback.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.AuthPricesListAdapterList;
import ge.lemondo.gulfclub.adapters.UnauthPricesListAdapterList;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.FuelPrices;
import ge.lemondo.gulfclub.databinding.ActivityPricesBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class ActivityPricesRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private ActivityPricesBinding binding;

    /**
     * Both adapters are created up front, so getAdapter can return either one without a null check
     * even before any prices arrive.
     */
    private AuthPricesListAdapterList authAdapter;
    private UnauthPricesListAdapterList unauthAdapter;


    public ActivityPricesRecyclerViewModel(Context context, ActivityPricesBinding binding) {

        this.context = context;
        this.binding = binding;

        authAdapter = new AuthPricesListAdapterList();
        unauthAdapter = new UnauthPricesListAdapterList();

        // isLoggedIn is not used here. A null list leaves the section's visibility unchanged,
        // and an empty list hides it.
        FuelPrices.loadPricesWithDiscounts(context, (prices, isLoggedIn) -> {
            if(prices != null) {
                if (prices.size() > 0) {
                    // This is the same user test as in getAdapter: with no user the
                    // unauthenticated adapter is filled, otherwise the authenticated one.
                    if(DataLoader.getInstance().getUser() == null)
                        unauthAdapter.setItems(prices);
                    else
                        authAdapter.setItems(prices);

                    this.binding.authLayoutPrices.setVisibility(View.VISIBLE);
                }else{
                    this.binding.authLayoutPrices.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        // The choice is made fresh on every call and is not cached.
        if(DataLoader.getInstance().getUser() == null)
            return unauthAdapter;
        else
            return authAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

}
