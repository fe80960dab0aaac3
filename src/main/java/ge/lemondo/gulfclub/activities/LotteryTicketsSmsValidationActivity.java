/*
 * Opens the SMS validation step for a lottery ticket order, passing the ticket count and order id
 * from the intent to its view model.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsSmsValidationBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel;

public class LotteryTicketsSmsValidationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLotteryTicketsSmsValidationBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_lottery_tickets_sms_validation);
        LotteryTicketsSmsValidationViewModel vm = new LotteryTicketsSmsValidationViewModel(this, binder);
        binder.setData(vm);
        // Both extras default to 0 when absent.
        long tickets = getIntent().getLongExtra("ticketsAmount", 0L);
        long orderId = getIntent().getLongExtra("orderId", 0L);
        // Only the ticket count gates loading: with tickets present but no orderId extra,
        // setLoadData still runs with an order id of 0.
        if (tickets != 0) {
            vm.setLoadData(tickets, orderId);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
