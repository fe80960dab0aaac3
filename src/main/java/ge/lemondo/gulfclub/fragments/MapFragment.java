/*
 * Inflates the map layout once and binds a MapViewModel to it. It then asks MyPermissions about
 * fine and coarse location and calls activateMap through the handler passed to doIfHasPermissions.
 * Permission results reach this fragment, directly or relayed by MapFullFragment, and are passed
 * to the same MyPermissions object so the outcome can complete that request. Pause and resume are
 * passed on to the view model.
 */
package ge.lemondo.gulfclub.fragments;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.FragmentMapBinding;
import ge.lemondo.gulfclub.utils.MyPermissions;
import ge.lemondo.gulfclub.vm.MapViewModel;

public class MapFragment extends Fragment {

    private View fragmentContent;
    private MapViewModel vm;
    private MyPermissions myPermissions;
    /**
     * Request code handed to MyPermissions so the location request can be matched when its result
     * arrives.
     */
    private static final int LOCATION_PERM_CODE = 1481;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (fragmentContent == null) {
            fragmentContent = inflater.inflate(R.layout.fragment_map, container, false);
            FragmentMapBinding binding = DataBindingUtil.bind(fragmentContent);
            if (vm == null) {
                vm = new MapViewModel(this, binding);
            }
            binding.setData(vm);

            String[] perms = new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };

            myPermissions = new MyPermissions(getActivity(), LOCATION_PERM_CODE, perms);
            // activateMap runs only through this handler, which MyPermissions calls from
            // doIfHasPermissions.
            myPermissions.doIfHasPermissions(new MyPermissions.EventHandler() {
                @Override
                public void handle() {
                    vm.activateMap();
                }
            });
        }

        return fragmentContent;
    }

    public MapViewModel getViewModel() {
        return vm;
    }

    @Override
    public void onPause() {
        super.onPause();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // myPermissions is created in onCreateView, so results that arrive before then are not
        // passed on.
        if (myPermissions != null) {
            myPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
