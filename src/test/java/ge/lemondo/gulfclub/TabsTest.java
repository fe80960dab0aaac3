/*
 * Robolectric tests of the bottom tab bar, starting from the signed-out home. Tapping each title
 * swaps the fragment in the container, and the home's show-all offers button and TabBarActivity's
 * "tabPosition" extra choose a tab from other screens. HomeSteps.tab reads the fragment now in the
 * container, and tapTab waits until it has the expected class.
 */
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

/** The five bottom tabs, and the ways other screens pick a tab. */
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

        tapTab("პრომო", MyCarFragment.class);
        tapTab("რუკა", MapFullFragment.class);
        host.until("the station list tab", () -> host.shows(R.string.map_filter));
        tapTab("შეთავაზებები", OffersFragment.class);
        host.until("the offers sort", () -> host.shows(R.string.offers_sort_by_date));
        tapTab("მეტი", OtherFragment.class);
        assertTrue(host.shows(R.string.others_about));
        tapTab("მთავარი", UnauthHomeFragment.class);
        assertTrue(host.shows(R.string.card_input_title));
    }

    /** The home's "show all" offers (setTabByIndex) and the "tabPosition" extra select a tab. */
    @Test
    public void otherScreensSelectATab() {
        UnauthHomeFragment home = HomeSteps.signedOutHome(host);
        // The offers block becomes visible only once its data is shown, so the test waits before
        // tapping it.
        host.until("the offers", () -> home.getVm().getBinding().authLayoutOffers.getVisibility() == View.VISIBLE);
        // Host.find compares the exact trimmed text, so the label is matched upper-cased, as the
        // button shows it.
        Host.tap(home.getVm().getBinding().authLayoutOffers, host.text(R.string.map_filter_show_all).toUpperCase());
        host.until("the Offers tab", () -> HomeSteps.tab(host) instanceof OffersFragment);

        // Position 4, counted from zero, is the last of the five tabs.
        host.start(new Intent(Host.app(), TabBarActivity.class).putExtra("tabPosition", 4));
        // One step lets the new activity commit its tab fragment.
        host.step();
        assertEquals(OtherFragment.class, HomeSteps.tab(host).getClass());

        // A position with no tab shows nothing in the container.
        host.start(new Intent(Host.app(), TabBarActivity.class).putExtra("tabPosition", 5));
        host.step();
        assertNull(HomeSteps.tab(host));
    }

    private void tapTab(String title, Class<?> screen) {
        // The search is limited to the bottom bar, so the same text elsewhere on screen is not the
        // one tapped.
        Host.tap(host.current().findViewById(R.id.tabbar_bottom_bar), title);
        host.until(title + " tab", () -> screen.isInstance(HomeSteps.tab(host)));
    }
}
