/*
 * Shows one lottery entry and its win in detail. onCreate inflates the data-bound layout and reads
 * the serializable "voucher" and "lottery" extras from the launching intent. It passes them, with
 * the binding, to LotteryDetailedViewModel, which becomes the layout's data. attachBaseContext
 * wraps the context through LocaleHelper so resources follow the chosen language, and pressing
 * back reopens TabBarActivity on tab 1.
 */
package ge.lemondo.gulfclub.activities.lottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.ActivityLotteryDetailedBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.LotteryDetailedViewModel;

public class LotteryDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLotteryDetailedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_detailed);

        // The extra keys must match those the launcher used; a missing extra yields null, which is
        // passed to the view model unchanged.
        Lottery.Wins wins = (Lottery.Wins)getIntent().getSerializableExtra("voucher");
        Lottery lottery = (Lottery)getIntent().getSerializableExtra("lottery");

        LotteryDetailedViewModel myModel = new LotteryDetailedViewModel(this, binding,lottery,wins);
        binding.setData(myModel);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then TabBarActivity is started with tabPosition 1 so
        // the user lands on that tab.
        super.onBackPressed();
        Intent intent = new Intent(this, TabBarActivity.class);
        intent.putExtra("tabPosition", 1);
        startActivity(intent);
    }
}
