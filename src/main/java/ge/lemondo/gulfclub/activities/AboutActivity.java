/*
 * Shows the about screen by inflating its binding, attaching a view model to it and passing
 * permission results on to that model, with the base context swapped for the one
 * LocaleHelper.onAttach returns.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentAboutBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.AboutViewModel;

public class AboutActivity extends AppCompatActivity {
    private AboutViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentAboutBinding binder = DataBindingUtil.setContentView(this, R.layout.content_about);
        // The model is built from the binding after setContentView, so the views it may reach
        // through the binding already exist.
        this.vm = new AboutViewModel(this, binder);
        binder.setData(this.vm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before onCreate sets the field it is null, and in that case the result is dropped.
        AboutViewModel aboutViewModel = this.vm;
        if (aboutViewModel != null && (aboutViewModel instanceof AboutViewModel)) {
            aboutViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
