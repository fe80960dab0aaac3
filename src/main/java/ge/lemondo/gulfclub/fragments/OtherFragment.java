/*
 * Shows the "others" screen. The first onCreateView inflates and binds the layout, attaches one
 * view model as data and caches the root view for later calls. Pause, resume and permission
 * results are forwarded to that view model. Each is skipped while the view model is still null,
 * before the first view creation.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.FragmentOthersBinding;
import ge.lemondo.gulfclub.vm.OthersViewModel;

public class OtherFragment extends Fragment {
    /**
     * Cached root view; non-null means the binding and view model already exist.
     */
    private View fragmentContent;
    private OthersViewModel vm;

    public OtherFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.fragmentContent == null) {
            FragmentOthersBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_others, container, false));

            if (this.vm == null) {
                this.vm = new OthersViewModel(this, binding);
            }

            binding.setData(this.vm);
        }

        return this.fragmentContent;
    }

    public OthersViewModel getViewModel() {
        return vm;
    }

    public void onPause() {
        super.onPause();
        if (this.vm != null)
            this.vm.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.vm != null)
            this.vm.onResume();

    }


    /**
     * Runs the base permission handling first, then forwards the result to the view model. A
     * result that arrives before any view was created is not forwarded.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.vm != null)
            this.vm.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
