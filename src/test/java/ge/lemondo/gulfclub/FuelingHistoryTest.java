package ge.lemondo.gulfclub;

import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.FuelingHistoryActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.custom.CustomPinEntryView;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FuelingHistoryTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    /** Taps the view that takes the tap: the given one or its nearest holder with a listener. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the holder of the first view that shows the text. */
    private void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        host.current().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
    }

    /** Signs in through the app's login screen: card number, ID number, then the SMS code. */
    private TabBarActivity signIn(String cardNumber, String idNumber) {
        host.launch();
        host.until("the signed-out home", () -> host.shows("Log in"));
        tap("Log in");
        CardInputActivity login = host.until(CardInputActivity.class);
        ((CustomPinEntryView) login.findViewById(R.id.customPinEntryView)).getInputValue().setText(cardNumber);
        host.until("the ID number field", () -> login.findViewById(R.id.id_number_block).isShown());
        ((EditText) login.findViewById(R.id.edit_id_number)).setText(idNumber);
        host.until("the SMS code field", () -> login.findViewById(R.id.sms_block).isShown());
        ((EditText) login.findViewById(R.id.edit_sms_code)).setText(Host.server().lastSmsCode());
        TabBarActivity tabs = host.until(TabBarActivity.class);
        host.until("the signed-in home", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof AuthHomeFragment);
        return tabs;
    }

    @Test
    public void historyButtonShowsTheFillingsNewestFirst() {
        TabBarActivity tabs = signIn("100001", "01024056789");
        host.until("the history fetched after login", () -> Host.server().received().stream().anyMatch(r ->
                "get_fueling_history".equals(r.params.get("action")) && "01024056789".equals(r.params.get("id_number"))));
        host.run(300); // the reply is stored in the local table

        tap(tabs.findViewById(R.id.auth_imv_history));
        host.until(FuelingHistoryActivity.class);
        host.until("the fillings", () -> host.shows("ვაკე, ჭავჭავაძის გამზ."));
        List<String> texts = host.texts();
        int first = texts.indexOf("ვაკე, ჭავჭავაძის გამზ.");
        String twoDaysAgo = LocalDate.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(texts.toString(), texts.get(first - 1).startsWith(twoDaysAgo + " "));
        assertEquals(List.of("G-Force პრემიუმი", "40.0 L", "123.60 ₾", "Points", "40.0"), texts.subList(first + 1, first + 6));
        assertTrue("newest first", texts.indexOf("ბათუმი, გორგილაძის ქ.") > first);

        tap("Fueling history");
        host.until("the home again", () -> host.current() == tabs);
    }
}
