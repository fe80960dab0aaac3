/*
 * Checks the language the signed-out home starts in and what the home's language panel does,
 * driving the app through Host. Each test reaches the home through home(), which waits until the
 * news list has rows, so text checks don't run against a half-loaded screen. Picking a different
 * language must finish the current TabBarActivity and bring up a new one with every text switched.
 * Picking the language already in use must leave the same activity in place. Closing the Host and
 * building a new one stands for the next start of the app.
 */
package ge.lemondo.gulfclub;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The language panel of the home, and the language the app starts in. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Not final: nextStartKeepsTheChoiceAndOnlyAChangeRestarts swaps in a fresh Host mid-test, and
     * close() then closes whichever one is current.
     */
    private Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void englishRestartsTheHomeInEnglish() {
        // The activity from before the switch is kept so later asserts can tell a restart (a new
        // TabBarActivity while this one finishes) from a redraw in place.
        Activity before = home();
        host.tap(R.string.language);
        host.tap(R.string.language_english);
        host.step();

        assertTrue(before.isFinishing());
        assertNotSame(before, host.until(TabBarActivity.class));
        host.until("English texts", () -> host.shows("Double points on G-Force Premium")
                && host.shows("Super") && host.shows("20% off a car wash") && host.shows("Winter tyres"));
        // The Georgian headline being gone shows the texts were replaced, not shown beside the
        // English ones.
        assertFalse(host.shows("ორმაგი ქულები G-Force პრემიუმზე"));
        assertTrue("English labels", host.shows("Language") && host.shows("Home") && host.shows("Fuel prices"));
    }

    @Test
    public void freshInstallStartsInGeorgian() {
        home();
        host.until("Georgian texts", () -> host.shows("ორმაგი ქულები G-Force პრემიუმზე")
                && host.shows("სუპერი") && host.shows("ზამთრის საბურავები"));
        assertTrue("Georgian labels", host.shows("მთავარი") && host.shows("საწვავის ფასები"));
        // The label is tapped by its literal Georgian text rather than R.string.language, tying
        // the tap to the label as shown.
        host.tap("ენა");
        assertTicked("ქართული");
    }

    /** The choice is kept for the next start; only a change of language restarts the screen. */
    @Test
    public void nextStartKeepsTheChoiceAndOnlyAChangeRestarts() {
        home();
        host.tap(R.string.language);
        host.tap(R.string.language_english);
        host.step();

        // The first Host is closed before the second starts, so the English seen next has to come
        // from what the first run stored.
        host.close();
        host = new Host();
        Activity english = home();
        host.until("English texts", () -> host.shows("Double points on G-Force Premium"));
        host.tap(R.string.language);
        assertTicked("English");

        host.tap(R.string.language_english);
        host.step();
        // Re-picking the active language must keep this exact instance on screen and not finish
        // it.
        assertSame("picking the same language keeps the screen", english, host.current());
        assertFalse(english.isFinishing());

        host.tap(R.string.language);
        host.tap("ქართული");
        host.step();
        assertNotSame(english, host.until(TabBarActivity.class));
        host.until("Georgian texts", () -> host.shows("ორმაგი ქულები G-Force პრემიუმზე"));
        assertTrue("Georgian labels", host.shows("ენა") && host.shows("მთავარი"));
    }

    private Activity home() {
        HomeSteps.signedOutHome(host);
        // Waits for both the upper-cased "show all" label and at least one news row; the activity
        // current at that point is returned so callers can compare it after a switch.
        host.until("the news", () -> host.shows(host.text(R.string.map_filter_show_all).toUpperCase()) && homeBinding().unauthNewsRecycler.getAdapter().getItemCount() > 0);
        return host.current();
    }

    private FragmentUnauthHomeBinding homeBinding() {
        // Casts the tab's fragment, so this assumes the signed-out home is showing.
        return ((UnauthHomeFragment) HomeSteps.tab(host)).getVm().getBinding();
    }

    private void assertTicked(String language) {
        FragmentUnauthHomeBinding home = homeBinding();
        assertEquals(View.VISIBLE, home.unauthLayoutLang.getVisibility());
        // Exactly one tick must show: the English one for "English", the Georgian one for any
        // other name passed in.
        assertEquals(language.equals("English") ? View.VISIBLE : View.GONE, home.unauthImvEnglish.getVisibility());
        assertEquals(language.equals("English") ? View.GONE : View.VISIBLE, home.unauthImvGeorgian.getVisibility());
    }
}
