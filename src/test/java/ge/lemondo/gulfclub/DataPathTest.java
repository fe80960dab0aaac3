/*
 * Drives the app against the Host's test server along three paths. First, a start stores the
 * fuel-price reply in the app's SQLite file and the home shows it. Second, a failed call, an
 * unknown-customer call and an unreachable host all reach their handlers as failures on the main
 * thread. Third, with no active network the offers tab shows stored rows without asking the
 * server, and connectivity returns once the broadcast arrives. Requests are counted from what the
 * server received, and stored values are read straight from the database file.
 */
package ge.lemondo.gulfclub;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data path under every screen: services, transport, local tables, and the offline branch. */
@RunWith(RobolectricTestRunner.class)
public class DataPathTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    /**
     * A request counts if its path ends in the action or if it carries the action as its "action"
     * parameter, so both calling styles of the transport are seen.
     */
    private static long requests(String action) {
        return Host.server().received().stream().filter(r -> r.path.endsWith(action)
                || action.equals(r.params.get("action"))).count();
    }

    /**
     * Opened read-only so the test cannot change what the app stored. Returns the first column of
     * the first row, or null when the query matches nothing.
     */
    private static String stored(String sql) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(Host.app().getFilesDir() + "/9.gulfclub.db", null,
                SQLiteDatabase.OPEN_READONLY); Cursor row = db.rawQuery(sql, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Test
    public void startStoresTheRepliesLocallyAndTheHomeReadsThemBack() {
        host.launch();
        host.until(TabBarActivity.class);
        host.until("the prices on the home", () -> host.shows("3.29"));
        // Exactly one request, so the start must not fetch the prices twice.
        assertEquals(1, requests("get_current_fuel_prices"));
        // The stored price matches the one shown, which ties the screen to the local table.
        assertEquals("3.29", stored("select value from fuel_prices where key = 'GS'"));
        assertTrue("InternetConnectionService ran", MyServerParams.getInstance().hasInternet());
    }

    @Test
    public void failedAndUnreachableRepliesReachTheHandlerAsFailuresOnTheMainThread() throws IOException {
        int closedPort;
        // Binding to port 0 takes a free port, and the socket is closed at once, which leaves a
        // port where nothing listens and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<String> replies = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        ServerConnection conn = MyServerParams.getConnection();
        Map<String, String> unknownCustomer = new HashMap<>();
        unknownCustomer.put("action", "get_fueling_history");
        // The reply for this ID number must not count as a success.
        unknownCustomer.put("id_number", "00000000000");

        conn.get(Host.app(), "", unknownCustomer, reply -> {
            replies.add(reply);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        conn.getFromUrl(Host.app(), "http://127.0.0.1:" + closedPort + "/", reply -> {
            replies.add(reply);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        // An unknown API call. Only this handler receives an error, so errors holds exactly one
        // entry.
        conn.postToApiWithErrorHandler(Host.app(), "no_such_call", new HashMap<>(), (reply, error) -> {
            replies.add(reply);
            errors.add(error);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        // Replies come back asynchronously, so the test waits for the count and then checks them
        // without relying on their order.
        host.until("three replies", () -> replies.size() == 3);

        for (String reply : replies) {
            assertFalse(reply, new ServerResponse(reply).succeed());
        }
        assertNotNull("a failure comes with its error", errors.get(0));
        // Each of the three handlers must have run on the main looper, whatever thread made the
        // request.
        assertEquals(List.of(true, true, true), onMain);
    }

    @Test
    public void withoutConnectivityTheOffersTabReadsTheLocalTable() {
        ConnectivityManager connectivity = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same network can be restored at the end.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is what the app reads as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.launch();
        host.until(TabBarActivity.class);
        // Waits until the offers table holds its six rows before the tab is opened.
        host.until("the offers stored", () -> stored("select count(*) from offers").equals("6"));
        assertFalse(MyServerParams.getInstance().hasInternet());

        // The count taken before the tap must be the same afterwards, which shows the tab read the
        // local table rather than the server.
        long asked = requests("get_offers");
        TabBarActivity.bottomBar.getChildAt(3).performClick();
        // offer_price_in_points reaches Offer.offerPriceInPoints through MyString.dashedToCamelCase
        host.until("the stored offers", () -> host.shows("ბოულინგის თამაში") && host.shows("600 ქულა"));
        assertEquals("the offers tab asked the server", asked, requests("get_offers"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Sends the connectivity broadcast, and host.step lets the app handle it before
        // hasInternet is checked.
        Host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step();
        assertTrue(MyServerParams.getInstance().hasInternet());
    }
}
