/*
 * Sets up the SMS validation screen and passes the offer id, order id and offer title from the
 * intent to SmsValidationViewModel.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentSmsValidationBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.SmsValidationViewModel;

public class SmsValidationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentSmsValidationBinding binding = DataBindingUtil.setContentView(this, R.layout.content_sms_validation);
        SmsValidationViewModel viewModel = new SmsValidationViewModel(this, binding);
        binding.setData(viewModel);

        long offerId = getIntent().getLongExtra("offerId", 0);
        long orderId = getIntent().getLongExtra("orderId", 0);
        String offerTitle = getIntent().getStringExtra("offerTitle");

        // Both ids must be nonzero, since 0 is the default for a missing extra; for example,
        // offerId 5 with no orderId loads nothing. The title is passed even when null.
        if (offerId != 0 && orderId != 0) {
            viewModel.setLoadData(offerId, orderId, offerTitle);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
