/*
 * Lists only orders with status 4, using the same order source as the not-used list. Page 1 comes
 * from the server when a connection is reported and from local storage otherwise, with a
 * cancellable spinner dialog shown meanwhile. After a successful server load, a
 * continuous-scrolling listener requests later pages from the server and appends their filtered
 * orders; after a local load, null is passed to setContinuousScrolling. Because filtering is per
 * page, a page that holds no status-4 orders appends nothing.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.OfferUsedAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.dao.OrdersManager;
import ge.lemondo.gulfclub.databinding.FragmentOfferUsedBinding;
import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.lib.form.MyProgressBar;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfferUsedRecyclerViewModel extends RecyclerViewViewModel
{
    private Fragment fragment;
    private OfferUsedAdapter adapter;
    private FragmentOfferUsedBinding binding;
    private Context context;
    private KProgressHUD loader;

    public OfferUsedRecyclerViewModel(Fragment fragment, FragmentOfferUsedBinding binding)
    {
        this.fragment = fragment;
        context = fragment.getActivity();
        this.binding = binding;
        adapter = new OfferUsedAdapter(context);

        // Must exist before loadData, which shows it immediately on either branch.
        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        loadData();
    }

    private void loadData()
    {
        // The online check happens only here, so a connection gained or lost later does not switch
        // the source.
        if (MyServerParams.getInstance().hasInternet())
        {
            loader.show();
            OrdersManager.loadFromServer(context, 1, new OrdersManager.OrdersDataLoader() {
                @Override
                public void onLoad(List<Order> list) {
                    // If the user cancelled the dialog it is no longer showing and is not
                    // dismissed again.
                    if (loader.isShowing())
                    {
                        loader.dismiss();
                    }
                    // A null list closes the spinner but leaves the adapter's items and the
                    // scrolling listener untouched.
                    if (list != null)
                    {
                        adapter.setItems(getFilteredOrders(list));
                        initContinuousScrolling();
                    }
                }
            });
        }
        else
        {
            loader.show();
            OrdersManager.loadFromLocal(context, 1, new OrdersManager.OrdersDataLoader() {
                @Override
                public void onLoad(List<Order> list) {
                    if (loader.isShowing())
                    {
                        loader.dismiss();
                    }
                    if (list != null)
                    {
                        adapter.setItems(getFilteredOrders(list));
                        setContinuousScrolling(null);
                    }
                }
            });
        }
    }

    private void initContinuousScrolling()
    {
        setContinuousScrolling(new ContinuousScrollingListener() {
            @Override
            public void onLoadMore(int page) {
                // Each onLoadMore gets its own progress bar, hidden as soon as the response
                // arrives, null or not.
                MyProgressBar progressBar = new MyCustomProgressBar(context);
                progressBar.show();
                OrdersManager.loadFromServer(context, page, new OrdersManager.OrdersDataLoader() {
                    @Override
                    public void onLoad(List<Order> list) {
                        progressBar.hide();
                        if (list != null)
                        {
                            adapter.addItems(getFilteredOrders(list));
                        }
                    }
                });
            }
        });
    }

    /**
     * Order is kept and null statuses are dropped: statuses 4, null, 2, 4 keep the first and last
     * orders.
     */
    private List<Order> getFilteredOrders(List<Order> orders)
    {
        List<Order> filteredOrders = new ArrayList<>();
        for(int i = 0; i < orders.size(); i++)
        {
            if (orders.get(i).getStatus() != null && ( orders.get(i).getStatus() == 4) )
            {
                filteredOrders.add(orders.get(i));
            }
        }
        return filteredOrders;
    }

    @Override
    public RecyclerViewAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(context);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
