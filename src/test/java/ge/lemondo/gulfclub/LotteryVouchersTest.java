/*
 * Tests the Promo tab's lotteries, the full voucher list and one voucher's details and barcode,
 * each after signing in as card 100001. Order is checked by comparing positions in host.texts():
 * the newer entry's text must come first. The barcode test reads the dialog's bitmap back with
 * ZXing, so it checks what was drawn, not just which code was passed in. Network loss is played
 * through a Robolectric shadow of ConnectivityManager plus a connectivity broadcast.
 */
package ge.lemondo.gulfclub;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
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

import java.util.List;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.VouchersInListActivity;
import ge.lemondo.gulfclub.activities.lottery.LotteryDetailsActivity;
import ge.lemondo.gulfclub.fragments.MyCarFragment;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Promo tab, all vouchers, a voucher's details and barcode. */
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
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.tap(tabs.getString(R.string.tab_promo));
        host.until("the lotteries", () -> host.shows("ჩაასხი და მოიგე ავტომობილი"));
        List<String> texts = host.texts();
        // Two lottery titles are compared by position, and a third lottery's title must not be
        // shown at all; the won voucher's code must be on the tab too.
        assertTrue(texts.indexOf("კვირის საწვავის გათამაშება") < texts.indexOf("ჩაასხი და მოიგე ავტომობილი"));
        assertTrue(texts.contains("GCV2011873"));
        assertFalse(texts.contains("გაზაფხულის გათამაშება"));
        assertTrue(texts.contains("ყოველი 100 ქულა ერთი ბილეთია."));
        // The active-lotteries request must carry the signed-in card number.
        assertTrue(Host.server().received().stream().anyMatch(r -> r.path.equals("/api/lottery/active_lotteries")
                && "100001".equals(r.params.get("card_number"))));
    }

    @Test
    public void promoTabOfflineSaysSo() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        // Marks the active network disconnected, then broadcasts CONNECTIVITY_ACTION so the app
        // hears of it before the Promo tab is opened; the tab must then show the
        // internet-connection error dialog.
        shadowOf(tabs.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Host.app().sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step();
        host.tap(tabs.getString(R.string.tab_promo));
        host.step();
        assertTrue(Host.dialogTexts().contains(tabs.getString(R.string.error_internet_connection)));
    }

    @Test
    public void allVouchersNewestFirst() {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.tap(tabs.getString(R.string.tab_promo));
        host.until("the tab's voucher", () -> host.shows("GCV2011873"));
        host.tap(tabs.getString(R.string.map_filter_show_all));
        host.until(VouchersInListActivity.class);
        host.until("both vouchers", () -> host.shows("GCV2011873") && host.shows("GCV5073914"));
        List<String> texts = host.texts();
        // In the full list, the voucher absent from the tab (GCV5073914) is newer and must come
        // before GCV2011873.
        assertTrue(texts.indexOf("GCV5073914") < texts.indexOf("GCV2011873"));
    }

    @Test
    public void voucherDetailsShowTheCodeAsBarcode() throws Exception {
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.tap(tabs.getString(R.string.tab_promo));
        host.until("the tab's voucher", () -> host.shows("GCV2011873"));
        host.tap(tabs.getString(R.string.voucher_details));
        LotteryDetailsActivity details = host.until(LotteryDetailsActivity.class);
        host.until("the voucher", () -> host.shows("GCV2011873") && host.shows("საწვავის ვაუჩერი 20 ₾"));
        // The validity time must be filled in, whatever its value.
        assertTrue(((TextView) details.findViewById(R.id.product_time)).getText().length() > 0);
        assertTrue(host.texts().contains("ნებისმიერ სადგურზე."));

        host.tap(details.getString(R.string.show_barcode));
        host.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.dialogTexts().contains("GCV2011873"));
        Bitmap barcode = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.barcode_image_view)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied into an array and binarized for ZXing; decode throws
        // NotFoundException when no barcode is found, which fails the test.
        int[] pixels = new int[barcode.getWidth() * barcode.getHeight()];
        barcode.getPixels(pixels, 0, barcode.getWidth(), 0, 0, barcode.getWidth(), barcode.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(barcode.getWidth(), barcode.getHeight(), pixels))));
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
        assertEquals("GCV2011873", read.getText());
        // Drawn near the screen's width (a dialog wrapped round its texts drew it ~1/3 as wide).
        assertTrue(barcode.getWidth() >= details.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        // The dialog's own close button must dismiss it.
        dialog.findViewById(R.id.u_close).performClick();
        assertFalse(dialog.isShowing());

        // Back from details must bring up a new TabBarActivity, not the first one, opening on the
        // Promo tab, whose fragment is MyCarFragment.
        details.onBackPressed();
        TabBarActivity back = host.until(TabBarActivity.class);
        assertNotSame(tabs, back);
        host.until("the Promo tab", () -> back.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof MyCarFragment);
    }
}
