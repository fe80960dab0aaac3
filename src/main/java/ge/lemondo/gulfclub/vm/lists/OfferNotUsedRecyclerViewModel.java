/*
 * Lists orders whose status is set and is not 4. Page 1 comes from the server when a connection is
 * reported and from local storage otherwise, with a spinner dialog up until it arrives. A
 * successful server load installs a continuous-scrolling listener that fetches further pages from
 * the server and appends them; a local load passes null to setContinuousScrolling instead. Each
 * page is filtered on its own, so a page can add fewer rows than it fetched, or none.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.OfferNotUsedAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.dao.OrdersManager;
import ge.lemondo.gulfclub.databinding.FragmentOfferNotusedBinding;
import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.lib.form.MyProgressBar;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfferNotUsedRecyclerViewModel extends RecyclerViewViewModel
{
    private Fragment fragment;
    private OfferNotUsedAdapter adapter;
    private FragmentOfferNotusedBinding binding;
    private Context context;
    private KProgressHUD loader;

    public OfferNotUsedRecyclerViewModel(Fragment fragment, FragmentOfferNotusedBinding binding)
    {
        this.fragment = fragment;
        context = fragment.getActivity();
        this.binding = binding;
        adapter = new OfferNotUsedAdapter(context);

        // Built before loadData runs because both branches show it at once; since it is
        // cancellable, the user can close it before the callback does.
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
        // Connectivity is checked once, at construction, and the source chosen here also decides
        // whether paging gets a listener.
        if (MyServerParams.getInstance().hasInternet())
        {
            loader.show();
            OrdersManager.loadFromServer(context, 1, new OrdersManager.OrdersDataLoader() {
                @Override
                public void onLoad(List<Order> list) {
                    // Skips dismissing a dialog the user already cancelled.
                    if (loader.isShowing())
                    {
                        loader.dismiss();
                    }
                    // On a null list the spinner still closes, but the items stay unchanged and no
                    // paging listener is set.
                    if (list != null)
                    {
                        adapter.setItems(getFilteredOrders(list));
                        // Paging is installed only after page 1 arrived from the server, never
                        // after a local load.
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
                // A new progress bar is made for each page request; it is hidden whenever the
                // callback runs, even for a null list.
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
     * Keeps input order and drops null statuses: statuses 1, null, 4, 2 yield the orders with 1
     * and 2.
     */
    private List<Order> getFilteredOrders(List<Order> orders)
    {
        List<Order> filteredOrders = new ArrayList<>();
        for(int i = 0; i < orders.size(); i++)
        {
            if (orders.get(i).getStatus() != null && orders.get(i).getStatus() != 4)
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
