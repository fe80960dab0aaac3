/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation 2.x).
 * The served 2.x builds are made on the old support library (android.support.*), whose resources
 * cannot be linked beside androidx here, so the library cannot be used. This holds one tab of the
 * stand-in AHBottomNavigation: title, icon and colour, all as resource ids.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {

    private final int titleRes;
    private final int drawableRes;
    /**
     * The tab's own colour. The library paints it only in its "coloured" mode, which the app does
     * not turn on, so the stand-in bar keeps it unused.
     */
    private final int colorRes;

    public AHBottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    String getTitle(Context context) {
        return context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
