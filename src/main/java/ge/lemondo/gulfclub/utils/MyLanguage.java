package ge.lemondo.gulfclub.utils;

/**
 * Process-wide holder of the content language, "ge" or "en", set from LocaleHelper by every
 * TemplateViewModel. It is never null: before the first TemplateViewModel it holds LocaleHelper's
 * default, and like the rest of the app it treats any code other than "ge" as English.
 */
public class MyLanguage {
    private static MyLanguage instance;

    private String lang = LocaleHelper.DEFAULT_LANGUAGE;

    public static synchronized MyLanguage getInstance() {
        if (instance == null) {
            instance = new MyLanguage();
        }
        return instance;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = "ge".equals(lang) ? "ge" : "en";
    }
}
