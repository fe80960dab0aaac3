package ge.lemondo.gulfclub.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app language picked on the home screens, "ge" or "en", and applies it to the context
 * that every activity wraps in attachBaseContext. Until a language is picked the app is in
 * Georgian. setLocale only stores the choice; the callers restart the activity so that its
 * resources load in the new language.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "LOCAL_VAR_LANGUAGE";
    static final String DEFAULT_LANGUAGE = "ge";

    public static Context onAttach(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SELECTED_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    /**
     * "ge" is the app's own code for Georgian; resources use the ISO code "ka" (values-ka). Any
     * other code is English. The JVM default locale is left alone, so number formats keep
     * following the device.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale("ge".equals(language) ? "ka" : "en");
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
