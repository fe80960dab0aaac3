package ge.lemondo.gulfclub.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class MyString {

    /**
     * Turns a server key into the camelCase name of a dao property: every "_" or "-" is dropped
     * and the letter after it upper-cased, so "end_date" gives "endDate" and "card_number_x_y"
     * gives "cardNumberXY". The other letters are kept as they are.
     */
    public static String dashedToCamelCase(String dashed) {
        StringBuilder camel = new StringBuilder(dashed.length());
        boolean upperNext = false;
        for (int i = 0; i < dashed.length(); i++) {
            char c = dashed.charAt(i);
            if (c == '_' || c == '-') {
                upperNext = camel.length() > 0;
            } else {
                camel.append(upperNext ? Character.toUpperCase(c) : c);
                upperNext = false;
            }
        }
        return camel.toString();
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
