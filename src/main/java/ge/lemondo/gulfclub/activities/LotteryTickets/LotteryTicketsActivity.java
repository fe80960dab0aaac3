/*
 * Shows the lottery tickets screen by inflating a data-bound layout and attaching two view models
 * to it: one given the "from" and "to" spinners, and one given the tickets RecyclerView. Both are
 * created once in onCreate, then refreshed in onResume, so the screen reloads each time it comes
 * back to the foreground.
 */
package ge.lemondo.gulfclub.activities.LotteryTickets;

import android.content.Context;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.LotteryTicketsViewModel;
import ge.lemondo.gulfclub.vm.lists.LotteryTicketsRecyclerViewModel;

public class LotteryTicketsActivity extends AppCompatActivity {

    private LotteryTicketsViewModel vm;
    private LotteryTicketsRecyclerViewModel lotteryTicketsVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLotteryTicketsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_tickets);

        Spinner spinnerFrom = findViewById(R.id.spinner_from);
        Spinner spinnerTo = findViewById(R.id.spinner_to);
        RecyclerView recyclerView = findViewById(R.id.lottery_tickets_recycler);

        // The view model is built before binding.setData, so layout expressions see a non-null
        // object when they first bind.
        vm = new LotteryTicketsViewModel(this, binding, spinnerFrom, spinnerTo);
        binding.setData(vm);
        lotteryTicketsVM = new LotteryTicketsRecyclerViewModel(this, binding, recyclerView);
        binding.setLotteryTicketsView(lotteryTicketsVM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always runs after onCreate, so both view models are already set here.
        vm.updateUI();
        lotteryTicketsVM.loadData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the layout inflated there resolves its resources through
        // the context returned by LocaleHelper.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
