package ge.lemondo.gulfclub.host;

import android.view.View;
import android.widget.EditText;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.custom.CustomPinEntryView;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;

/**
 * Signs in through the app's own screens, as a user does: log in, card number, ID number, SMS code.
 */
public class SignIn {

    /** From the app's start to the signed-in home; returns the tab bar showing it. */
    public static TabBarActivity as(Host host, String card, String idNumber) {
        CardInputActivity input = openLogin(host);
        type(host, input, card, idNumber);
        text(input, R.id.edit_sms_code).setText(Host.server().lastSmsCode());
        TabBarActivity tabs = host.until(TabBarActivity.class);
        host.until("the signed-in home", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof AuthHomeFragment);
        return tabs;
    }

    /** From the app's start to the login screen: taps "Log in" on the signed-out home. */
    public static CardInputActivity openLogin(Host host) {
        host.launch();
        host.until("the log in button", () -> host.shows(R.string.card_input_title));
        host.tap(R.string.card_input_title);
        return host.until(CardInputActivity.class);
    }

    /** Types the card number into the PIN cells and, once the card is found, the ID number; waits for the SMS field. */
    public static void type(Host host, CardInputActivity input, String card, String idNumber) {
        card(input, card);
        host.until("the ID number field", () -> text(input, R.id.edit_id_number).getHint() != null);
        text(input, R.id.edit_id_number).setText(idNumber);
        host.until("the SMS code field", () -> input.findViewById(R.id.sms_block).getVisibility() == View.VISIBLE);
    }

    /** Types the card number into the PIN cells. */
    public static void card(CardInputActivity input, String card) {
        ((CustomPinEntryView) input.findViewById(R.id.customPinEntryView)).getInputValue().setText(card);
    }

    public static EditText text(CardInputActivity input, int id) {
        return input.findViewById(id);
    }
}
