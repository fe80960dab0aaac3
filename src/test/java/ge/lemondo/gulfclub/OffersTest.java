/*
 * Tests the Offers tab against the stub server's seed: the catalogue and its end-date order, the
 * sort toggle, category tabs, paging, reading stored offers offline, an offer's details, buying
 * with points through the SMS code screens, and the purchase history split into not used and used.
 * Every test starts through openOffersTab, signed out, or signInAndOpenOffers; both select the tab
 * and wait until all six cards are bound. Server-side effects are checked by counting requests the
 * stub server received and by its used-score totals, always compared with a count taken just
 * before the action. titles and card only see rows attached to the RecyclerView, which is why the
 * class asks for a tall screen.
 */
package ge.lemondo.gulfclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.OfferDetailedActivity;
import ge.lemondo.gulfclub.activities.OfferHistoryActivity;
import ge.lemondo.gulfclub.activities.OrderConfirmActivity;
import ge.lemondo.gulfclub.activities.SmsValidationActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;
import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Offers tab, an offer's details, buying an offer with points and the purchased offers.
 * Signed-in tests sign in as the seed's card 100001 through the app's login screens. A tall
 * screen keeps every card and row on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OffersTest {
    /**
     * The seed card the signed-in tests log in as and whose used score and orders are checked.
     */
    private static final String CARD = "100001";
    // the seed's offers, in the app's default language (Georgian), by end date
    private static final String BOWLING = "ბოულინგის თამაში";          // ends in 12 days, entertainment, 600 points
    private static final String CINEMA = "კინოს ბილეთი";                // 15, movies
    private static final String CAR_WASH = "20% ფასდაკლება ავტორეცხვაზე"; // 20, cars, featured
    private static final String COFFEE = "ყავა 100 ქულად";              // 25, food
    private static final String GYM = "სპორტდარბაზის დღიური აბონემენტი";  // 30, sport
    private static final String VOUCHER = "სასაჩუქრე ვაუჩერი 50 ₾";      // 40, shop, featured
    /**
     * The default order, earliest end date first; titles(tabs) is compared against it, and tests
     * that need another order copy it first.
     */
    private static final List<String> BY_END_DATE = Arrays.asList(BOWLING, CINEMA, CAR_WASH, COFFEE, GYM, VOUCHER);

    /**
     * New for each test; closed after it.
     */
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    // ------------------------------------------------------------------ the tab and the details

    @Test
    public void offersTabListsTheCatalogueByEndDate() {
        TabBarActivity tabs = openOffersTab();

        assertEquals(BY_END_DATE, titles(tabs));
        // The newest get_offers request: page size 15, and no card number while signed out.
        StubServer.Request request = last("/api/offers/get_offers");
        assertEquals("15", request.params.get("limit"));
        assertFalse(request.params.containsKey("card_number"));
        // The all-categories underline is shown on opening; the history button is only for
        // signed-in users.
        assertTrue(tabs.findViewById(R.id.under_line_all).isShown());
        assertFalse("history is for signed-in users", tabs.findViewById(R.id.offers_btn_history).isShown());
    }

    @Test
    public void sortToggleFlipsTheEndDateOrder() {
        TabBarActivity tabs = openOffersTab();
        // A copy is reversed because Arrays.asList is backed by its array and Collections.reverse
        // would otherwise reorder the shared constant for later tests.
        List<String> latestFirst = new ArrayList<>(BY_END_DATE);
        Collections.reverse(latestFirst);

        ImageView arrow = tabs.findViewById(R.id.offers_imv_sort);
        // getCreatedFromResId names the resource the drawable came from: the down arrow means
        // earliest end date first.
        assertEquals(R.mipmap.ic_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        Host.tap(arrow);
        host.until("latest end date first", () -> titles(tabs).equals(latestFirst));
        assertEquals(R.mipmap.ic_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // A second tap flips the order back and restores the down arrow.
        Host.tap(arrow);
        host.until("earliest end date first", () -> titles(tabs).equals(BY_END_DATE));
        assertEquals(R.mipmap.ic_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachCategoryTabShowsOnlyItsOffersAndUnderline() {
        TabBarActivity tabs = openOffersTab();
        // Insertion order makes the all-categories tab the last one tapped, so the loop ends with
        // the full list; each category holds exactly one seed offer.
        Map<Integer, List<String>> tabsAndOffers = new LinkedHashMap<>();
        tabsAndOffers.put(R.id.under_line_cars, Arrays.asList(CAR_WASH));
        tabsAndOffers.put(R.id.under_line_entertain, Arrays.asList(BOWLING));
        tabsAndOffers.put(R.id.under_line_movies, Arrays.asList(CINEMA));
        tabsAndOffers.put(R.id.under_line_shop, Arrays.asList(VOUCHER));
        tabsAndOffers.put(R.id.under_line_sport, Arrays.asList(GYM));
        tabsAndOffers.put(R.id.under_line_food, Arrays.asList(COFFEE));
        tabsAndOffers.put(R.id.under_line_all, BY_END_DATE);

        for (Map.Entry<Integer, List<String>> entry : tabsAndOffers.entrySet()) {
            // Taps the underline view itself; the wait is labelled with its resource entry name.
            Host.tap(tabs.findViewById(entry.getKey()));
            host.until(tabs.getResources().getResourceEntryName(entry.getKey()),
                    () -> titles(tabs).equals(entry.getValue()));
            for (int id : tabsAndOffers.keySet()) {
                // Exactly one underline is shown, the tapped category's.
                assertEquals(id == entry.getKey(), tabs.findViewById(id).isShown());
            }
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void scrollingToTheEndAsksForTheNextPage() {
        TabBarActivity tabs = openOffersTab();
        RecyclerView list = tabs.findViewById(R.id.offers_list_recycler);
        // Lets the first load settle so the baseline count of page-2 requests is stable.
        host.run(300);
        int asked = pagesAsked("2");

        // Scrolling to the last item is what makes the app ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.until("page 2 asked for", () -> pagesAsked("2") == asked + 1);
        // the seed's catalogue fits on page 1, so page 2 adds nothing
        host.run(300);
        // Page 2 is empty in the seed, so the adapter still holds six offers.
        assertEquals(BY_END_DATE.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void offlineTheTabReadsTheStoredOffers() {
        host.launch();
        TabBarActivity tabs = host.until(TabBarActivity.class);
        // Waiting for the home to show an offer means the catalogue was fetched and stored before
        // the connection goes.
        host.until("the home's offers", () -> host.shows(VOUCHER));
        goOffline();
        int asked = count("/api/offers/get_offers");

        selectOffersTab(tabs);
        host.until("stored offers", () -> titles(tabs).equals(BY_END_DATE));
        // No new get_offers request was sent; the list came from what was stored.
        assertEquals(asked, count("/api/offers/get_offers"));
    }

    @Test
    public void tappingACardOpensItsDetails() {
        TabBarActivity tabs = openOffersTab();

        // Taps the card's title text inside that card, which opens the details.
        Host.tap(card(tabs, BOWLING), BOWLING);
        OfferDetailedActivity details = host.until(OfferDetailedActivity.class);
        host.until("the offer", () -> text(details, R.id.order_txt_title).equals(BOWLING));
        // The discount label for this offer, and its layout must be visible.
        assertEquals("2=1", text(details, R.id.order_txt_percentage));
        assertTrue(details.findViewById(R.id.order_layout_discount).isShown());
        // 12 days less the moments since the server started, give or take a clock change
        assertTrue(text(details, R.id.order_txt_time).matches("28[6-8]სთ \\d+წთ"));
        // trim drops the surrounding whitespace the details text may carry.
        assertEquals("ერთი თამაში ორი ადამიანისთვის.", text(details, R.id.order_txt_details).trim());
        assertEquals("ბათუმი, რუსთაველის ქ. 3", text(details, R.id.order_txt_address).trim());
        assertEquals("600 ქულა", text(details, R.id.order_txt_points));
        // Cover and merchant logo load after the text, so both drawables are waited on.
        host.until("cover and merchant logo", () ->
                ((ImageView) details.findViewById(R.id.order_imv_cover)).getDrawable() != null
                        && ((ImageView) details.findViewById(R.id.order_imv_merchant)).getDrawable() != null);
    }

    // ------------------------------------------------------------------ buying

    @Test
    public void signedOutBuyingOpensLogin() {
        TabBarActivity tabs = openOffersTab();
        // Baseline so the test can show no SMS was requested while signed out.
        int sent = count("/api/offers/place_order_send_sms");

        // Signed out, the buy button opens CardInputActivity, the login screen; back returns to
        // the tab.
        Host.tap(card(tabs, BOWLING).findViewById(R.id.order_btn_buy));
        host.until(CardInputActivity.class).onBackPressed();
        host.until(TabBarActivity.class);

        Host.tap(card(tabs, BOWLING), BOWLING);
        OfferDetailedActivity details = host.until(OfferDetailedActivity.class);
        host.until("the offer", () -> text(details, R.id.order_txt_title).equals(BOWLING));
        // Tapping the points label on the details also starts a purchase, and also ends at login.
        Host.tap(details.findViewById(R.id.order_txt_points));
        host.until(CardInputActivity.class).onBackPressed();
        host.until(OfferDetailedActivity.class);
        // Back from login must not leave the loading dialog open.
        assertFalse(Host.dialogTexts().contains(details.getString(R.string.reg_loading)));
        assertEquals(sent, count("/api/offers/place_order_send_sms"));
    }

    @Test
    public void buyingAnOfferWithPointsAfterAResentCode() {
        TabBarActivity tabs = signInAndOpenOffers();
        // Baselines for the card's used score and the SMS requests before this purchase.
        int used = Host.server().usedScore(CARD);
        int sent = count("/api/offers/place_order_send_sms");

        Host.tap(card(tabs, BOWLING), BOWLING);
        OfferDetailedActivity details = host.until(OfferDetailedActivity.class);
        host.until("the offer", () -> text(details, R.id.order_txt_title).equals(BOWLING));
        // Signed in, the points label goes straight to the SMS code screen for this offer.
        Host.tap(details.findViewById(R.id.order_txt_points));
        SmsValidationActivity sms = host.until(SmsValidationActivity.class);
        assertEquals(BOWLING, text(sms, R.id.sms_txt_title));

        // Resend: one SMS request came when the screen opened and one more now, hence sent plus
        // two, and the progress bar must be hidden again.
        Host.tap(sms.findViewById(R.id.sms_layout_sent));
        host.until("a new code", () -> count("/api/offers/place_order_send_sms") == sent + 2
                && !sms.findViewById(R.id.sms_progress_bar).isShown());
        ((EditText) sms.findViewById(R.id.sms_edit_code)).setText(Host.server().lastSmsCode());
        // The stub server's last code is entered, the one sent by the resend.
        host.tap(sms.getString(R.string.confirm));

        OrderConfirmActivity confirm = host.until(OrderConfirmActivity.class);
        host.until("the order", () -> text(confirm, R.id.confirm_txt_offer).equals(BOWLING));
        // Order numbers are GC- followed by six digits.
        assertTrue(text(confirm, R.id.confirm_txt_ordernum).matches("GC-\\d{6}"));
        // The order stays valid 30 days from today on the device clock, shown as dd.MM.yyyy in
        // brackets.
        String validUntil = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(text(confirm, R.id.confirm_txt_expires).endsWith("(" + validUntil + ")"));
        // The card's used score grows by the offer's 600 points.
        assertEquals(used + 600, Host.server().usedScore(CARD));
    }

    @Test
    public void confirmSendsNothingWithoutACodeAndAWrongCodeFails() {
        TabBarActivity tabs = signInAndOpenOffers();
        int used = Host.server().usedScore(CARD);
        int verified = count("/api/offers/place_order_verify_sms");

        // Starts from the card's buy button rather than the details; signed in, it also opens the
        // SMS screen.
        Host.tap(card(tabs, BOWLING).findViewById(R.id.order_btn_buy));
        SmsValidationActivity sms = host.until(SmsValidationActivity.class);
        // Confirm with an empty code must send no verify request and raise no dialog; run(300)
        // gives a request time to show up.
        host.tap(sms.getString(R.string.confirm));
        host.run(300);
        assertEquals(verified, count("/api/offers/place_order_verify_sms"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Picks 11111, or 22222 when 11111 is the real code, so the entered code is always wrong.
        String code = Host.server().lastSmsCode();
        ((EditText) sms.findViewById(R.id.sms_edit_code)).setText(code.equals("11111") ? "22222" : "11111");
        host.tap(sms.getString(R.string.confirm));
        host.until("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A wrong code shows the unknown-error message, keeps the SMS screen on top and spends no
        // points.
        assertEquals(sms.getString(R.string.error_unknown), shadowOf(alert).getMessage().toString());
        assertTrue(host.current() instanceof SmsValidationActivity);
        assertEquals(used, Host.server().usedScore(CARD));
    }

    // ------------------------------------------------------------------ purchases

    @Test
    public void purchasesAreSplitIntoNotUsedAndUsedTabs() {
        TabBarActivity tabs = signInAndOpenOffers();

        // The history button is only shown to signed-in users.
        Host.tap(tabs.findViewById(R.id.offers_btn_history));
        OfferHistoryActivity history = host.until(OfferHistoryActivity.class);
        assertTabsSplitTheSeedOrders(history);

        // Tapping the used tab's title moves the pager to its second page.
        host.tap(history.getString(R.string.offer_history_used));
        assertEquals(1, ((ViewPager) history.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void offlinePurchasesComeFromTheStoredOrders() {
        TabBarActivity tabs = signInAndOpenOffers();
        Host.tap(tabs.findViewById(R.id.offers_btn_history));
        OfferHistoryActivity history = host.until(OfferHistoryActivity.class);
        assertTabsSplitTheSeedOrders(history);
        // The screen's title control leaves the history and returns to the tab screen.
        host.tap(history.getString(R.string.offer_history_title));
        host.until(TabBarActivity.class);
        goOffline();
        // Baseline for get_orders after going offline.
        int asked = count("/api/offers/get_orders");

        Host.tap(tabs.findViewById(R.id.offers_btn_history));
        // The same split must come from the orders stored during the first, online visit, with no
        // new request.
        assertTabsSplitTheSeedOrders(host.until(OfferHistoryActivity.class));
        assertEquals(asked, count("/api/offers/get_orders"));
    }

    // ------------------------------------------------------------------ helpers

    /** The seed's orders of card 100001: GC-915204 active (2), GC-307755 expired (5), GC-482913 used (4). */
    private void assertTabsSplitTheSeedOrders(OfferHistoryActivity history) {
        // Page 0 holds not used orders, page 1 used ones.
        View notUsed = history.getFragments()[0].getView();
        View used = history.getFragments()[1].getView();
        // Waits for one known order on each page before reading all texts.
        host.until("the orders", () -> Host.texts(notUsed).contains("GC-915204") && Host.texts(used).contains("GC-482913"));
        List<String> notUsedTexts = Host.texts(notUsed);
        List<String> usedTexts = Host.texts(used);

        // Active and expired orders both sit under not used; the used order and its status text
        // must not.
        assertTrue(notUsedTexts.containsAll(Arrays.asList("GC-915204", "აქტიური", "GC-307755", "ვადაგასული", "300 ქულა")));
        assertFalse(notUsedTexts.contains("GC-482913"));
        assertFalse(notUsedTexts.contains("გამოყენებული"));
        assertTrue(usedTexts.containsAll(Arrays.asList("GC-482913", "გამოყენებული", COFFEE, "100 ქულა")));
        // The used page's first child is its RecyclerView, and it holds exactly one row.
        assertEquals(1, ((RecyclerView) ((ViewGroup) used).getChildAt(0)).getChildCount());
    }

    /**
     * Signed out: launches, selects the tab and waits for the full catalogue.
     */
    private TabBarActivity openOffersTab() {
        host.launch();
        TabBarActivity tabs = host.until(TabBarActivity.class);
        selectOffersTab(tabs);
        waitForTheOffers(tabs);
        return tabs;
    }

    /** Signs in through the app's login screens, then opens the Offers tab. */
    private TabBarActivity signInAndOpenOffers() {
        // SignIn.as passes the card and the second value through the app's login screens and
        // returns the tab screen.
        TabBarActivity tabs = SignIn.as(host, CARD, "01024056789");
        selectOffersTab(tabs);
        waitForTheOffers(tabs);
        return tabs;
    }

    /**
     * The fourth cell of the bottom bar is the Offers tab; performClick skips touch dispatch.
     */
    private void selectOffersTab(TabBarActivity tabs) {
        ((ViewGroup) tabs.findViewById(R.id.tabbar_bottom_bar)).getChildAt(3).performClick();
    }

    private void waitForTheOffers(TabBarActivity tabs) {
        // Needs both titles on screen and all six items in the adapter; one more step then lets
        // the app finish binding.
        host.until("the offers", () -> !titles(tabs).isEmpty() && ((RecyclerView) tabs
                .findViewById(R.id.offers_list_recycler)).getAdapter().getItemCount() == BY_END_DATE.size());
        host.step();
    }

    /** The titles of the cards on screen, top to bottom. */
    private static List<String> titles(TabBarActivity tabs) {
        // For each attached row, takes the first text that is a known title; rows off screen are
        // missed, and a missing recycler gives an empty list.
        List<String> out = new ArrayList<>();
        RecyclerView list = tabs.findViewById(R.id.offers_list_recycler);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            for (String text : Host.texts(list.getChildAt(i))) {
                if (BY_END_DATE.contains(text)) {
                    out.add(text);
                    break;
                }
            }
        }
        return out;
    }

    private static View card(TabBarActivity tabs, String title) {
        // Searches only attached rows and fails the test when no row shows the title.
        RecyclerView list = tabs.findViewById(R.id.offers_list_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.find(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    private static String text(Activity activity, int id) {
        // Reads the view's text as a string; the id must be a TextView on that activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void goOffline() {
        Context app = Host.app();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the shadow report a disconnected Wi-Fi network as the active one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The connectivity broadcast makes the app recheck, and the wait ends once MyServerParams
        // reports no internet.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.until("offline", () -> !MyServerParams.getInstance().hasInternet());
    }

    /**
     * Counts get_offers requests whose page parameter equals the given string.
     */
    private static int pagesAsked(String page) {
        int n = 0;
        for (StubServer.Request request : Host.server().received()) {
            if (request.path.equals("/api/offers/get_offers") && page.equals(request.params.get("page"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Counts every request to that exact path, whatever its parameters.
     */
    private static int count(String path) {
        int n = 0;
        for (StubServer.Request request : Host.server().received()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    private static StubServer.Request last(String path) {
        StubServer.Request found = null;
        // Requests are walked in the order received, so the last match wins; the assertion fails
        // with the path if there is none.
        for (StubServer.Request request : Host.server().received()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        assertNotNull(path + " was never asked for", found);
        return found;
    }
}
