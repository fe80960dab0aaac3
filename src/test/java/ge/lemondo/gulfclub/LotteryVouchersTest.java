package ge.lemondo.gulfclub;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.VouchersInListActivity;
import ge.lemondo.gulfclub.activities.custom.CustomPinEntryView;
import ge.lemondo.gulfclub.activities.lottery.LotteryDetailsActivity;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.fragments.MyCarFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29 the Promo tab, J30 all vouchers, J31 a voucher's details and barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class LotteryVouchersTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void promoTabShowsLotteriesNewestFirstAndAWonVoucher() {
        TabBarActivity tabs = signIn();
        tap(tabs.getString(R.string.tab_promo));
        host.until("the lotteries", () -> host.shows("ჩაასხი და მოიგე ავტომობილი"));
        List<String> texts = host.texts();
        assertTrue(texts.indexOf("კვირის საწვავის გათამაშება") < texts.indexOf("ჩაასხი და მოიგე ავტომობილი"));
        assertTrue(texts.contains("GCV2011873"));
        assertFalse(texts.contains("გაზაფხულის გათამაშება"));
        assertTrue(Host.server().received().stream().anyMatch(r -> r.path.equals("/api/lottery/active_lotteries")
                && "100001".equals(r.params.get("card_number"))));
    }

    @Test
    public void promoTabOfflineSaysSo() {
        TabBarActivity tabs = signIn();
        shadowOf(tabs.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Host.app().sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step();
        tap(tabs.getString(R.string.tab_promo));
        assertTrue(dialogTexts().contains(tabs.getString(R.string.error_internet_connection)));
    }

    @Test
    public void allVouchersNewestFirst() {
        TabBarActivity tabs = signIn();
        tap(tabs.getString(R.string.tab_promo));
        host.until("the tab's voucher", () -> host.shows("GCV2011873"));
        tap(tabs.getString(R.string.map_filter_show_all));
        host.until(VouchersInListActivity.class);
        host.until("both vouchers", () -> host.shows("GCV2011873") && host.shows("GCV5073914"));
        List<String> texts = host.texts();
        assertTrue(texts.indexOf("GCV5073914") < texts.indexOf("GCV2011873"));
    }

    @Test
    public void voucherDetailsShowTheCodeAsBarcode() throws Exception {
        TabBarActivity tabs = signIn();
        tap(tabs.getString(R.string.tab_promo));
        host.until("the tab's voucher", () -> host.shows("GCV2011873"));
        tap(tabs.getString(R.string.voucher_details));
        LotteryDetailsActivity details = host.until(LotteryDetailsActivity.class);
        host.until("the voucher", () -> host.shows("GCV2011873") && host.shows("საწვავის ვაუჩერი 20 ₾"));
        assertTrue(((TextView) details.findViewById(R.id.product_time)).getText().length() > 0);

        tap(details.getString(R.string.show_barcode));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogTexts().contains("GCV2011873"));
        Bitmap barcode = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.barcode_image_view)).getDrawable()).getBitmap();
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels))));
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
        assertEquals("GCV2011873", read.getText());
        dialog.findViewById(R.id.u_close).performClick();
        assertFalse(dialog.isShowing());

        details.onBackPressed();
        TabBarActivity back = host.until(TabBarActivity.class);
        assertNotSame(tabs, back);
        host.until("the Promo tab", () -> back.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof MyCarFragment);
    }

    /** Signs in card 100001 through the app's login screens: card number, ID number, then the SMS code. */
    private TabBarActivity signIn() {
        host.launch();
        TabBarActivity tabs = host.until(TabBarActivity.class);
        tap(tabs.getString(R.string.card_input_title));
        CardInputActivity input = host.until(CardInputActivity.class);
        ((CustomPinEntryView) input.findViewById(R.id.customPinEntryView)).getInputValue().setText("100001");
        // the field's hint, the ID number's last digits, comes with the card's owner from the server
        host.until("the ID number field", () -> input.findViewById(R.id.id_number_block).isShown()
                && ((TextView) input.findViewById(R.id.edit_id_number)).getHint() != null);
        ((TextView) input.findViewById(R.id.edit_id_number)).setText("01024056789");
        host.until("the SMS code field", () -> input.findViewById(R.id.sms_block).isShown());
        ((TextView) input.findViewById(R.id.edit_sms_code)).setText(Host.server().lastSmsCode());
        host.until("the signed-in home", () -> host.current() instanceof TabBarActivity
                && ((TabBarActivity) host.current()).getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof AuthHomeFragment);
        return (TabBarActivity) host.current();
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    private void tap(String text) {
        View view = find(host.current().getWindow().getDecorView(), text);
        if (view == null)
            throw new AssertionError("no \"" + text + "\" on screen: " + host.describe());
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
        host.step();
    }

    private static View find(View view, String text) {
        if (!view.isShown())
            return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
