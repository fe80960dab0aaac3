/*
 * Tests logging out from the More tab: the server must forget the login and the device token,
 * local storage must drop the user, and the next start must be signed out. The test signs in first
 * and waits for fueling history rows, so their later removal shows the logout cleared them.
 * Server-side changes are polled with until rather than asserted at once. Unlike LoginTest, last()
 * here scans every request the stub server holds, not just this test's.
 */
package ge.lemondo.gulfclub;

import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;
import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging out from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void logoutClearsTheUserAndTheNextStartIsSignedOut() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        String token = FirebaseInstanceId.getInstance().getToken();
        // Rows must exist before logout, or the later check that the table is empty would prove
        // nothing.
        host.until("the fueling history saved", () -> Host.rows("fueling_history") > 0);
        host.tap(R.string.tab_other);
        host.until("the log out button", () -> host.shows(R.string.others_log_out));
        host.tap(R.string.others_log_out);
        // Both the UnauthHomeFragment in the tab container and the card input title must show.
        host.until("the signed-out home", () -> signedOutHome(tabs) && host.shows(R.string.card_input_title));
        // The token was read before logout because the check is that the server's registrations no
        // longer hold it.
        host.until("the server told", () -> !Host.server().isLoggedIn("100001")
                && !Host.server().registrations().containsKey(token));
        assertEquals("01024056789", last("/club/mobile_app_logout").get("id_number"));
        assertEquals(token, last("/club/ms_delete_registration").get("registration_id"));
        assertNull(DataLoader.getInstance().getUser());
        // After logout the preference holds an empty string, not the null default: the user entry
        // is overwritten rather than removed.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(tabs).getString(User.LOCAL_VAR, null));
        host.until("the user's tables cleared", () -> Host.rows("orders") == 0 && Host.rows("fueling_history") == 0);

        // A fresh Host after logout must come up on the signed-out home with no user in
        // DataLoader.
        host.close();
        host = new Host();
        host.launch();
        TabBarActivity next = host.until(TabBarActivity.class);
        host.until("the signed-out home", () -> signedOutHome(next) && host.shows(R.string.card_input_title));
        assertNull(DataLoader.getInstance().getUser());
    }

    private static boolean signedOutHome(TabBarActivity tabs) {
        return tabs.getSupportFragmentManager().findFragmentById(R.id.tabbar_fragment_container) instanceof UnauthHomeFragment;
    }

    private static Map<String, String> last(String path) {
        Map<String, String> found = null;
        // Keeps the latest match across the server's whole history of received requests.
        for (StubServer.Request request : Host.server().received()) {
            if (request.path.equals(path)) {
                found = request.params;
            }
        }
        return found;
    }
}
