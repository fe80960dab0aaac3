/*
 * Tests the fuel prices on the signed-out and signed-in homes, the full price screen, and the
 * order that DataLoader.fuelTypesComparator gives fuel keys. The UI tests wait for a recycler's
 * adapter to have items before reading anything, then compare rows flattened to text by
 * HomeSteps.rows. Layout is checked on one G-Force card: wholeNameLeftOfIcon tests how the name
 * wraps against the icon and returns that card, and fillsTheList then measures the same card
 * against its vertical list. The last test sorts PriceItem objects directly, without any screen.
 */
package ge.lemondo.gulfclub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.price.PriceActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.databinding.ActivityPricesBinding;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The prices on the home, the full price list, and the fuel-type order they follow. */
@RunWith(RobolectricTestRunner.class)
public class PricesTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void signedOutHomeShowsTheFirstSixFuelsAndAllPrices() {
        // The signed-out home lists six fuel rows followed by a cell that opens all prices;
        // natural gas is absent here and shows only in the full list.
        RecyclerView prices = HomeSteps.signedOutHome(host).getVm().getBinding().unauthPricesRecycler;
        host.until("the prices", () -> prices.getAdapter().getItemCount() > 0);

        assertEquals(Arrays.asList("სუპერი / 3.29₾", "პრემიუმი / 3.09₾", "ევრო რეგულარი / 2.95₾",
                "ევრო რეგულარი / 2.85₾", "ევრო დიზელი / 3.05₾", "ევრო დიზელი / 2.95₾", host.text(R.string.label_all_prices)),
                HomeSteps.rows(host, prices));
        wholeNameLeftOfIcon(prices, 2, R.id.unauth_price_imv_gforce);
        // Position 6 is the "all prices" cell; scrolling and stepping lay it out, so the tap by
        // text can find it.
        prices.scrollToPosition(6);
        host.step();
        Host.tap(prices, host.text(R.string.label_all_prices));
        host.until(PriceActivity.class);
    }

    @Test
    public void signedInHomeShowsPricesLessTheDiscounts() {
        // Saving a signed-in user before launch makes the home open as AuthHomeFragment rather
        // than the signed-out home.
        HomeSteps.saveSignedInUser(host, "100001");
        host.launch();
        host.until("the signed-in home", () -> HomeSteps.tab(host) instanceof AuthHomeFragment);
        RecyclerView prices = ((AuthHomeFragment) HomeSteps.tab(host)).getViewModel().getBinding().authPricesRecycler;
        host.until("the prices", () -> prices.getAdapter().getItemCount() > 0);

        // The user's standard 15 tetri, plus the fuel's special discount (GP 10, GED 8).
        List<String> rows = HomeSteps.rows(host, prices);
        // Worked from the comment above: premium 3.09 less 0.15 + 0.10 = 0.25 gives 2.84, and the
        // 3.05 diesel less 0.15 + 0.08 = 0.23 gives 2.82; every other fuel takes only the 0.15.
        assertEquals(Arrays.asList(
                "სუპერი / ფასი / 3.29₾ / ფასდაკლება / -0.15₾ / თქვენი ფასი / 3.14₾",
                "პრემიუმი / ფასი / 3.09₾ / ფასდაკლება / -0.25₾ / თქვენი ფასი / 2.84₾",
                "ევრო რეგულარი / ფასი / 2.95₾ / ფასდაკლება / -0.15₾ / თქვენი ფასი / 2.80₾",
                "ევრო რეგულარი / ფასი / 2.85₾ / ფასდაკლება / -0.15₾ / თქვენი ფასი / 2.70₾",
                "ევრო დიზელი / ფასი / 3.05₾ / ფასდაკლება / -0.23₾ / თქვენი ფასი / 2.82₾",
                "ევრო დიზელი / ფასი / 2.95₾ / ფასდაკლება / -0.15₾ / თქვენი ფასი / 2.80₾"), rows.subList(0, 6));
        // The last cell lies over an empty card's labels.
        assertEquals(7, rows.size());
        // Only the ending is checked, because the cell's text begins with the labels of the card
        // lying underneath.
        assertTrue(rows.get(6).endsWith(host.text(R.string.label_all_prices)));
        wholeNameLeftOfIcon(prices, 2, R.id.auth_price_imv_gforce);

        // The full list, signed in.
        prices.scrollToPosition(6);
        host.step();
        Host.tap(prices, host.text(R.string.label_all_prices));
        // The generic helper returns the activity's data binding typed as ActivityPricesBinding,
        // which gives access to its recycler.
        RecyclerView all = HomeSteps.<ActivityPricesBinding>binding(host.until(PriceActivity.class)).authPricesRecycler;
        host.until("the full list", () -> all.getAdapter().getItemCount() > 0);
        // The card that wholeNameLeftOfIcon returns is the same card whose widths fillsTheList
        // measures.
        fillsTheList(all, wholeNameLeftOfIcon(all, 2, R.id.auth_price_imv_gforce), R.id.auth_price_layout_bar);
    }

    @Test
    public void showAllOpensEveryPriceAndCloseGoesBack() {
        UnauthHomeFragment home = HomeSteps.signedOutHome(host);
        // The show-all label appears on screen in upper case, so the label is searched for
        // upper-cased.
        Host.tap(home.getVm().getBinding().authLayoutPrices, host.text(R.string.map_filter_show_all).toUpperCase());
        PriceActivity list = host.until(PriceActivity.class);
        RecyclerView prices = HomeSteps.<ActivityPricesBinding>binding(list).authPricesRecycler;
        host.until("the prices", () -> prices.getAdapter().getItemCount() > 0);

        // The full list adds a seventh fuel, natural gas, and no "all prices" cell.
        assertEquals(Arrays.asList("სუპერი / 3.29₾", "პრემიუმი / 3.09₾", "ევრო რეგულარი / 2.95₾",
                "ევრო რეგულარი / 2.85₾", "ევრო დიზელი / 3.05₾", "ევრო დიზელი / 2.95₾", "ბუნებრივი აირი / 1.65₾"),
                HomeSteps.rows(host, prices));
        fillsTheList(prices, wholeNameLeftOfIcon(prices, 2, R.id.unauth_price_imv_gforce), R.id.unauth_price_layout_bar);
        host.tap(R.string.close);
        host.until(TabBarActivity.class);
    }

    /**
     * The card at the position (a G-Force fuel, "ევრო რეგულარი") shows the whole name left of its
     * icon: the name may take a second line rather than be cut to its first word, and a name too
     * long for the bar stays clear of the icon. Returns the card.
     */
    private View wholeNameLeftOfIcon(RecyclerView list, int position, int iconId) {
        // Scrolling and then stepping binds a view holder at the position; without that,
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        list.scrollToPosition(position);
        host.step();
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        TextView name = (TextView) Host.find(card, "ევრო რეგულარი");
        View icon = card.findViewById(iconId);
        assertTrue(icon.isShown());
        assertTrue(name.getMaxLines() > 1);
        // Twenty copies of the name overflow any bar width; after the relayout, the name's right
        // edge must still stop at or before the icon's left edge.
        name.setText(String.join(" ", Collections.nCopies(20, "ევრო რეგულარი")));
        host.step();
        assertTrue(name.getRight() <= icon.getLeft());
        return card;
    }

    /** A card of a full (vertical) price list takes the list's width, and its bar the card's. */
    private static void fillsTheList(RecyclerView list, View card, int barId) {
        // The card's width must equal the list's width less the card's horizontal margins; a
        // 1080-pixel list with 16-pixel margins, for example, needs a 1048-pixel card.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        assertEquals(list.getWidth() - margins.leftMargin - margins.rightMargin, card.getWidth());
        assertEquals(card.getWidth(), card.findViewById(barId).getWidth());
    }

    @Test
    public void fuelTypesComeInTheClubsOrderThenTheUnknown() {
        List<PriceItem> items = new ArrayList<>();
        // The keys are deliberately out of order and include a null key, which stands for a fuel
        // the comparator does not know.
        for (String key : new String[] {"LPG", "C", "ED", null, "GED", "R", "GER", "GP", "GS"}) {
            PriceItem item = new PriceItem();
            item.setKey(key);
            items.add(item);
        }
        Collections.sort(items, DataLoader.fuelTypesComparator);

        List<String> keys = new ArrayList<>();
        for (PriceItem item : items) {
            keys.add(item.getKey());
        }
        // The known keys come first in the club's order, and the null key sorts last.
        assertEquals(Arrays.asList("GS", "GP", "GER", "R", "GED", "ED", "C", "LPG", null), keys);
    }
}
