/*
 * Holds a two-page pager whose first page is the map and second is the map objects list, and
 * records which tab is active. The view and its MapFullViewModel are built once, but the page
 * array, titles and pager adapter are rebuilt on every onCreateView. Pages already held by the
 * child fragment manager are put back into the array. activateTab records the index and tells the
 * view model whether the map page is active. Permission results are passed to the map page.
 */
package ge.lemondo.gulfclub.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.FragmentMapFullBinding;
import ge.lemondo.gulfclub.lib.view.DisableSwipeViewPager;
import ge.lemondo.gulfclub.vm.MapFullViewModel;

public class MapFullFragment extends Fragment {

    private View fragmentContent;
    protected DisableSwipeViewPager mViewPager;
    private Fragment[] fragments;
    private String[] titles;
    private int activeTab = 0;
    private MapFullViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (fragmentContent == null) {
            fragmentContent = inflater.inflate(R.layout.fragment_map_full, container, false);
            FragmentMapFullBinding binding = DataBindingUtil.bind(fragmentContent);
            if (vm == null) {
                vm = new MapFullViewModel(this, binding);
            }
            binding.setData(vm);
        }

        // Page fragments already held by the child fragment manager are reused, others are created.
        // Index 0 must stay the map and index 1 the objects list, to match titles, activateTab and
        // the permission forwarding.
        fragments = new Fragment[] {
                new MapFragment(),
                new MapObjectsFragment()
        };
        // Without this, the array would hold fresh instances that the child manager never shows,
        // and calls made through the array, such as permission forwarding, would miss the page the
        // manager actually holds.
        for (Fragment existing : getChildFragmentManager().getFragments()) {
            if (existing instanceof MapObjectsFragment) {
                fragments[1] = existing;
            } else if (existing instanceof MapFragment) {
                fragments[0] = existing;
            }
        }


        titles = new String[] {
                getString(R.string.map_title),
                getString(R.string.map_objects_title)
        };

        // mViewPager must be assigned before setFragments, which sets the adapter on it.
        mViewPager = fragmentContent.findViewById(R.id.pager);
        setFragments();

        return fragmentContent;
    }

    public MapFullViewModel getViewModel() {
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

    /**
     * Creates a new adapter over the current fragments array each time and moves the pager back to
     * activeTab.
     */
    public void setFragments() {

        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(activeTab);
    }

    public Fragment[] getFragments() {
        return fragments;
    }

    /**
     * Records the tab for the next setFragments call and tells the view model whether index 0, the
     * map, is active. It does not move the pager itself.
     */
    public void activateTab(int index) {
        activeTab = index;
        boolean isMap = index == 0;
        vm.setMapListItems(isMap);
    }

    /**
     * getItem hands back the prebuilt page instances instead of creating new ones, and getCount
     * follows the length of the fragments array.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments != null && position < fragments.length) {
                return fragments[position];
            }
            return null;
        }

        @Override
        public String getPageTitle(int position) {
            if (titles != null && position < titles.length) {
                return titles[position];
            }
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the map page takes permission results; the checks skip forwarding until the array
        // is built with the map at index 0.
        if (fragments != null && fragments.length > 1 && fragments[0] instanceof MapFragment) {
            fragments[0].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
