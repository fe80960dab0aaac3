/*
 * Tests logging in with card, ID number and SMS code against the stub server from Host.server(),
 * checking both the screens and the requests the server got. SignIn helpers open the login screen
 * and type into its fields. The tests then wait for an alert, a screen or a server state. The
 * server keeps every request it receives, so start records how many it had when this test object
 * was built. last() looks only past that point. Errors are read from the latest alert dialog
 * through its Robolectric shadow.
 */
package ge.lemondo.gulfclub;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;
import java.util.Map;

import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;
import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with card number, ID number and SMS code; each error the login screens show. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String CARD = "100001";
    private static final String ID = "01024056789";
    private Host host = new Host();
    /**
     * JUnit builds a new instance per test, so this count marks where this test's requests begin
     * in the server's list.
     */
    private final int start = Host.server().received().size();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void cardIdAndSmsCodeSignInAndNextStartRestoresTheUser() {
        SignIn.as(host, CARD, ID);
        host.until("the card holder", () -> host.shows("Giorgi Beridze"));
        // The device token the app registered; the server's registrations map must tie it to the
        // card.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(CARD, Host.server().registrations().get(token));
        Map<String, String> add = last("/club/ms_add_registration");
        assertEquals(ID, add.get("id_number"));
        assertEquals("Android", add.get("os"));
        assertEquals(ID, last("/club/mobile_app_login").get("id_number"));
        assertTrue(Host.server().isLoggedIn(CARD));

        // The second half starts a fresh Host with no login, and the saved user alone must bring
        // up the signed-in home with the holder's name.
        host.close();
        host = new Host();
        host.launch();
        TabBarActivity tabs = host.until(TabBarActivity.class);
        host.until("the restored user's home", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof AuthHomeFragment
                && host.shows("Giorgi Beridze"));
    }

    @Test
    public void sendAgainIssuesANewCodeThatSignsIn() {
        CardInputActivity input = SignIn.openLogin(host);
        SignIn.type(host, input, CARD, ID);
        host.tap(R.string.send_again);
        host.until("the new SMS", () -> !ShadowDialog.getLatestDialog().isShowing()); // its spinner goes
        assertEquals(CARD, last("/api/verify_customer/resend_sms").get("card_number"));
        // The server's latest code is the resent one, so signing in with it shows the resend took
        // over from the first send.
        SignIn.text(input, R.id.edit_sms_code).setText(Host.server().lastSmsCode());
        host.until(TabBarActivity.class);
        // Different request ids show verify_sms used the resend's request, not the first send's.
        assertNotEquals(last("/api/verify_customer/resend_sms").get("request_id"),
                last("/api/verify_customer/verify_sms").get("request_id"));
        assertTrue(Host.server().isLoggedIn(CARD));
    }

    @Test
    public void idIsHintedMaskedAndShortIdOrCodeSendsNothing() {
        CardInputActivity input = SignIn.openLogin(host);
        SignIn.card(input, CARD);
        host.until("the ID number field", () -> SignIn.text(input, R.id.edit_id_number).getHint() != null);
        // The hint keeps only the last four digits of the eleven-digit ID: "01024056789" becomes
        // seven asterisks and "6789".
        assertEquals("*******6789", SignIn.text(input, R.id.edit_id_number).getHint().toString());
        // Ten of the eleven digits; run(500) lets half a second pass, so a send set off by the
        // text would have been recorded, and null means none was.
        SignIn.text(input, R.id.edit_id_number).setText(ID.substring(0, 10));
        host.run(500);
        assertNull(last("/api/verify_customer/send_sms"));
        SignIn.text(input, R.id.edit_id_number).setText(ID);
        host.until("the SMS code field", () -> input.findViewById(R.id.sms_block).getVisibility() == View.VISIBLE);
        // Four digits; no verify request may follow, whereas the five-digit code in
        // wrongSmsCodeShowsCodeInvalidAndClearsTheField is sent.
        SignIn.text(input, R.id.edit_sms_code).setText("1234");
        host.run(500);
        assertNull(last("/api/verify_customer/verify_sms"));
    }

    @Test
    public void unknownCardShowsCardNumberInvalid() {
        CardInputActivity input = SignIn.openLogin(host);
        // A card the stub server doesn't know: the alert shows, the ID block stays hidden and no
        // SMS is sent.
        SignIn.card(input, "999999");
        host.until("the error", () -> alert() != null);
        assertEquals(input.getString(R.string.error_card_number_invalid), alert());
        assertEquals(View.GONE, input.findViewById(R.id.id_number_block).getVisibility());
        host.run(500);
        assertNull(last("/api/verify_customer/send_sms"));
    }

    @Test
    public void wrongSmsCodeShowsCodeInvalidAndClearsTheField() {
        CardInputActivity input = SignIn.openLogin(host);
        SignIn.type(host, input, CARD, ID);
        // A code the server never issued: the field is emptied, the login screen stays and
        // registration is never reached.
        SignIn.text(input, R.id.edit_sms_code).setText("00000");
        host.until("the error", () -> alert() != null);
        assertEquals(input.getString(R.string.error_sms_code_invalid), alert());
        assertEquals("", SignIn.text(input, R.id.edit_sms_code).getText().toString());
        assertTrue(host.current() instanceof CardInputActivity);
        assertNull(last("/club/ms_add_registration"));
    }

    @Test
    public void anotherCustomersIdShowsIdNumberInvalid() {
        CardInputActivity input = SignIn.openLogin(host);
        // A well-formed ID that belongs to another customer; the server's real code is then
        // entered so only the ID can be at fault, and neither registration nor login is called.
        SignIn.type(host, input, CARD, "01008012345");
        SignIn.text(input, R.id.edit_sms_code).setText(Host.server().lastSmsCode());
        host.until("the error", () -> alert() != null);
        assertEquals(input.getString(R.string.error_id_number_invalid), alert());
        assertNull(last("/club/ms_add_registration"));
        assertNull(last("/club/mobile_app_login"));
    }

    @Test
    public void failedRegistrationShowsUnknownErrorAndClearsTheId() {
        CardInputActivity input = SignIn.openLogin(host);
        SignIn.type(host, input, CARD, ID);
        // failNext makes the next ms_add_registration fail after the SMS step succeeds; the app
        // shows the generic error, clears the ID field and never calls mobile_app_login.
        Host.server().failNext("ms_add_registration");
        SignIn.text(input, R.id.edit_sms_code).setText(Host.server().lastSmsCode());
        host.until("the error", () -> alert() != null);
        assertEquals(input.getString(R.string.error_unknown), alert());
        assertEquals("", SignIn.text(input, R.id.edit_id_number).getText().toString());
        assertTrue(host.current() instanceof CardInputActivity);
        assertNull(last("/club/mobile_app_login"));
    }

    @Test
    public void closeLeavesSignedOut() {
        CardInputActivity input = SignIn.openLogin(host);
        SignIn.card(input, CARD);
        host.until("the ID number field", () -> SignIn.text(input, R.id.edit_id_number).getHint() != null);
        // Closing after the card step, before any SMS, must leave no user in DataLoader and no
        // LOCAL_VAR preference at all (null, not an empty string).
        input.findViewById(R.id.card_btn_close).performClick();
        TabBarActivity tabs = host.until(TabBarActivity.class);
        host.until("the signed-out home", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof UnauthHomeFragment);
        assertNull(DataLoader.getInstance().getUser());
        assertNull(PreferenceManager.getDefaultSharedPreferences(tabs).getString(User.LOCAL_VAR, null));
    }

    /** The message of the alert on screen, or null. */
    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a showing dialog counts, so an alert already dismissed earlier in the test reads as
        // null.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    /** The parameters of the last request the server received on the path, or null. */
    private Map<String, String> last(String path) {
        Map<String, String> found = null;
        List<StubServer.Request> received = Host.server().received();
        // Scans only this test's slice and overwrites found on each match, so the latest request
        // wins; with two resend_sms calls, the second's params are returned.
        for (StubServer.Request request : received.subList(start, received.size())) {
            if (request.path.equals(path)) {
                found = request.params;
            }
        }
        return found;
    }
}
