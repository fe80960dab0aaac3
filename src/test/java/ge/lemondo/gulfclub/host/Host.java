package ge.lemondo.gulfclub.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ge.lemondo.gulfclub.stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for the app under Robolectric, and no more: Robolectric records
 * startActivity and startService but does not carry them out, so this launches the launcher
 * activity, runs the main looper as time passes, lets background work finish, starts each service
 * and activity the app asks for, and closes activities that finish. The server replacement runs in
 * the same process, and the app is pointed at it through the "gulfclub.server.url" setting. The
 * tests read the screen's texts and tap its views by their text through it too.
 */
public class Host {
    private static StubServer server;

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** The server replacement, started once for the whole process. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gulfclub.server.url", server.url());
        }
        return server;
    }

    /**
     * Robolectric keeps one class loader for the tests of a process, so the app's singletons are
     * cleared here, as a fresh start of the app would find them.
     */
    public Host() {
        server();
        for (String name : new String[] {"ge.lemondo.gulfclub.dao.DataLoader",
                "ge.lemondo.gulfclub.conn.MyServerParams", "ge.lemondo.gulfclub.utils.MyLanguage"}) {
            try {
                java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** How many rows a table of the app's local database holds; 0 before the app has made it. */
    public static int rows(String table) {
        File file = new File(app().getFilesDir(), "9.gulfclub.db");
        if (!file.exists()) {
            return 0;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts an activity from an intent, covering the one on top. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!activities.isEmpty()) {
            top().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        activities.add(controller);
        controller.setup();
        return controller.get();
    }

    private ActivityController<? extends Activity> top() {
        return activities.get(activities.size() - 1);
    }

    /** The activity on screen. */
    public Activity current() {
        return activities.isEmpty() ? null : top().get();
    }

    /** One turn: the main looper runs for a short while, then started work is carried out. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowApplication shadow = shadowOf(app());
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            startService(intent);
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == activities.size() - 1;
                controller.pause().stop().destroy();
                activities.remove(i);
                if (wasTop && !activities.isEmpty()) {
                    top().resume();
                }
            }
        }
        while ((intent = shadow.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                start(intent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, 1);
    }

    /** Runs turns for the given time. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs turns until the condition holds; fails after ten seconds. */
    public void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; on screen: " + describe());
            }
        }
    }

    /** Runs turns until the given activity class is on screen. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T until(Class<T> type) {
        until(type.getSimpleName(), () -> type.isInstance(current()));
        return (T) current();
    }

    /** The texts of the visible text views on screen, in tree order. */
    public List<String> texts() {
        return current() == null ? new ArrayList<>() : texts(current().getWindow().getDecorView());
    }

    /** The texts of the visible text views under the view, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of the dialog on screen (the last one shown, while it shows). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** The string in the language of the screen on top, as the app shows it. */
    public String text(int id) {
        return current().getString(id);
    }

    public boolean shows(int text) {
        return shows(text(text));
    }

    public boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public void tap(int text) {
        tap(text(text));
    }

    /** Taps the view on screen that shows the text or is described by it. */
    public void tap(String text) {
        tap(current().getWindow().getDecorView(), text);
    }

    /** Taps the first visible view under root that shows the text or is described by it (as an icon is). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" to tap among " + texts(root));
        }
        tap(view);
    }

    /**
     * Taps the view as a finger on it does: the nearest view around it that takes taps, itself
     * first, gets the click.
     */
    public static void tap(View view) {
        View taker = view;
        while (taker != null && !taker.hasOnClickListeners()) {
            taker = taker.getParent() instanceof View ? (View) taker.getParent() : null;
        }
        if (taker == null || !taker.isShown()) {
            throw new AssertionError("nothing on screen takes a tap on " + view);
        }
        taker.performClick();
    }

    /** The first visible view, the given one or one under it, that shows the text or is described by it; or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public String describe() {
        return (current() == null ? "nothing" : current().getClass().getSimpleName()) + " " + texts();
    }

    /**
     * Lets the requests under way be answered, so that none lands in the next test, then closes
     * every activity and service.
     */
    public void close() {
        long end = System.currentTimeMillis() + 3000;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            step();
            int received = server.received().size();
            if (received != seen) {
                seen = received;
                quietSince = System.currentTimeMillis();
            }
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        activities.clear();
        for (ServiceController<? extends Service> controller : services.values()) {
            controller.destroy();
        }
        services.clear();
    }
}
