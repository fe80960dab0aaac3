/*
 * Shows the fueling history screen as a swipeable pager with a sliding tab strip, currently
 * holding one page of fillings. The fragments and titles arrays are filled in onCreate and read by
 * the inner adapter through the outer instance, so they must be set before setFragments installs
 * the adapter. It also lets its fragments ask for write storage permission, keeping the pending
 * request object until the matching result arrives.
 */
package ge.lemondo.gulfclub.activities;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.databinding.ContentFuelingHistoryBinding;
import ge.lemondo.gulfclub.fragments.FuelFillingsFragment;
import ge.lemondo.gulfclub.lib.tab.MySlidingTabLayout;
import ge.lemondo.gulfclub.lib.tab.SlidingTabLayout;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.utils.MyPermissions;
import ge.lemondo.gulfclub.vm.FuelingHistoryViewModel;

public class FuelingHistoryActivity extends AppCompatActivity {
    /**
     * Request code given to MyPermissions so that the result routed back through
     * onRequestPermissionsResult can be matched to this request.
     */
    private static final int STORAGE_PERM_CODE = 1482;
    private Fragment[] fragments;
    /**
     * Page index read from the tab extra, then overwritten by activateTab.
     */
    private int activeTab = 0;
    protected ViewPager mViewPager;
    private MyPermissions myPermissions = null;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentFuelingHistoryBinding binder = DataBindingUtil.setContentView(this, R.layout.content_fueling_history);
        binder.setData(new FuelingHistoryViewModel(this, binder));
        this.fragments = new Fragment[]{new FuelFillingsFragment()};
        this.titles = new String[]{getString(R.string.fueling_history_fillings)};
        this.mViewPager = findViewById(R.id.pager);
        // The tab from the intent is applied inside setFragments, but activateTab(0) runs right
        // after and moves the pager to page 0, so with one page the screen always opens on the
        // fillings.
        this.activeTab = getIntent().getIntExtra("tab", 0);
        setFragments();
        activateTab(0);
    }

    private class FuelingPagerAdapter extends FragmentPagerAdapter {
        public FuelingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Positions past the end yield null rather than throwing; with one fragment, any pos
            // of 1 or more returns null.
            if (FuelingHistoryActivity.this.fragments == null || pos >= FuelingHistoryActivity.this.fragments.length) {
                return null;
            }
            return FuelingHistoryActivity.this.fragments[pos];
        }

        @Override
        public String getPageTitle(int pos) {
            if (FuelingHistoryActivity.this.titles == null || pos >= FuelingHistoryActivity.this.titles.length) {
                return null;
            }
            return FuelingHistoryActivity.this.titles[pos];
        }

        @Override
        public int getCount() {
            return FuelingHistoryActivity.this.fragments.length;
        }
    }

    public void setFragments() {
        FuelingPagerAdapter adapter = new FuelingPagerAdapter(getSupportFragmentManager());
        this.mViewPager.setAdapter(adapter);
        this.mViewPager.setCurrentItem(this.activeTab);
        MySlidingTabLayout tabs = findViewById(R.id.sliding_tabs);
        tabs.setDistributeEvenly(true);
        tabs.setViewPager(this.mViewPager);
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int pos) {
                return Color.parseColor("#ff6100");
            }
        });
    }

    /**
     * Returns the live array, not a copy, so changes made through it are seen by the adapter.
     */
    public Fragment[] getFragments() {
        return this.fragments;
    }

    public void activateTab(int num) {
        this.activeTab = num;
        this.mViewPager.setCurrentItem(num);
    }

    public void requestWriteStoragePermission(MyPermissions.EventHandler event) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The helper is kept in a field because the grant arrives later through
        // onRequestPermissionsResult; a second call before then replaces it.
        MyPermissions myPermissions = new MyPermissions(this, STORAGE_PERM_CODE, permissions);
        this.myPermissions = myPermissions;
        myPermissions.doIfHasPermissions(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyPermissions myPermissions = this.myPermissions;
        if (myPermissions != null) {
            myPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Clearing after one delivery means any later result, whatever its request code, is no
            // longer forwarded.
            this.myPermissions = null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
