/*
 * Works from the signed-out home built by HomeSteps. The offers strip must list five offers with
 * their point prices, followed by an all-offers row that opens the Offers tab. The card-order
 * button must open a page whose web view loads the server's order page with JavaScript enabled,
 * and back must return to the tab bar.
 */
package ge.lemondo.gulfclub;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import ge.lemondo.gulfclub.activities.OrderCardActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.databinding.ContentOrderCardBinding;
import ge.lemondo.gulfclub.fragments.OffersFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offers strip of the home, the card-order page from the signed-out home. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersAndCardOrderTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void offersStripShowsTheNewestFiveAndAllOffers() {
        RecyclerView offers = HomeSteps.signedOutHome(host).getVm().getBinding().authOffersRecycler;
        host.until("the offers", () -> offers.getAdapter().getItemCount() > 0);

        List<String> rows = HomeSteps.rows(host, offers);
        // The five expected offers in strip order, each a title paired with its price in points.
        String[][] expected = {{"სასაჩუქრე ვაუჩერი 50 ₾", "2500 ქულა"}, {"20% ფასდაკლება ავტორეცხვაზე", "300 ქულა"},
                {"ბოულინგის თამაში", "600 ქულა"}, {"სპორტდარბაზის დღიური აბონემენტი", "400 ქულა"},
                {"ყავა 100 ქულად", "100 ქულა"}};
        // Six rows: the five offers, then the all-offers row last.
        assertEquals(rows.toString(), 6, rows.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(rows.get(i), rows.get(i).contains(expected[i][0]) && rows.get(i).contains(expected[i][1]));
        }
        assertEquals(host.text(R.string.offers_all_offers), rows.get(5));

        // The last row may be off screen, so it is scrolled into view and laid out before the tap.
        offers.scrollToPosition(5);
        host.step();
        Host.tap(offers, host.text(R.string.offers_all_offers));
        host.until("the Offers tab", () -> HomeSteps.tab(host) instanceof OffersFragment);
    }

    @Test
    public void orderCardOpensTheOrderPage() throws IOException {
        HomeSteps.signedOutHome(host);

        host.tap(R.string.order_card);
        OrderCardActivity page = host.until(OrderCardActivity.class);
        ContentOrderCardBinding screen = HomeSteps.binding(page);
        // Robolectric's shadow records the URL given to the web view without fetching it.
        String address = shadowOf(screen.orderWebView).getLastLoadedUrl();
        assertEquals(Host.server().url() + "web/order_card", address);
        // the web view's own fetch, which Robolectric's web view leaves out
        try (Scanner reply = new Scanner(new URL(address).openStream(), "UTF-8")) {
            // The \A delimiter reads the whole stream as one token.
            assertTrue(reply.useDelimiter("\\A").next().contains("Order a club card"));
        }
        // Shows that the page request really reached the test server at that path.
        assertTrue(Host.server().received().stream().anyMatch(r -> r.path.equals("/web/order_card")));
        assertTrue(screen.orderWebView.getSettings().getJavaScriptEnabled());

        // Back leaves the order page and returns to the tab bar.
        host.tap(R.string.back);
        host.until(TabBarActivity.class);
    }
}
