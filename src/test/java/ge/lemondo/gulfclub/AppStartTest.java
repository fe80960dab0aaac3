/*
 * Starts the app cold through the launcher and checks three things: the splash hands over to the
 * tab bar, the tab bar lands on the signed-out home, and the home goes on to show prices from the
 * test host's server.
 */
package ge.lemondo.gulfclub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ge.lemondo.gulfclub.activities.SplashActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void launcherOpensTabBarWithSignedOutHome() {
        assertTrue(host.launch() instanceof SplashActivity);
        TabBarActivity tabs = host.until(TabBarActivity.class);
        host.until("the signed-out home", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof UnauthHomeFragment);
        // "3.29" is the price the test server sends, so waiting for it shows that the reply
        // reached the screen.
        host.until("the prices from the server", () -> host.shows("3.29"));
    }
}
