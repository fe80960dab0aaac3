/*
 * Tests exchanging points for lottery tickets and activating a scanned voucher, on a tall screen
 * set by @Config. Lottery screens are reached from the signed-in home's banner:
 * openLotteryFromBanner switches tabs until the server has served a multiple of four banners.
 * Scanning hands the camera a generated CODE_128 picture through a system property. The surface
 * lifecycle is played by calling the SurfaceView's callbacks by hand: created on opening,
 * destroyed on closing. Scores read from the stub server before and after check what was spent or
 * added.
 */
package ge.lemondo.gulfclub;

import android.Manifest;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import ge.lemondo.gulfclub.activities.GeorgiaActivity;
import ge.lemondo.gulfclub.activities.LotteryTickets.LotteryTicketsActivity;
import ge.lemondo.gulfclub.activities.LotteryTicketsSmsValidationActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.fragments.AuthHomeFragment;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points for lottery tickets, scanning a ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class LotteryTicketsTest {
    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void exchangePointsForTicketsConfirmedBySms() {
        int used = Host.server().usedScore("100001");
        // Free points are the score less points already used; e.g. a score of 1250 with 200 used
        // gives 1050.
        int freePoints = Host.server().score("100001") - used;
        LotteryTicketsActivity lottery = openLotteryFromBanner("100001", "01024056789");
        host.until("the draws", () -> host.shows("თქვენ გაქვთ 1 ბილეთი"));
        Spinner points = lottery.findViewById(R.id.spinner_from);
        Spinner tickets = lottery.findViewById(R.id.spinner_to);
        // The points spinner's last entry is the free points rounded down to whole hundreds by
        // integer division: 1050 / 100 * 100 = 1000.
        assertEquals(String.valueOf(freePoints / 100 * 100), points.getItemAtPosition(points.getCount() - 1));

        // This selection leads to 300 points for 3 tickets, as the confirmation text checks.
        tickets.setSelection(2);
        host.step();
        host.tap(lottery.getString(R.string.lottery_exchange));
        LotteryTicketsSmsValidationActivity sms = host.until(LotteryTicketsSmsValidationActivity.class);
        assertTrue(host.shows("300 ქულის გაცვლა ლატარიის 3 ბილეთზე"));
        // no code yet: nothing is sent, and no spinner is left over the screen
        host.tap(sms.getString(R.string.confirm));
        assertFalse(Host.dialogTexts().contains(sms.getString(R.string.reg_loading)));
        ((TextView) sms.findViewById(R.id.sms_edit_code)).setText(Host.server().lastSmsCode());
        // With the code the server issued, confirm sends the exchange and the lottery screen
        // returns.
        host.tap(sms.getString(R.string.confirm));

        host.until(LotteryTicketsActivity.class);
        host.until("the new tickets", () -> host.shows("თქვენ გაქვთ 4 ბილეთი"));
        // The top entry is recomputed from the lower balance: 1050 - 300 = 750, shown as 700.
        assertEquals(String.valueOf((freePoints - 300) / 100 * 100), points.getItemAtPosition(points.getCount() - 1));
        // The server's used score grows by exactly the 300 points exchanged.
        assertEquals(used + 300, Host.server().usedScore("100001"));
    }

    @Test
    public void spinnersKeepPointsAndTicketsInStep() {
        LotteryTicketsActivity lottery = openLotteryFromBanner("100001", "01024056789");
        Spinner points = lottery.findViewById(R.id.spinner_from);
        Spinner tickets = lottery.findViewById(R.id.spinner_to);
        // Each selection is followed by a step so the other spinner's listener runs; 500 points
        // pairs with 5 tickets, and the tickets entry at index 6 pairs with 700 points, 100 points
        // a ticket either way.
        points.setSelection(4);
        host.step();
        assertEquals("500", points.getSelectedItem());
        assertEquals("5", tickets.getSelectedItem());
        tickets.setSelection(6);
        host.step();
        assertEquals("700", points.getSelectedItem());
    }

    @Test
    public void fewerThanHundredPointsBuyNoTicket() {
        LotteryTicketsActivity lottery = openLotteryFromBanner("100002", "01008012345");
        Spinner tickets = lottery.findViewById(R.id.spinner_to);
        // This card's tickets spinner stays at "0"; tapping exchange then shows the
        // not-enough-points error and no buy_tickets request carries its card number.
        assertEquals("0", tickets.getSelectedItem());
        host.tap(lottery.getString(R.string.lottery_exchange));
        host.step();
        assertTrue(Host.dialogTexts().contains(lottery.getString(R.string.lotteryvc_exchange_do_exchange_errornotenoughpoints)));
        assertTrue(Host.server().received().stream().noneMatch(r -> r.path.contains("buy_tickets")
                && "100002".equals(r.params.get("card_number"))));
    }

    @Test
    public void scannedVoucherIsActivatedFor500Points() throws Exception {
        int freePoints = Host.server().score("100001") - Host.server().usedScore("100001");
        // The barcode's text is the voucher code; the server must get /api/voucher/activate with
        // this code and the card's ID number as pid.
        GeorgiaActivity scanner = openScanner(barcodePicture("4860012345678"));
        host.until("the result", () -> scanner.findViewById(R.id.lottery_ticket_check_result_popup).isShown());
        assertTrue(host.shows(scanner.getString(R.string.scanner_view_alert_action_text_success)));
        assertTrue(Host.server().received().stream().anyMatch(r -> r.path.equals("/api/voucher/activate")
                && "01024056789".equals(r.params.get("pid")) && "4860012345678".equals(r.params.get("voucher"))));

        closeResult(scanner);
        // After closing, the home must show the free points plus the 500 the voucher added.
        host.until("the points on the home", () -> host.shows((freePoints + 500) + " ქულა"));
    }

    @Test
    public void unknownVoucherIsRefused() throws Exception {
        int score = Host.server().score("100001");
        GeorgiaActivity scanner = openScanner(barcodePicture("4860000000001"));
        host.until("the result", () -> scanner.findViewById(R.id.lottery_ticket_check_result_popup).isShown());
        assertTrue(host.shows(scanner.getString(R.string.scanner_view_alert_action_text_failure)));
        // A refused voucher must leave the card's score unchanged.
        assertEquals(score, Host.server().score("100001"));
        closeResult(scanner);
    }

    /** Signs in, lets the camera see the picture, and opens the scanner from the home's scan popup. */
    private GeorgiaActivity openScanner(File picture) {
        // The picture's path goes in the gulfclub.camera.image property, and CAMERA is granted
        // before sign-in so the scanner can open the camera.
        System.setProperty("gulfclub.camera.image", picture.getPath());
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        TabBarActivity tabs = SignIn.as(host, "100001", "01024056789");
        host.tap(tabs.getString(R.string.scan_ticket));
        host.step();
        host.tap(tabs.getString(R.string.scan_open_camera));
        GeorgiaActivity scanner = host.until(GeorgiaActivity.class);
        SurfaceView camera = scanner.findViewById(R.id.camera_view);
        host.until("the camera view", camera::isShown);
        // as the system does once the view is shown: the surface is created
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(camera).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        return scanner;
    }

    /** Closes the result popup, which closes the scanner; its surface goes with it. */
    private void closeResult(GeorgiaActivity scanner) {
        ArrayList<View> close = new ArrayList<>();
        // Looks for the close control by content description inside the result popup only, and
        // clicks the first match.
        scanner.findViewById(R.id.lottery_ticket_check_result_popup).findViewsWithText(close,
                scanner.getString(R.string.close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        // After the click the surface's destroy callbacks are fired by hand, as the system would
        // on leaving, before the tab bar is awaited.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.camera_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceDestroyed(holder);
        host.until(TabBarActivity.class);
    }

    /** A CODE_128 barcode of the code, as a PNG picture for the camera. */
    private static File barcodePicture(String code) throws Exception {
        // Encodes into a 600 by 200 bit matrix, then paints each set bit black and each clear bit
        // white.
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 600, 200);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++)
            for (int x = 0; x < matrix.getWidth(); x++)
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        // A temp file, deleted when the JVM exits.
        File file = File.createTempFile("ticket", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Signs in, then opens the home's banner once the server's turn comes to the lottery banner. */
    private LotteryTicketsActivity openLotteryFromBanner(String card, String idNumber) {
        TabBarActivity tabs = SignIn.as(host, card, idNumber);
        // Each pass reads the banner shown now; while the server's banner count isn't a multiple
        // of four, switching to Promo and back to Home makes the home request another. E.g. with 2
        // served, two round trips bring the count to 4.
        while (true) {
            // The banner view is looked up again on each pass because the home fragment may be a
            // new instance after the tab switch.
            View banner = ((AuthHomeFragment) tabs.getSupportFragmentManager()
                    .findFragmentById(R.id.tabbar_fragment_container)).getViewModel().getBinding().bannerImage;
            host.until("the banner", banner::isShown);
            if (bannersServed() % 4 == 0) {
                banner.performClick();
                return host.until(LotteryTicketsActivity.class);
            }
            host.tap(tabs.getString(R.string.tab_promo));
            host.step();
            host.tap(tabs.getString(R.string.tab_home));
            host.step();
        }
    }

    /** The server hands out its four seed banners in turn; the fourth links to the lottery (link type 5). */
    private static long bannersServed() {
        // Counts requests whose action parameter is get_mobile_banner, on any path.
        return Host.server().received().stream().filter(r -> "get_mobile_banner".equals(r.params.get("action"))).count();
    }
}
