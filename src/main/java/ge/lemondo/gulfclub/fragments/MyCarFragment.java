/*
 * Builds the car screen once per fragment instance and caches it. The first view creation inflates
 * and binds the layout and attaches a screen view model plus two list models, one for lotteries
 * and one for vouchers. When a user is loaded and the connection check passes, a spinner is shown
 * while DataLoader reads lottery data for the user's card number. The result callback hides the
 * spinner and runs the two private scans over the returned list. It then shows or hides each
 * section and feeds the list to the models whose section is visible. Pause and resume go to the
 * screen view model.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.dao.LotteryList;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.FragmentMyCarBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.vm.MyCarViewModel;
import ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel;

import java.util.List;

public class MyCarFragment extends Fragment {
    /**
     * Inflated root view; once set, later onCreateView calls return it without rebinding or
     * fetching again.
     */
    private View fragmentContent;
    private MyCarViewModel vm;
    private KProgressHUD kProgressHUD;

    public MyCarFragment() {
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is configured on every call: the user can cancel it and the screen behind is
        // dimmed by half. It is only shown when a fetch starts.
        kProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getActivity().getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        if (this.fragmentContent == null) {
            FragmentMyCarBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_my_car, container, false));
            if (this.vm == null) {
                this.vm = new MyCarViewModel(this, binding);
            }

            final LotteryListRecyclerViewModel lotteryModel = new LotteryListRecyclerViewModel(getActivity(), binding);
            binding.setRecycler(lotteryModel);

            final VoucherListRecyclerViewModel voucherModel = new VoucherListRecyclerViewModel(getActivity(), binding);
            binding.setRecyclerVoucher(voucherModel);

            binding.setData(this.vm);

            User user = DataLoader.getInstance().getUser();
            if (user != null) {
                if (MyServerParams.getInstance().hasInternet()) {
                    // Captured as a local so the callback dismisses the same dialog it showed,
                    // even if a later onCreateView replaces the field.
                    final KProgressHUD hud = kProgressHUD;
                    hud.show();
                    LotteryList.PromoDataLoader loader = list -> {
                        // The dialog is cancellable and may already be gone, so it is dismissed
                        // only while still showing.
                        if (hud.isShowing())
                            hud.dismiss();
                        Boolean hasWins = getPromosAvailable(list);
                        Boolean hasVouchers = getVouchersAvailable(list);
                        if (hasWins) {
                            binding.promosView.setVisibility(View.VISIBLE);
                            lotteryModel.loadPromoItems(list);
                        } else {
                            binding.promosView.setVisibility(View.GONE);
                        }
                        if (hasVouchers) {
                            binding.vouchersView.setVisibility(View.VISIBLE);
                            voucherModel.loadPromoItems(list);
                        } else {
                            binding.vouchersView.setVisibility(View.GONE);
                        }
                        // Both sections were already hidden by the branches above; this only adds
                        // the empty placeholder, for example when the list is null or empty.
                        if (!hasWins && !hasVouchers) {
                            binding.promosView.setVisibility(View.GONE);
                            binding.vouchersView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    };
                    // The screen changes only when the loader callback runs; until then the
                    // sections keep their layout state.
                    DataLoader.getInstance().readLottery(user.getCardNumber(), getActivity(), loader);
                } else {
                    // Offline: no fetch is made, and only an alert reports the missing connection.
                    MyAlert.alertSuccessWin(getActivity(), "", getActivity().getString(R.string.error_internet_connection));
                }
            }
        }

        return this.fragmentContent;
    }

    /**
     * Returns true at the first item with show_lottery set; a null or empty list gives false. For
     * example, flags [false, true] stop at the second item.
     */
    private Boolean getPromosAvailable(List<Lottery> list) {
        Boolean hasWins = false;
        if (list == null)
            return hasWins;
        if (list.size() > 0) {
            for (Lottery item : list) {
                if (item.getShow_lottery()) {
                    hasWins = true;
                    break;
                }
            }
        }
        return hasWins;
    }

    /**
     * Returns true at the first item with at least one win; a null list, or items whose win lists
     * are all empty, give false.
     */
    private Boolean getVouchersAvailable(List<Lottery> list) {
        Boolean hasVouchers = false;
        if (list == null)
            return hasVouchers;
        if (list.size() > 0) {
            for (Lottery item : list) {
                if (item.getWins().size() > 0) {
                    hasVouchers = true;
                    break;
                }
            }
        }
        return hasVouchers;
    }

    public MyCarViewModel getViewModel() {
        return vm;
    }

    public void onPause() {
        super.onPause();
        if (this.vm != null)
            this.vm.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.vm != null)
            this.vm.onResume();

    }

}
