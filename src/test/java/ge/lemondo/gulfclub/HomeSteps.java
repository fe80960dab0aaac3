package ge.lemondo.gulfclub;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.host.Host;

/**
 * What a user does on the screens of the start, home, news, blog and price jobs: tap a text (its
 * nearest clickable view takes the tap), read a list as far as it scrolls, find the tab or screen
 * binding on display; and a user left signed in on the device, as the app leaves one.
 */
final class HomeSteps {
    private HomeSteps() {
    }

    /**
     * Taps the first visible view under root that shows the text (or is described by it, as an
     * icon is), as a finger on it would.
     */
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\" to tap");
        }
        while (!view.hasOnClickListeners()) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("\"" + text + "\" is not tappable");
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void tap(Host host, String text) {
        tap(host.current().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views under root, in tree order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The rows' texts of a list, as a user sees them scrolling it from its start to its end: one
     * entry per row, its visible texts joined by " / ".
     */
    static List<String> rows(Host host, RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            host.step();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            out.add(holder == null ? "?" : String.join(" / ", texts(holder.itemView)));
        }
        list.scrollToPosition(0);
        host.step();
        return out;
    }

    /** The data binding of an activity's screen. */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.bind(content.getChildAt(content.getChildCount() - 1));
    }

    /** The fragment the tab bar shows. */
    static Fragment tab(Host host) {
        TabBarActivity tabs = host.until(TabBarActivity.class);
        return tabs.getSupportFragmentManager().findFragmentById(R.id.tabbar_fragment_container);
    }

    /**
     * Leaves the card's customer saved on the device as the app leaves a signed-in user
     * (User.toJson under LOCAL_VAR_USER), read from the server as the login reads it.
     */
    static void saveSignedInUser(Host host, String cardNumber) {
        User.loadFromServer(Host.app(), cardNumber, body ->
                User.saveToLocal(Host.app(), User.toJson(new User(new ServerResponse(body).getData()))));
        host.until("the saved user", () -> PreferenceManager.getDefaultSharedPreferences(Host.app())
                .getString(User.LOCAL_VAR, null) != null);
    }
}
