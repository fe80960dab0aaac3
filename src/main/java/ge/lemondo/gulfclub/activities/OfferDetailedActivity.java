/*
 * Opens one offer screen and asks its view model to load the offer whose id arrives in the offerId
 * extra.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentOfferDetailedBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.OfferDetailedViewModel;

public class OfferDetailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentOfferDetailedBinding binder = DataBindingUtil.setContentView(this, R.layout.content_offer_detailed);
        OfferDetailedViewModel viewModel = new OfferDetailedViewModel(this, binder);
        binder.setData(viewModel);
        long offerId = getIntent().getLongExtra("offerId", 0L);
        // Only the default 0 is excluded, so unlike the news and blog screens a negative id still
        // reaches loadById.
        if (offerId != 0) {
            viewModel.loadById(offerId);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
