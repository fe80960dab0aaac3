/*
 * Checks that a new push token, handed to the app's Firebase messaging service, sends an
 * update-registration request to the stub server only when a user is saved. The server returned by
 * Host.server() is static and keeps every request it has received, so start records that count
 * when the test instance is built. last() then looks only at requests made after that point.
 */
package ge.lemondo.gulfclub;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import ge.lemondo.gulfclub.firebase.MyFirebaseInstanceIdService;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;
import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A new push token is sent to the server for the saved user. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    private final Host host = new Host();
    private final int start = Host.server().received().size();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void newTokenUpdatesTheSavedUsersRegistration() {
        SignIn.as(host, "100001", "01024056789");
        // Signing in saves the user whose card and ID numbers the update must carry.
        newToken();
        host.until("the update", () -> last() != null);
        String token = FirebaseInstanceId.getInstance().getToken();
        // The token sent must be the one Firebase reports for this install, and the stub server
        // must then map that token to card 100001.
        assertEquals(token, last().get("registration_id"));
        assertEquals("100001", last().get("card_number"));
        assertEquals("01024056789", last().get("id_number"));
        assertEquals("100001", Host.server().registrations().get(token));
    }

    @Test
    public void newTokenSendsNothingWithoutASavedUser() {
        host.launch();
        host.until("the signed-out home", () -> host.shows(R.string.card_input_title));
        newToken();
        // Runs the host for a fixed while, giving the app time to send a request that must never
        // arrive.
        host.run(1000);
        assertNull(last());
    }

    /** Firebase hands the app's messaging service this install's new token. */
    private static void newToken() {
        // Builds the service through Robolectric's lifecycle and passes onNewToken the current
        // token, as Firebase would.
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get()
                .onNewToken(FirebaseInstanceId.getInstance().getToken());
    }

    private Map<String, String> last() {
        List<StubServer.Request> received = Host.server().received();
        Map<String, String> found = null;
        // Keeps the parameters of the last matching request made since start, or returns null if
        // this test made none.
        for (StubServer.Request request : received.subList(start, received.size())) {
            if (request.path.equals("/club/ms_update_registration")) {
                found = request.params;
            }
        }
        return found;
    }
}
