/*
 * Opens a screen that shows content for the URL passed in the "url" intent extra, handing it to
 * OrderCardViewModel once the layout binding and view model are wired together.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentOrderCardBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.OrderCardViewModel;

public class OrderCardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentOrderCardBinding binding = DataBindingUtil.setContentView(this, R.layout.content_order_card);
        OrderCardViewModel viewModel = new OrderCardViewModel(this, binding);
        binding.setData(viewModel);

        // This is null when the extra is absent, and it is passed on to showUrlContent unchecked.
        String url =  getIntent().getStringExtra("url");
        viewModel.showUrlContent(url);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
