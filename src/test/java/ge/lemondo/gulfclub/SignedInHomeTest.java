/*
 * Signs in stub customers through SignIn.as and checks what the signed-in home shows and does: the
 * card fields, the refresh, a barcode image decoded with ZXing, the verification badges and their
 * popups, and the rotating banner. requests() counts this test's requests to the shared stub
 * server by their "action" parameter, starting from the start index taken when the instance is
 * built. activateVoucherElsewhere changes the customer's points on the server directly over HTTP,
 * outside the app, so only a reload from the server can show the change.
 */
package ge.lemondo.gulfclub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.RGBLuminanceSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ge.lemondo.gulfclub.activities.LotteryTickets.LotteryTicketsActivity;
import ge.lemondo.gulfclub.activities.NewsDetailedActivity;
import ge.lemondo.gulfclub.activities.OfferDetailedActivity;
import ge.lemondo.gulfclub.activities.OrderCardActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;
import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in home, its refresh, the barcode, the verification badges, the banner. */
@RunWith(RobolectricTestRunner.class)
public class SignedInHomeTest {
    private final Host host = new Host();
    /**
     * The shared server keeps earlier tests' requests, so counts start from here.
     */
    private final int start = Host.server().received().size();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void homeShowsTheCardFromTheCustomersData() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.until("the card holder", () -> host.shows("Giorgi Beridze"));
        // These values are stub customer 100001's data; the valid-till date is 400 days after
        // today, so it is computed rather than fixed.
        assertEquals("100001", text(tabs, R.id.auth_txt_cardnumber));
        assertEquals("599123456", text(tabs, R.id.auth_txt_phone_number));
        assertEquals(LocalDate.now().plusDays(400).toString(), text(tabs, R.id.auth_txt_valid_till));
        assertEquals("1250 ქულა", text(tabs, R.id.auth_txt_points_available));
        assertEquals("1250 lt", text(tabs, R.id.auth_txt_liters));
        // The progress bar must read 50 for this customer.
        assertEquals(50, ((ProgressBar) tabs.findViewById(R.id.auth_progress_bar)).getProgress());
        assertTrue(host.texts().containsAll(List.of("-0.15₾", "-0.12₾", "-0.13₾", "-0.14₾")));
        assertTrue(requests("get_gulf_club_customer") >= 2); // the login's look-up, then the home's
    }

    @Test
    public void refreshReloadsThePointsFromTheServer() throws Exception {
        TabBarActivity tabs = SignIn.as(host, "100002", "01008012345");
        host.until("the points", () -> host.shows("50 ქულა"));
        // Waiting first for the home's own second lookup keeps it out of the before count;
        // otherwise the expected extra request could be that reload rather than the refresh.
        host.until("the home's own reload", () -> requests("get_gulf_club_customer") >= 2);
        activateVoucherElsewhere("01008012345", "4860098765432"); // 500 points, from another phone
        int before = requests("get_gulf_club_customer");
        host.tap(R.string.refresh);
        // 50 points plus the voucher's 500 makes 550.
        host.until("the new points", () -> "550 ქულა".equals(text(tabs, R.id.auth_txt_points_available)));
        // The refresh must make exactly one more customer lookup.
        assertEquals(before + 1, requests("get_gulf_club_customer"));
    }

    @Test
    public void barcodePanelShowsTheCardsRfidAsCode128() throws Exception {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.until("the card holder", () -> host.shows("Giorgi Beridze"));
        host.tap(R.string.show_barcode);
        host.until("the barcode", () -> tabs.findViewById(R.id.auth_layout_code).isShown());
        // The text under the barcode shows the card number, while the image must encode a
        // different value, the card's RFID.
        assertEquals("100001", text(tabs, R.id.auth_txt_code));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) tabs.findViewById(R.id.auth_imv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array with ARGB ints row by row, with a stride of the bitmap's
        // width, which is the layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If ZXing finds no barcode, decode throws, and the test fails through its throws clause.
        Result code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        assertEquals(BarcodeFormat.CODE_128, code.getBarcodeFormat());
        assertEquals("4F00A1B2C3", code.getText());
    }

    @Test
    public void verifiedBadgeOpensItsPopup() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.until("the verified badge", () -> host.shows(R.string.card_verified));
        assertFalse(host.shows(R.string.card_not_verified));
        host.tap(R.string.card_verified);
        host.until("the popup", () -> host.shows(R.string.card_verified_text));
        host.tap(R.string.close);
        host.until("the popup closed", () -> !host.shows(R.string.card_verified_text));
    }

    @Test
    public void notVerifiedBadgeOpensItsPopupWhichLinksToTheClubPage() {
        SignIn.as(host, "100002", "01008012345");
        host.until("the not-verified badge", () -> host.shows(R.string.card_not_verified));
        host.tap(R.string.card_not_verified);
        host.until("the popup", () -> host.shows(R.string.card_get_verified));
        host.tap(R.string.card_get_verified);
        // This takes the oldest intent still queued, so the browser must be the first activity the
        // popup started.
        Intent browser = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://gulf.ge/club", browser.getDataString());
        host.until("the popup closed", () -> !host.shows(R.string.card_get_verified));
    }

    @Test
    public void bannerOpensWhatItsLinkTypeNames() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.until("the offers saved", () -> host.shows("20% ფასდაკლება ავტორეცხვაზე"));
        Set<Class<?>> opened = new HashSet<>();
        // Each round finishes the banner's screen, returns to the tab bar and taps Home, which
        // builds a new home and shows the next banner.
        for (int i = 0; i < 4; i++) { // the server hands out its four banners in turn, one per home built
            host.until("the banner", () -> home(tabs).getViewModel().getBinding().bannerImage.isShown());
            home(tabs).getViewModel().getBinding().bannerImage.performClick();
            // Any screen other than the tab bar counts as the banner's screen; lottery tickets are
            // checked only through the set below.
            host.until("the banner's screen", () -> host.current() != tabs);
            Activity screen = host.current();
            if (screen instanceof OrderCardActivity) {
                assertEquals(Host.server().url() + "web/order_card", screen.getIntent().getStringExtra("url"));
            } else if (screen instanceof NewsDetailedActivity) {
                host.until("the news item", () -> host.shows("ორმაგი ქულები G-Force პრემიუმზე"));
            } else if (screen instanceof OfferDetailedActivity) {
                host.until("the offer", () -> host.shows("20% ფასდაკლება ავტორეცხვაზე"));
            }
            opened.add(screen.getClass());
            screen.finish();
            host.until(TabBarActivity.class);
            host.tap(R.string.tab_home);
        }
        // Set equality needs four different screen classes, one from each of the four rounds.
        assertEquals(Set.of(OrderCardActivity.class, NewsDetailedActivity.class, OfferDetailedActivity.class,
                LotteryTicketsActivity.class), opened);
    }

    private static AuthHomeFragment home(TabBarActivity tabs) {
        // The cast holds only while the home tab is in the container, which each round restores by
        // tapping Home.
        return (AuthHomeFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.tabbar_fragment_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int requests(String action) {
        List<StubServer.Request> received = Host.server().received();
        // Requests without an "action" parameter never match, because action.equals(null) is
        // false.
        return (int) received.subList(start, received.size()).stream()
                .filter(r -> action.equals(r.params.get("action"))).count();
    }

    /** The customer activates a voucher with another phone, which changes the points on the server. */
    private static void activateVoucherElsewhere(String idNumber, String voucher) throws Exception {
        // A POST to the stub server's voucher endpoint with the ID number and the voucher as query
        // parameters; anything but 200 fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(Host.server().url()
                + "api/voucher/activate?pid=" + idNumber + "&voucher=" + voucher).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
