/*
 * Shows a full-screen page whose binding and view model are built before the activity's own
 * onCreate runs, forwards permission results to that model, and keeps the system bars hidden while
 * the window has focus.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentGeorgiaBinding;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.GeorgiaViewModel;

public class GeorgiaActivity extends AppCompatActivity {
    private GeorgiaViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflating with a null parent and without attaching gives a detached root, which
        // setContentView installs later.
        ContentGeorgiaBinding binder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_georgia, null, false);
        this.vm = new GeorgiaViewModel(this, binder);
        // The binding and model exist before super.onCreate, and the model is assigned to the
        // binding only after the root has been set as the content view.
        super.onCreate(savedInstanceState);
        setContentView(binder.getRoot());
        binder.setData(this.vm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GeorgiaViewModel georgiaViewModel = this.vm;
        if (georgiaViewModel != null) {
            georgiaViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain rather than once, so the bars are hidden again each time the
        // window comes back into focus.
        if (hasFocus) {
            // immersive sticky fullscreen: hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
