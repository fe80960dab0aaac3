package ge.lemondo.gulfclub.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start on this machine: runs HostRun, which launches the app in its Robolectric host
 * and prints what it shows. Run it with `mvn -q test-compile exec:exec@start`.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HostRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
