/*
 * Shows the list of offers already used. The first onCreateView inflates and binds the layout,
 * then sets a single list view model as the binding's recycler variable. It keeps the root view so
 * later calls reuse it without rebinding. Pause and resume reach that view model only after the
 * view has been created once.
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
import ge.lemondo.gulfclub.databinding.FragmentOfferUsedBinding;
import ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel;

public class OfferUsedFragment extends Fragment {
    /**
     * Cached root view; non-null means the binding and view model are already set up.
     */
    private View fragmentContent;
    private OfferUsedRecyclerViewModel vm;

    public OfferUsedFragment() {
    }


    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.fragmentContent == null) {
            FragmentOfferUsedBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_offer_used, container, false));

            if (this.vm == null) {
                this.vm = new OfferUsedRecyclerViewModel(this, binding);
            }

            binding.setRecycler(vm);
        }

        return this.fragmentContent;
    }


    public OfferUsedRecyclerViewModel getViewModel() {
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
