/*
 * Shows the list of offers not yet used. The first onCreateView inflates and binds the layout,
 * then sets a single list view model as the binding's recycler variable. It keeps the root view so
 * later calls return it unchanged. Pause and resume are passed to that view model once it exists.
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
import ge.lemondo.gulfclub.databinding.FragmentOfferNotusedBinding;
import ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel;

public class OfferNotUsedFragment extends Fragment {
    /**
     * Cached root view; non-null means the binding and view model are already set up.
     */
    private View fragmentContent;
    private OfferNotUsedRecyclerViewModel vm;

    public OfferNotUsedFragment() {
    }


    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.fragmentContent == null) {
            FragmentOfferNotusedBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_offer_notused, container, false));

            // The same model instance serves as both the fragment's view model and the binding's
            // recycler.
            if (this.vm == null) {
                this.vm = new OfferNotUsedRecyclerViewModel(this, binding);
            }

            binding.setRecycler(vm);
        }

        return this.fragmentContent;
    }


    public OfferNotUsedRecyclerViewModel getViewModel() {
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
