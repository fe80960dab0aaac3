/*
 * Runs the app's main screen, a bottom navigation bar with five items where each selection swaps a
 * newly created fragment into one container. onCreate records this instance in the static fields,
 * styles the bar, reads the starting tab from the "tabPosition" extra and calls setBottomBar.
 * setBottomBar adds the items, registers the selection listener and then selects the starting tab.
 * The static helpers setTabByIndex, setFragment and removeAllFragmentFromContainer act on
 * whichever instance the statics hold and do nothing once it is destroyed. Permission results are
 * forwarded to the fragment in the container.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityTabBarBinding;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.fragments.MyCarFragment;
import ge.lemondo.gulfclub.fragments.OffersFragment;
import ge.lemondo.gulfclub.fragments.OtherFragment;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.utils.LocaleHelper;
import ge.lemondo.gulfclub.vm.TabBarViewModel;

/**
 * Hosts five bottom tabs, and each tab swaps one fragment into tabbar_fragment_container. The
 * static fields let other screens switch tabs. They point at the most recently created
 * instance until it is destroyed.
 */
public class TabBarActivity extends FragmentActivity {
    /**
     * This is set in onCreate and cleared in onDestroy only by the same instance, and the static
     * helpers cast it to FragmentActivity.
     */
    public static Context mContext;
    public static AHBottomNavigation bottomBar;
    /**
     * Index of the item selected once the bar is built; it defaults to 0, the home item.
     */
    private int tabPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityTabBarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_bar);
        TabBarViewModel tabBarViewModel = new TabBarViewModel(this, binding);
        binding.setData(tabBarViewModel);

        bottomBar = findViewById(R.id.tabbar_bottom_bar);
        // The font is loaded from the app assets on each creation and applied to the item titles.
        Typeface myFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/georgian_caps.ttf");
        bottomBar.setTitleTypeface(myFont);
        // The same size is used for active and inactive titles.
        bottomBar.setTitleTextSize(30, 30);

        if (getIntent() != null) {
            tabPosition = getIntent().getIntExtra("tabPosition", 0);
        }
        setBottomBar();
    }

    private void setBottomBar() {
        // Items are added in this order, so their indexes 0 to 4 are the positions used by the
        // listener below and by setTabByIndex.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.tab_home,
                R.mipmap.nicon_tab_home, R.color.colorWhite);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.tab_promo,
                R.mipmap.nicon_promo_tab_icon, R.color.colorWhite);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_map,
                R.mipmap.nicon_tab_map, R.color.colorWhite);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.tab_offers,
                R.mipmap.nicon_tab_offers, R.color.colorWhite);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.tab_other,
                R.mipmap.nicon_tab_burger_menu, R.color.colorWhite);

        bottomBar.addItem(item1);
        bottomBar.addItem(item2);
        bottomBar.addItem(item3);
        bottomBar.addItem(item4);
        bottomBar.addItem(item5);

        bottomBar.setDefaultBackgroundColor(getResources().getColor(R.color.colorWhite));
        bottomBar.setAccentColor(ContextCompat.getColor(this, R.color.colorOrange));
        bottomBar.setInactiveColor(ContextCompat.getColor(this, R.color.colorGrayTab));
        bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomBar.setForceTint(true);

        // Every selection builds a new fragment, even a reselection of the current item, and
        // positions outside 0 to 4 change nothing. Returning true accepts the selection.
        bottomBar.setOnTabSelectedListener((position, wasSelected) -> {
            if (position == 0) {
                // Home depends on the stored user. When one exists, setUser is called again with
                // this activity before the signed-in home is shown; otherwise the guest home
                // appears.
                User user = DataLoader.getInstance().getUser();
                if (user != null) {
                    DataLoader.getInstance().setUser(this, user);
                    setFragment(new AuthHomeFragment());
                } else {
                    setFragment(new UnauthHomeFragment());
                }
            } else if (position == 1) {
                setFragment(new MyCarFragment());
            } else if (position == 2) {
                setFragment(new MapFullFragment());
            } else if (position == 3) {
                setFragment(new OffersFragment());
            } else if (position == 4) {
                setFragment(new OtherFragment());
            }
            return true;
        });
        // Runs after the listener is registered, so this selection reaches it and the starting
        // fragment is shown; tabPosition 3, for example, opens OffersFragment.
        bottomBar.setCurrentItem(tabPosition); //Select the tab requested by the intent
    }

    //    methods for programme set tabs from other actvities
    public static void setTabByIndex(int index) {
        // This is a no-op while no instance is alive; otherwise it goes through the bar, so the
        // listener picks the fragment.
        if (bottomBar == null) return;
        bottomBar.setCurrentItem(index);
    }

    /**
     * Clears the back stack first, then replaces whatever sits in the container.
     * commitAllowingStateLoss lets the change go through after the activity's state is saved, with
     * the risk that it does not survive a restore.
     */
    public static void setFragment(Fragment fragment) {
        if (mContext == null) return;
        removeAllFragmentFromContainer();
        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.tabbar_fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void removeAllFragmentFromContainer() {
        if (mContext == null) return;
        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
        // Asks for one pop per back-stack entry. popBackStack is asynchronous, so the entries go
        // when the manager next executes pending operations.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    /**
     * Permissions are asked for through this activity, so the answer is passed on to the tab's
     * fragment, whose MyPermissions runs the pending work.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragment currently in the container gets the result, and nothing happens when the
        // container is empty.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.tabbar_fragment_container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // This check keeps an older instance that is being destroyed from clearing the references
        // of a newer one already created.
        if (mContext == this) {
            mContext = null;
            bottomBar = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base Context comes from LocaleHelper.onAttach, so resources, including the tab
        // titles, resolve through it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
