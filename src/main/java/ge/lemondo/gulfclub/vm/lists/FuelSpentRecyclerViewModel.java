/*
 * Lists the user's orders using one of two paths, chosen by MyServerParams.hasInternet. When
 * online, page 1 is fetched from the server and continuous scrolling is enabled so later pages are
 * fetched and appended. When offline, page 1 is read from local storage under a progress dialog
 * and the scrolling listener is set to null. onResume reruns the same choice, so the paging setup
 * follows the connectivity at each resume. Pages here start at 1, and onLoadMore passes the page
 * number to the server unchanged.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.FuelSpentAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.dao.OrdersManager;
import ge.lemondo.gulfclub.databinding.FragmentFuelSpentBinding;
import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.lib.form.MyProgressBar;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.List;

public class FuelSpentRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private FuelSpentAdapter adapter;
    private KProgressHUD loader;
    private Fragment fragment;
    private FragmentFuelSpentBinding binding;

    public FuelSpentRecyclerViewModel(Fragment fragment, FragmentFuelSpentBinding binding) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;

        adapter = new FuelSpentAdapter(context);
        loader = KProgressHUD
                .create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        loadData();
    }

    private void loadData(){

        // Only the offline branch shows the progress dialog. The server request runs without one.
        if(MyServerParams.getInstance().hasInternet()) {
            OrdersManager.loadFromServer(context, 1, new OrdersManager.OrdersDataLoader() {
                @Override
                public void onLoad(List<Order> items) {

                    if (items != null) {
                        // Each loadData call passes page 1 to setItems, not addItems, so a reload
                        // on resume starts again from the first page instead of adding to appended
                        // pages.
                        adapter.setItems(items);
                        initContinuousScrolling();
                    }
                }
            });
        }else{
            loader.show();
            OrdersManager.loadFromLocal(context, 1, new OrdersManager.OrdersDataLoader() {
                @Override
                public void onLoad(List<Order> items) {
                    if(loader.isShowing())
                        loader.dismiss();
                    if(items != null){
                        adapter.setItems(items);
                        // Passing null replaces any listener installed by an earlier online load,
                        // so scrolling while offline requests no further pages.
                        setContinuousScrolling(null);
                    }
                }
            });
        }
    }

    private void initContinuousScrolling(){

        setContinuousScrolling(new ContinuousScrollingListener() {
            @Override
            public void onLoadMore(int page) {

                MyProgressBar myProgressBar = new MyCustomProgressBar(context);
                myProgressBar.show();

                // Later pages always come from the server, even if connectivity was lost after the
                // listener was installed.
                OrdersManager.loadFromServer(context, page, new OrdersManager.OrdersDataLoader() {
                    @Override
                    public void onLoad(List<Order> items) {

                        // The progress bar is hidden before the null check, so a failed page still
                        // clears it.
                        myProgressBar.hide();
                        if(items != null){
                            adapter.addItems(items);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reloads page 1 each time and checks connectivity again, which may switch between the server
     * and local paths.
     */
    public void onResume() {
        loadData();
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public void onPause() {
    }

}
