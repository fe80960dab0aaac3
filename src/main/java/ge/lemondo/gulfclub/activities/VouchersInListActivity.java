/*
 * Builds the voucher list screen by binding two view models to one layout.
 * VouchersInListActivityViewModel serves as the screen data, and
 * ActivityVoucherInListRecyclerViewModel drives the list. Both receive this activity and the same
 * binding, and no intent extras are read.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityVouchersListBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel;

public class VouchersInListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityVouchersListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_vouchers_list);

        VouchersInListActivityViewModel vouchersInListActivityViewModel = new VouchersInListActivityViewModel(this, binding);
        binding.setData(vouchersInListActivityViewModel);

        // The list view model is set through its own binding variable, separate from the screen
        // data set above.
        ActivityVoucherInListRecyclerViewModel voucherListViewModel = new ActivityVoucherInListRecyclerViewModel(this, binding);
        binding.setVoucherListRecycler(voucherListViewModel);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
