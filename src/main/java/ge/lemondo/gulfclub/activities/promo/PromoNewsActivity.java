/*
 * Hosts the promotions and news screen, built like the price screen. A NewsViewModel becomes the
 * layout's data and an ActivityNewsRecyclerViewModel drives the list, both made from this activity
 * and one binding. LocaleHelper is applied to the base context so resources follow the chosen
 * language.
 */
package ge.lemondo.gulfclub.activities.promo;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityPromoBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.NewsViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel;

public class PromoNewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPromoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_promo);

        NewsViewModel myModel = new NewsViewModel(this, binding);
        binding.setData(myModel);

        // The list view model gets clone mode switched off before it is handed to the binding, so
        // the binding receives it already configured.
        ActivityNewsRecyclerViewModel newsRecyclerViewModel = new ActivityNewsRecyclerViewModel(this, binding);
        newsRecyclerViewModel.setAllowClone(false);
        binding.setNewsRecyclerView(newsRecyclerViewModel);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
