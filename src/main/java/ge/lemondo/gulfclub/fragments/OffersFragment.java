/*
 * Shows the offers screen. The first onCreateView inflates and binds the layout, then attaches a
 * screen view model as data and a separate list model as recycler. It caches the root view so the
 * bindings are made only once. Only the screen view model receives pause and resume.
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
import ge.lemondo.gulfclub.databinding.FragmentOffersBinding;
import ge.lemondo.gulfclub.vm.OffersViewModel;
import ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel;

public class OffersFragment extends Fragment {
    /**
     * Cached root view; non-null means both bindings are already in place.
     */
    private View fragmentContent;
    private OffersViewModel vm;

    public OffersFragment() {
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.fragmentContent == null) {
            FragmentOffersBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_offers, container, false));

            if (this.vm == null) {
                this.vm = new OffersViewModel(this, binding);
            }

            binding.setData(this.vm);
            // The list model is held only by the binding, not by a field, so it gets no pause or
            // resume calls.
            binding.setRecycler(new OffersListRecyclerViewModel(this, binding));
        }

        return this.fragmentContent;
    }

    public OffersViewModel getViewModel() {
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
}
