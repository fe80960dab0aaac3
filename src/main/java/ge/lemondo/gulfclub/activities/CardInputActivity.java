/*
 * Shows the card input screen by inflating its layout through data binding and setting a newly
 * built model as the binding's data variable, with the base context taken from
 * LocaleHelper.onAttach.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ActivityCardInputBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.CardInputViewModel;

public class CardInputActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCardInputBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_card_input);
        // The activity keeps no field for the model; the binding is what holds it.
        binder.setData(new CardInputViewModel(this, binder));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
