/*
 * Shows offers in one horizontal row on the authorized home screen. The constructor creates the
 * adapter and starts loadData at once, which picks the server or local storage by the connectivity
 * flag from MyServerParams. A server result fills the adapter with at most five offers plus a
 * trailing null entry, then installs a load-more listener that appends later pages to the same
 * adapter. A local result is set whole, with no listener, and an empty result from either source
 * hides the binding's offers layout.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.OffersListAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This view model used in authorized home fragment to display Offers
 */
public class OffersRecyclerViewModel extends RecyclerViewViewModel {
    /**
     * The load callbacks read this field when they run, so an adapter swapped in through
     * setAdapter receives any results that arrive afterwards.
     */
    private OffersListAdapter adapter;
    private FragmentAuthHomeBinding binding;
    private Fragment fragment;
    private Context context;

    public OffersRecyclerViewModel(Fragment fragment, FragmentAuthHomeBinding binding) {
//        Initializing fragment, context, adapter and binding
        this.fragment = fragment;
        // getActivity gives null when the fragment is not attached, so the view model must be
        // built while it is attached, or the adapter and loaders get a null context.
        context = fragment.getActivity();
        adapter = new OffersListAdapter(context);
        this.binding = binding;

        // The fields above must be set before this call, because the callbacks read them.
        loadData();
    }

    /*
      Fetches offers from local storage if no internet connection exists, from Server otherwise
      When fetching data from local storage simply fetch Offers from OffersManager, and add this list to adapter
      When fetching data from Server only the first 5 offers are added, followed by a null item
     */
    private void loadData() {
        if (MyServerParams.getInstance().hasInternet())
            OffersManager.loadFromServer(context, 1, offersList -> {
                if (offersList != null) {
                    if (offersList.size() > 0) {
                        // For 8 offers the adapter gets 6 entries (offers 0 to 4 and null), and
                        // for 3 offers it gets 4 (all 3 and null), so this path always ends the
                        // list with null.
                        if (offersList.size() >= 5) {
                            List<Offer> subOffer = new ArrayList<>();
                            for (int i = 0; i < 5; i++) subOffer.add(offersList.get(i));

                            subOffer.add(null);

                            adapter.setItems(subOffer);
                        } else {
                            List<Offer> subOffer = new ArrayList<>();
                            for (int i = 0; i < offersList.size(); i++) subOffer.add(offersList.get(i));

                            subOffer.add(null);

                            adapter.setItems(subOffer);
                        }
                        // Only the server path makes the layout visible; the local path keeps
                        // whatever visibility the layout already has unless its list is empty.
                        binding.authLayoutOffers.setVisibility(View.VISIBLE);
                        initContinuousScrolling();
                    } else {
                        binding.authLayoutOffers.setVisibility(View.GONE);
                    }
                }
            });

        else
            OffersManager.loadFromLocal(context, 1, new OffersManager.OffersDataLoader() {
                @Override
                public void onLoad(List<Offer> offersList) {
                    if (offersList != null) {
                        if (offersList.size() > 0) {
                            adapter.setItems(offersList);
                            // The local list is set as is, with no trailing null, and null is
                            // passed where the server path passes a load-more listener.
                            setContinuousScrolling(null);
                        } else {
                            binding.authLayoutOffers.setVisibility(View.GONE);
                        }
                    }
                }
            });
    }

    // Continuous scrolling implementation for Offers List
    private void initContinuousScrolling() {
        setContinuousScrolling(
                new ContinuousScrollingListener() {
                    @Override
                    public void onLoadMore(int page) {
                        // The page number comes from the base class listener, and page 1 was
                        // already loaded by loadData. A null result is dropped, and each non-null
                        // page goes to addItems on the current adapter.
                        OffersManager.loadFromServer(
                                context,
                                page,
                                new OffersManager.OffersDataLoader() {
                                    @Override
                                    public void onLoad(List<Offer> offersList) {
                                        if (offersList != null) {
                                            adapter.addItems(offersList);
                                        }
                                    }
                                });
                    }
                });
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(OffersListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed, so the offers form one scrolling row.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
