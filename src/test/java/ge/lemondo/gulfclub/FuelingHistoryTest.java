/*
 * Signs in as a test customer and waits until the history fetched for that ID number has been
 * stored. It then opens the history screen from the home, checks the newest filling's row and that
 * rows are ordered newest first, and returns to the same home.
 */
package ge.lemondo.gulfclub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import ge.lemondo.gulfclub.activities.FuelingHistoryActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FuelingHistoryTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void historyButtonShowsTheFillingsNewestFirst() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.until("the history fetched after login", () -> Host.server().received().stream().anyMatch(r ->
                "get_fueling_history".equals(r.params.get("action")) && "01024056789".equals(r.params.get("id_number"))));
        // Waiting for stored rows means the screen opens with its data already in place.
        host.until("the history stored", () -> Host.rows("fueling_history") > 0);

        Host.tap(tabs.findViewById(R.id.auth_imv_history));
        host.until(FuelingHistoryActivity.class);
        host.until("the fillings", () -> host.shows("ვაკე, ჭავჭავაძის გამზ."));
        List<String> texts = host.texts();
        int first = texts.indexOf("ვაკე, ჭავჭავაძის გამზ.");
        // This filling lies two days before today on the test server, so the expected date is
        // computed the same way. The row shows the date, then a space and a time.
        String twoDaysAgo = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(texts.toString(), texts.get(first - 1).startsWith(twoDaysAgo + " "));
        // The five texts after the station name are the fuel, the litres with their unit, the
        // price with two decimals, the points label and the points.
        assertEquals(List.of("G-Force პრემიუმი", "40.0 " + host.text(R.string.fueling_history_liters_unit), "123.60 ₾",
                host.text(R.string.fueling_points_label), "40.0"), texts.subList(first + 1, first + 6));
        assertTrue("newest first", texts.indexOf("ბათუმი, გორგილაძის ქ.") > first);

        host.tap(R.string.fueling_history);
        // The check is for the same tab bar instance, not a new one.
        host.until("the home again", () -> host.current() == tabs);
    }
}
