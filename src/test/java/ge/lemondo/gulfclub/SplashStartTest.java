/*
 * Robolectric tests of the app's start: with a saved user in the default shared preferences, with
 * one that cannot be read, and with launch intents that carry news extras. Each news case goes
 * through launch, which replaces the Host with a fresh one and waits until the splash has handed
 * over, so the returned activity is the one the splash chose. The assertions then check its class
 * and wait for the expected title to appear.
 */
package ge.lemondo.gulfclub;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.SplashActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start with a saved user, the splash opening a news item from its extras. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void savedUserOpensTheSignedInHome() {
        HomeSteps.saveSignedInUser(host, "100001");

        assertTrue(host.launch() instanceof SplashActivity);
        host.until("the signed-in home", () -> HomeSteps.tab(host) instanceof AuthHomeFragment);
        host.until("the card's owner", () -> host.shows("Giorgi Beridze") && host.shows("100001"));
    }

    @Test
    public void unreadableSavedUserOpensSignedOutHome() {
        // The stored JSON breaks off after an opening bracket, so the saved user cannot be parsed
        // and the start has to land on the signed-out home.
        PreferenceManager.getDefaultSharedPreferences(Host.app()).edit()
                .putString(User.LOCAL_VAR, "{\"cardNumber\": [").commit();

        HomeSteps.signedOutHome(host);
        assertTrue(host.shows(R.string.card_input_title));
    }

    @Test
    public void pushNewsIdOpensTheNewsItemWithNoTabsBehindIt() {
        Activity news = launchWith("promo_news_id", "2");

        assertTrue(news instanceof NewsDetailedActivity);
        host.until("the news item", () -> host.shows("ახალი სადგური დიღომში"));
        // Back finishes the news screen; the next step destroys it, and a null current activity
        // shows that no tab bar was left underneath it.
        host.tap(R.string.back);
        host.step();
        assertNull("the app closes", host.current());
    }

    /** The splash opens a news item for a positive "newsId" or an all-digit "promo_news_id". */
    @Test
    public void splashChoosesNewsOrTabsByItsExtras() {
        assertNews("ორმაგი ქულები G-Force პრემიუმზე", launchWith("newsId", 1L));
        assertNews("ზაფხულის გათამაშება", launchWith("promo_news_id", 3));
        // A newsId of 0 is not positive, so the splash goes on to promo_news_id "2" and opens that
        // item.
        Intent zeroThenDigits = launcher();
        zeroThenDigits.putExtra("newsId", 0L);
        zeroThenDigits.putExtra("promo_news_id", "2");
        assertNews("ახალი სადგური დიღომში", launch(zeroThenDigits));

        // A minus sign, a decimal point and the empty string each fail the all-digits rule, so
        // every one of them ends on the tabs.
        for (String notDigits : new String[] {"-1", "4.2", ""}) {
            assertEquals("promo_news_id \"" + notDigits + "\"", TabBarActivity.class,
                    launchWith("promo_news_id", notDigits).getClass());
        }
        assertEquals(TabBarActivity.class, launchWith("newsId", -5L).getClass());
    }

    private void assertNews(String title, Activity shown) {
        assertTrue(shown instanceof NewsDetailedActivity);
        host.until(title, () -> host.shows(title));
    }

    /**
     * The boxed type decides which putExtra overload is used, so the splash gets a long, int or
     * String extra as given; for example, Integer 3 goes in as an int extra.
     */
    private Activity launchWith(String name, Object value) {
        Intent intent = launcher();
        if (value instanceof Long) {
            intent.putExtra(name, (Long) value);
        } else if (value instanceof Integer) {
            intent.putExtra(name, (Integer) value);
        } else {
            intent.putExtra(name, (String) value);
        }
        return launch(intent);
    }

    private static Intent launcher() {
        return Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
    }

    /** Starts the app afresh from the launcher with this intent; the screen after the splash. */
    private Activity launch(Intent intent) {
        // Closing first lets requests still under way be answered, so no late reply reaches the
        // new host.
        host.close();
        host = new Host();
        host.start(intent);
        host.until("the screen after the splash", () -> host.current() != null
                && !(host.current() instanceof SplashActivity));
        return host.current();
    }
}
