/*
 * Shows the current user's vouchers. The constructor creates a VouchersAdapter and a cancellable
 * spinning progress dialog, then calls getVouchers, which asks DataLoader to read lottery data for
 * the user's card number. The dialog is shown before the request and dismissed in the callback. A
 * non-empty list is given to the adapter, while a null or empty list leaves it unchanged. With no
 * user nothing happens at all, and with no internet an alert shows the connection error instead of
 * a request.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.VouchersAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.LotteryList;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityVouchersListBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class ActivityVoucherInListRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private VouchersAdapter adapter;
    private ActivityVouchersListBinding binding;
    /**
     * Built once in the constructor and shown on each request. It is cancellable, so the user can
     * close it before the callback arrives.
     */
    private KProgressHUD kProgressHUD;

    public ActivityVoucherInListRecyclerViewModel(Context context, ActivityVouchersListBinding binding) {
        this.context = context;
        this.binding = binding;

        adapter = new VouchersAdapter(context, true);

        kProgressHUD = KProgressHUD
                .create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        getVouchers();
    }

    private void getVouchers(){
        User u = DataLoader.getInstance().getUser();
        // With no logged-in user there is no request, no dialog and no alert, so the list simply
        // stays empty.
        if(u != null) {
            if(MyServerParams.getInstance().hasInternet()) {
                kProgressHUD.show();
                LotteryList.PromoDataLoader loader = list -> {
                    // isShowing is checked first because the user may already have cancelled the
                    // dialog.
                    if(kProgressHUD.isShowing())
                        kProgressHUD.dismiss();
                    if(list != null){
                        if(list.size() > 0){
                            adapter.setItems(list);
                        }
                    }
                };
                DataLoader.getInstance().readLottery(u.getCardNumber(), context, loader);
            }else{
                // The alert is shown with an empty title and the connection error text, and
                // nothing is loaded.
                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_internet_connection));
            }
        }
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

}
