package ge.lemondo.gulfclub.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity, runs it for a while as a device would, and prints
 * each activity that comes on screen and, at the end, the texts the last one shows. Not a test:
 * Start runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRun {
    @Test
    public void run() {
        Host host = new Host();
        System.out.println("Server replacement at " + Host.server().url());
        host.launch();
        Activity shown = null;
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            host.step();
            if (host.current() != shown) {
                shown = host.current();
                System.out.println("== On screen: " + host.describe());
            }
        }
        System.out.println("== Finally on screen: " + shown.getClass().getSimpleName());
        for (String text : host.texts()) {
            System.out.println("   " + text);
        }
        host.close();
    }
}
