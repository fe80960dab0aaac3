/*
 * Shows an order confirmation screen and has OrderConfirmViewModel load the order whose id arrives
 * in the "orderId" intent extra.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentOrderConfirmBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.OrderConfirmViewModel;

public class OrderConfirmActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentOrderConfirmBinding binding = DataBindingUtil.setContentView(this, R.layout.content_order_confirm);
        OrderConfirmViewModel viewModel = new OrderConfirmViewModel(this, binding);
        binding.setData(viewModel);

        long orderId = getIntent().getLongExtra("orderId", 0);

        // Zero is the default for a missing extra, so in that case nothing is loaded and the view
        // model keeps its initial state.
        if (orderId != 0) {
            viewModel.loadById(orderId);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
