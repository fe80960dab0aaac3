/*
 * Builds the home layout once and keeps the inflated view in a field. It binds that view to a page
 * view model and to four list view models for prices, news, offers and blog entries. Later
 * onCreateView calls return the same view, so the bindings and view models live as long as the
 * fragment instance. Pause and resume are passed on to the page view model.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.vm.AuthHomeViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel;

public class AuthHomeFragment extends Fragment {

    private View fragmentContent;
    private AuthHomeViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Skips rebuilding when the view already exists, which keeps the existing view models and
        // their state.
        if (fragmentContent == null) {
            fragmentContent = inflater.inflate(R.layout.fragment_auth_home, container, false);
            FragmentAuthHomeBinding binding = DataBindingUtil.bind(fragmentContent);
            if (vm == null) {
                vm = new AuthHomeViewModel(this, binding);
            }
            binding.setData(vm);

            AuthHomePricesRecyclerViewModel prices = new AuthHomePricesRecyclerViewModel(getActivity(), binding);
            // The prices list is set to horizontal rather than vertical scrolling.
            prices.setVertical(false);
            binding.setPricesrecycler(prices);

            binding.setNewsrecycler(new AuthNewsRecyclerViewModel(this, binding));
            binding.setOffersrecycler(new OffersRecyclerViewModel(this, binding));
            binding.setBlogrecycler(new AuthBlogRecyclerViewModel(this, binding));
        }

        return fragmentContent;
    }

    public AuthHomeViewModel getViewModel() {
        return vm;
    }

    @Override
    public void onPause() {
        super.onPause();
        // vm is null until the first onCreateView, so lifecycle calls made before that are
        // ignored.
        if (vm != null) {
            vm.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vm != null) {
            vm.onResume();
        }
    }
}
