/*
 * Shows offer history as two swipeable pages, not-used offers first and used offers second, with a
 * sliding tab strip above them. onCreate fills the fragment and title arrays, then setFragments
 * attaches the pager adapter and tab strip, and activateTab selects the page named by the "tab"
 * intent extra. The inner adapter serves pages straight from those arrays, so they must be filled
 * before setFragments runs.
 */
package ge.lemondo.gulfclub.activities;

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
import ge.lemondo.gulfclub.databinding.ContentOfferHistoryBinding;
import ge.lemondo.gulfclub.fragments.OfferNotUsedFragment;
import ge.lemondo.gulfclub.fragments.OfferUsedFragment;
import ge.lemondo.gulfclub.lib.tab.MySlidingTabLayout;
import ge.lemondo.gulfclub.lib.tab.SlidingTabLayout;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.OfferHistoryViewModel;

public class OfferHistoryActivity extends AppCompatActivity {
    /**
     * Index of the selected page, where 0 is not used and 1 is used; an intent carrying tab=1
     * opens on the used-offers page.
     */
    private int activeTab = 0;
    private Fragment[] fragments;
    private String[] titles;
    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentOfferHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.content_offer_history);
        OfferHistoryViewModel viewModel = new OfferHistoryViewModel(this, binding);
        binding.setData(viewModel);

        // The order here fixes each page's position and must match the order of titles below.
        fragments = new Fragment[]{new OfferNotUsedFragment(), new OfferUsedFragment()};

        titles = new String[]{getString(R.string.offer_history_not_used), getString(R.string.offer_history_used)};

        mViewPager = findViewById(R.id.pager);

        // A missing extra falls back to 0, the first page.
        activeTab = getIntent().getIntExtra("tab", 0);

        setFragments();
        activateTab(activeTab);
    }

    public void setFragments() {
        OrderPagerAdapter adapterViewPager =
                new OrderPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(adapterViewPager);
        mViewPager.setCurrentItem(activeTab);

        MySlidingTabLayout tabs = findViewById(R.id.sliding_tabs);
        tabs.setDistributeEvenly(true);
        tabs.setViewPager(mViewPager);

        // The indicator color is the same fixed value for every position.
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return Color.parseColor("#ff6100");
            }
        });

    }

    /**
     * Returns the live array, so callers get the same instances the adapter hands out.
     */
    public Fragment[] getFragments() {
        return fragments;
    }

    public void activateTab(int position) {
        activeTab = position;
        mViewPager.setCurrentItem(activeTab);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for that
         * position yet, so these prebuilt instances are what gets attached; an out-of-range
         * position yields null.
         */
        @Override
        public Fragment getItem(int position) {
            if (fragments != null && position < fragments.length)
                return fragments[position];

            return null;
        }

        @Override
        public String getPageTitle(int position) {
            if (titles != null && position < titles.length)
                return titles[position];

            return null;
        }

        @Override
        public int getCount() {
            // The page count follows the fragment array, so its two entries give two pages.
            return fragments.length;
        }
    }
}
