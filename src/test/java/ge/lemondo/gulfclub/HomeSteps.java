package ge.lemondo.gulfclub;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.fragments.UnauthHomeFragment;
import ge.lemondo.gulfclub.host.Host;

/**
 * What a user does on the start, home, news, blog and price screens: open the signed-out
 * home, read a list as far as it scrolls, find the tab or screen binding on display; and a user left
 * signed in on the device, as the app leaves one.
 */
final class HomeSteps {
    private HomeSteps() {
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
            out.add(holder == null ? "?" : String.join(" / ", Host.texts(holder.itemView)));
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

    /** Starts the app and waits for the signed-out home; returns it. */
    static UnauthHomeFragment signedOutHome(Host host) {
        host.launch();
        host.until("the home", () -> tab(host) instanceof UnauthHomeFragment);
        return (UnauthHomeFragment) tab(host);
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
