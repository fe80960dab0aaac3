/*
 * Runs the same offers list logic for the unauthenticated home screen, using its binding's
 * authLayoutOffers. The constructor starts loadData; the server path sets at most five offers plus
 * a null entry and installs a page-loading listener, and the local path sets the stored list
 * whole.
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
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnauthOffersRecyclerViewModel extends RecyclerViewViewModel {
    /**
     * Package-private, unlike the other fields; the load callbacks read it at run time, so
     * setAdapter redirects later results.
     */
    OffersListAdapter adapter;
    private FragmentUnauthHomeBinding binding;
    private Fragment fragment;
    private Context context;

    public UnauthOffersRecyclerViewModel(Fragment fragment, FragmentUnauthHomeBinding binding) {
        this.fragment = fragment;
        // getActivity is null if the fragment is detached, so construction must happen while it is
        // attached.
        context = fragment.getActivity();
        adapter = new OffersListAdapter(context);
        this.binding = binding;

        loadData();
    }

    private void loadData() {
        if (MyServerParams.getInstance().hasInternet())
            OffersManager.loadFromServer(context, 1, offersList -> {
                if (offersList != null) {
                    if (offersList.size() > 0) {
                        // With 10 offers the adapter gets 6 entries (the first 5 and null), and
                        // with 2 it gets 3 (both and null). A null result changes nothing.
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
                        // Visibility becomes VISIBLE only here; an empty server or local list sets
                        // GONE, and a null list leaves it unchanged.
                        binding.authLayoutOffers.setVisibility(View.VISIBLE);
                        initContinuousScrolling();
                    } else {
                        binding.authLayoutOffers.setVisibility(View.GONE);
                    }
                }
            });

        else OffersManager.loadFromLocal(context, 1, offers -> {
            if (offers != null) {
                if (offers.size() > 0) {
                    adapter.setItems(offers);
                    // No trailing null is added here, and null replaces the listener that the
                    // server path installs.
                    setContinuousScrolling(null);
                } else {
                    binding.authLayoutOffers.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initContinuousScrolling() {
        // Each later page the base class asks for is fetched from the server and appended, and
        // null results are ignored.
        setContinuousScrolling(page -> OffersManager.loadFromServer(context, page, new OffersManager.OffersDataLoader() {
            @Override
            public void onLoad(List<Offer> offersList) {
                if (offersList != null) adapter.addItems(offersList);
            }
        }));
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
        // One horizontal, non-reversed row.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
