/*
 * Hosts the fuel price screen. onCreate inflates the data-bound layout and creates two view models
 * over the same binding: PricesViewModel as the layout's data and ActivityPricesRecyclerViewModel
 * for the price list. attachBaseContext routes the base context through LocaleHelper so the screen
 * uses the selected language.
 */
package ge.lemondo.gulfclub.activities.price;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityPricesBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.PricesViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityPricesRecyclerViewModel;

public class PriceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPricesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_prices);

        PricesViewModel myModel = new PricesViewModel(this, binding);
        binding.setData(myModel);

        // Both view models receive this activity and the same binding, so they work on one view
        // hierarchy.
        ActivityPricesRecyclerViewModel recyclerViewModel = new ActivityPricesRecyclerViewModel(this, binding);
        binding.setPriceRecyclerView(recyclerViewModel);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
