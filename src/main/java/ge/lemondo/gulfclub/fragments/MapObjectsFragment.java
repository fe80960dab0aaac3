/*
 * Shows the map objects list through a view model, building the view again whenever either the
 * view or the view model is missing. When the pager marks this page visible to the user, the view
 * model's adapter is cast to MapObjectsListAdapter and asked to filter the map objects again.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.MapObjectsListAdapter;
import ge.lemondo.gulfclub.databinding.FragmentMapObjectsBinding;
import ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel;

public class MapObjectsFragment extends Fragment {

    private View fragmentContent;
    private MapObjectsRecyclerViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike the other list fragments, a missing view model alone also forces a fresh inflate
        // and bind.
        if (fragmentContent == null || vm == null) {
            fragmentContent = inflater.inflate(R.layout.fragment_map_objects, container, false);
            FragmentMapObjectsBinding binding = DataBindingUtil.bind(fragmentContent);

            if (vm == null) {
                vm = new MapObjectsRecyclerViewModel(this, binding);
            }

            binding.setRecycler(vm);
        }

        return fragmentContent;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager can set this hint before onCreateView has run, so the vm check avoids
        // filtering a list that does not exist yet.
        if (isVisibleToUser && vm != null) {
            ((MapObjectsListAdapter)vm.getAdapter()).filterMapObjects();
        }
    }

    public MapObjectsRecyclerViewModel getViewModel() {
        return vm;
    }
}
