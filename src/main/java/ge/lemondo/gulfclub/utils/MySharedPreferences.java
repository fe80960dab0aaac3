package ge.lemondo.gulfclub.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * String values in the app's default preferences (the saved user lives under User.LOCAL_VAR).
 * readString hands the value, or null when the key is absent, to the handler exactly once on the
 * main thread: at once when called there, posted otherwise. Writing null removes the key.
 */
public class MySharedPreferences {
    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void readString(String key, final EventHandler<String> handler) {
        final String value = preferences.getString(key, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.handle(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> handler.handle(value));
        }
    }

    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public interface EventHandler<T> {
        void handle(T data);
    }
}
