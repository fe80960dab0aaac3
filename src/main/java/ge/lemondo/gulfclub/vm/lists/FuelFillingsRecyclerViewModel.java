/*
 * Shows the fueling history with paging. loadData shows a progress dialog and loads the first page
 * from local storage with index 0. When that page arrives, the items go to the adapter and a
 * continuous-scrolling listener is installed. Each later onLoadMore shows its own progress bar,
 * loads index page-1 locally and appends the result with addItems. The listener is installed only
 * after a non-null first page, so a null first result leaves the list without paging.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.FuelFillingsAdapter;
import ge.lemondo.gulfclub.dao.FuelingHistory;
import ge.lemondo.gulfclub.dao.FuelingHistoryItem;
import ge.lemondo.gulfclub.databinding.FragmentFuelFillingsBinding;
import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.lib.form.MyProgressBar;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.List;

public class FuelFillingsRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private FuelFillingsAdapter adapter;
    private KProgressHUD loader;
    private Fragment fragment;
    private FragmentFuelFillingsBinding binding;

    public FuelFillingsRecyclerViewModel(Fragment fragment, FragmentFuelFillingsBinding binding) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;

        adapter = new FuelFillingsAdapter(context);
        loader = KProgressHUD
                .create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        loadData();
    }

    private void loadData() {

        loader.show();
        FuelingHistory.loadFromLocal(context, 0, new FuelingHistory.FuelingHistoryDataLoader() {
            @Override
            public void onLoad(List<FuelingHistoryItem> items) {
                // The dialog is cancellable and may already be closed by the user, so it is
                // checked before dismissing.
                if(loader.isShowing())
                    loader.dismiss();
                if(items != null){
                    adapter.setItems(items);
                    initContinuousScrolling();
                }
            }
        });
    }

    /**
     * The first load used index 0, so page-1 keeps the following requests in step with it. For
     * example, a reported page 2 requests index 1.
     */
    private void initContinuousScrolling(){

        setContinuousScrolling(new ContinuousScrollingListener() {
            @Override
            public void onLoadMore(int page) {

                // Each page request gets a fresh progress bar, which that request's callback hides
                // even when items is null.
                MyProgressBar myProgressBar = new MyCustomProgressBar(context);
                myProgressBar.show();

                FuelingHistory.loadFromLocal(context, page-1, new FuelingHistory.FuelingHistoryDataLoader() {
                    @Override
                    public void onLoad(List<FuelingHistoryItem> items) {

                        myProgressBar.hide();
                        if(items != null){
                            adapter.addItems(items);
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

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The single-argument LinearLayoutManager defaults to a vertical, non-reversed layout.
        return new LinearLayoutManager(context);
    }

    /**
     * Left empty, so returning to the fragment does not reload the history, unlike the orders
     * list.
     */
    public void onResume() {
    }

    public void onPause() {
    }

}
