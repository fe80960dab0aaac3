package ge.lemondo.gulfclub;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.fragments.MyCarFragment;
import ge.lemondo.gulfclub.fragments.OffersFragment;
import ge.lemondo.gulfclub.fragments.OtherFragment;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2 the five bottom tabs, and the ways other screens pick a tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void eachTabShowsItsScreen() {
        HomeSteps.signedOutHome(host);

        tapTab("Promo", MyCarFragment.class);
        tapTab("Map", MapFullFragment.class);
        host.until("the station list tab", () -> host.shows("Filter"));
        tapTab("Offers", OffersFragment.class);
        host.until("the offers sort", () -> host.shows("By date"));
        tapTab("More", OtherFragment.class);
        assertTrue(host.shows("About"));
        tapTab("Home", UnauthHomeFragment.class);
        assertTrue(host.shows("Log in"));
    }

    /** The home's "show all" offers (setTabByIndex) and the "tabPosition" extra select a tab. */
    @Test
    public void otherScreensSelectATab() {
        UnauthHomeFragment home = HomeSteps.signedOutHome(host);
        host.until("the offers", () -> home.getVm().getBinding().authLayoutOffers.getVisibility() == View.VISIBLE);
        Host.tap(home.getVm().getBinding().authLayoutOffers, "SHOW ALL");
        host.until("the Offers tab", () -> HomeSteps.tab(host) instanceof OffersFragment);

        host.start(new Intent(Host.app(), TabBarActivity.class).putExtra("tabPosition", 4));
        host.step();
        assertEquals(OtherFragment.class, HomeSteps.tab(host).getClass());

        // A position with no tab shows nothing in the container.
        host.start(new Intent(Host.app(), TabBarActivity.class).putExtra("tabPosition", 5));
        host.step();
        assertNull(HomeSteps.tab(host));
    }

    private void tapTab(String title, Class<?> screen) {
        Host.tap(host.current().findViewById(R.id.tabbar_bottom_bar), title);
        host.until(title + " tab", () -> screen.isInstance(HomeSteps.tab(host)));
    }
}
