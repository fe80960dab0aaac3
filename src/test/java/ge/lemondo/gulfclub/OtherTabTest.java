/*
 * Robolectric tests that drive the app through the Host helper to the "More" tab and check what
 * its hotline, online chat and about entries start or show. Most tests open the tab through
 * openMoreTab, tap an entry by its label, then inspect either the intents the app started, through
 * started(), or the screen that came up. Permission outcomes are fed back by answer(), which
 * reuses the request code the shadow recorded for the last permission request, so it only works
 * after a tap that actually asked. close() releases the host after each test.
 */
package ge.lemondo.gulfclub;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ge.lemondo.gulfclub.activities.AboutActivity;
import ge.lemondo.gulfclub.activities.JivoActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.fragments.OtherFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens of the "More" tab: hotline, online chat and about. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabTest {
    /**
     * Permissions array handed back to onRequestPermissionsResult; its one entry lines up with the
     * one-element result array that answer() builds.
     */
    private static final String[] CALL_PHONE = {Manifest.permission.CALL_PHONE};

    private final Host host = new Host();

    @After
    public void close() {
        host.close();
    }

    /** Starts the app and opens the "More" tab. */
    private TabBarActivity openMoreTab() {
        host.launch();
        return openMoreTab(host.until(TabBarActivity.class));
    }

    /**
     * Overload for a tab bar that is already running, such as the new one after a language change;
     * it waits until the fragment container holds OtherFragment rather than assuming the tap
     * switches tabs at once.
     */
    private TabBarActivity openMoreTab(TabBarActivity tabs) {
        host.tap(R.string.tab_other);
        host.until("the More tab", () -> tabs.getSupportFragmentManager()
                .findFragmentById(R.id.tabbar_fragment_container) instanceof OtherFragment);
        return tabs;
    }

    /** Of the activities started since the host last took them, the last with the given action. */
    private static Intent started(String action) {
        // Drains the shadow application's whole queue of started intents and keeps the last match,
        // so a later call sees only intents started after this one, and null comes back when
        // nothing matched. For example, with ACTION_VIEW then ACTION_CALL queued,
        // started(ACTION_CALL) returns the call and leaves the queue empty.
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(Host.app()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    private static void answer(TabBarActivity tabs, int result) {
        // Takes the request code from the last permission request the shadow recorded, so this
        // must follow a tap that asked for the permission.
        tabs.onRequestPermissionsResult(shadowOf(tabs).getLastRequestedPermission().requestCode,
                CALL_PHONE, new int[] {result});
    }

    @Test
    public void hotlineCallsStarZeroZeroZeroSeven() {
        // Granting before the tab opens lets the hotline tap call straight away, without a
        // permission request in between.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        openMoreTab();
        host.tap(R.string.others_hotline);
        assertEquals("tel:*0007", started(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void askedForThePhoneTheAnswerDecidesTheCall() {
        TabBarActivity tabs = openMoreTab();
        host.tap(R.string.others_hotline);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(tabs).getLastRequestedPermission().requestedPermissions[0]);
        // The denial drains the started intents too, so no call may have been started either
        // before or after the answer.
        answer(tabs, PackageManager.PERMISSION_DENIED);
        assertNull("a refused permission places no call", started(Intent.ACTION_CALL));

        host.tap(R.string.others_hotline);
        // The grant goes into the shadow application as well as into the callback's result, so the
        // app's own permission state agrees with the answer it receives.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer(tabs, PackageManager.PERMISSION_GRANTED);
        assertEquals("tel:*0007", started(Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void onlineChatShowsThePageAndOpensItsLinks() {
        openMoreTab();
        host.tap(R.string.others_online_chat);
        JivoActivity chat = host.until(JivoActivity.class);
        WebView page = chat.findViewById(R.id.online_webview);
        // Without a language change the chat loads the Georgian page from the app's assets.
        assertEquals("file:///android_asset/jivo/index_ge.html", shadowOf(page).getLastLoadedUrl());

        // The page tells of a tapped link by navigating to jivoapi://url.click/<its address as JSON>.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "jivoapi://url.click/%22tel%3A*0007%22");
        // "%22tel%3A*0007%22" is the percent-encoded JSON string "tel:*0007"; the app must open
        // that decoded address with ACTION_VIEW.
        assertEquals("tel:*0007", started(Intent.ACTION_VIEW).getDataString());

        // Back has to leave the chat and return to the tab bar.
        host.tap(R.string.back);
        host.until(TabBarActivity.class);
    }

    @Test
    public void chatPageFollowsTheChosenLanguage() {
        host.launch();
        TabBarActivity georgian = host.until(TabBarActivity.class);
        host.until("the home", () -> host.shows(R.string.language));
        host.tap(R.string.language);
        host.tap(R.string.language_english);
        // Choosing English brings up a new TabBarActivity, so the wait compares against the first
        // instance, and the "More" tab is then opened on that new instance.
        host.until("the home in English", () -> host.current() instanceof TabBarActivity && host.current() != georgian);
        openMoreTab((TabBarActivity) host.current());
        host.tap(R.string.others_online_chat);
        JivoActivity chat = host.until(JivoActivity.class);
        assertEquals("file:///android_asset/jivo/index_en.html",
                shadowOf((WebView) chat.findViewById(R.id.online_webview)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersion() {
        openMoreTab();
        host.tap(R.string.others_about);
        host.until(AboutActivity.class);
        // host.describe() is the failure message, so a failing run reports what the screen held.
        assertTrue(host.describe(), host.shows(BuildConfig.VERSION_NAME));
    }
}
