/*
 * Shows the fuel-spent list from one bound layout and one list view model, both created on the
 * first onCreateView. Pause and resume reach that model once it exists.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.FragmentFuelSpentBinding;
import ge.lemondo.gulfclub.vm.lists.FuelSpentRecyclerViewModel;

public class FuelSpentFragment extends Fragment {

    private View fragmentContent;
    private FuelSpentRecyclerViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Later calls return the cached view, so the list keeps its view model across view
        // recreation.
        if (fragmentContent == null) {
            fragmentContent = inflater.inflate(R.layout.fragment_fuel_spent, container, false);
            FragmentFuelSpentBinding binding = DataBindingUtil.bind(fragmentContent);

            if (vm == null) {
                vm = new FuelSpentRecyclerViewModel(this, binding);
            }

            binding.setRecycler(vm);
        }

        return fragmentContent;
    }

    public FuelSpentRecyclerViewModel getViewModel() {
        return vm;
    }

    @Override
    public void onPause() {
        super.onPause();
        // vm stays null until onCreateView has run.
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
