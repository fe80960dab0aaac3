/*
 * Loads bundled font assets as Typefaces and resolves colour resources across Android versions.
 * Each font getter builds a new Typeface on every call rather than caching it.
 */
package ge.lemondo.gulfclub.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.ColorRes;

public class MyResource {

    public static Typeface getGeoFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/georgian.ttf");
    }

    public static Typeface getGeoCapsFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/georgian_caps.ttf");
    }

    public static Typeface getLariFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/Lari2.ttf");
    }

    public static Typeface getPricesFont(Context context){
        return Typeface.createFromAsset(context.getAssets(), "fonts/prices.ttf");
    }

    public static int getColor(Context context, @ColorRes int colorID){
        // From API 23 the theme-taking overload is called with no theme; older releases only offer
        // the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            return context.getResources().getColor(colorID, null);
        }
        return context.getResources().getColor(colorID);
    }
}
