/*
 * Builds the home screen shown to a signed-out user. The first onCreateView inflates and binds the
 * layout, sets a screen view model as data, and attaches four list models for prices, news, offers
 * and blog. It caches the root view so none of this is repeated. Pause and resume reach only the
 * screen view model.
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
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.vm.UnauthHomeViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthBlogRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthHomePricesRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthNewsRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthOffersRecyclerViewModel;

public class UnauthHomeFragment extends Fragment {
    /**
     * Cached root view; non-null means all five bindings are already in place.
     */
    private View fragmentContent;
    private UnauthHomeViewModel vm;

    public UnauthHomeFragment() {
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (this.fragmentContent == null) {
            FragmentUnauthHomeBinding binding = DataBindingUtil.bind(this.fragmentContent = inflater.inflate(R.layout.fragment_unauth_home, container, false));

            if (this.vm == null) {
                this.vm = new UnauthHomeViewModel(this, binding);
            }

            binding.setData(this.vm);
            UnauthHomePricesRecyclerViewModel pricesRecyclerViewModel = new UnauthHomePricesRecyclerViewModel(this, binding);
            // Only the prices list model gets allowClone enabled, and it is set before the model
            // is handed to the binding.
            pricesRecyclerViewModel.setAllowClone(true);
            binding.setPricesrecycler(pricesRecyclerViewModel);

            // The news, offers and blog models are held only by the binding and are not told about
            // pause or resume.
            binding.setNewsrecycler(new UnauthNewsRecyclerViewModel(this, binding));
            binding.setOffersrecycler(new UnauthOffersRecyclerViewModel(this, binding));
            binding.setBlogrecycler(new UnauthBlogRecyclerViewModel(this, binding));
        }

        return this.fragmentContent;
    }

    public UnauthHomeViewModel getVm() {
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
