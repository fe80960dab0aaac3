/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (AHBottomNavigation 2.x).
 * The served 2.x builds are made on the old support library (android.support.*), whose resources
 * cannot be linked beside androidx here, so the library cannot be used. This is a small bottom bar
 * built in code: a horizontal LinearLayout with one clickable cell (icon above title) per item.
 * The current cell is drawn in the accent colour and the others in the inactive colour. A tap on a
 * cell, or setCurrentItem, reports the position to the OnTabSelectedListener.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    /**
     * Only ALWAYS_SHOW is used by the app: every cell shows its title.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /**
         * @param position    the chosen cell
         * @param wasSelected true when that cell was already the current one
         * @return true to make the cell current
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private Typeface titleTypeface;
    private float titleActiveTextSize;
    private float titleInactiveTextSize;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF808080;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private boolean forceTint = false;

    public AHBottomNavigation(Context context) {
        super(context);
        init();
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        float sp14 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        titleActiveTextSize = sp14;
        titleInactiveTextSize = sp14;
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        createItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        createItems();
    }

    /**
     * Sizes are in pixels.
     */
    public void setTitleTextSize(float activeSize, float inactiveSize) {
        titleActiveTextSize = activeSize;
        titleInactiveTextSize = inactiveSize;
        createItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        createItems();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    /**
     * When true, icons are tinted with the accent or inactive colour; otherwise they keep their
     * own colours.
     */
    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * Does what a tap on that cell does. A position with no cell is still reported to the
     * listener, but no cell is drawn as current then.
     */
    public void setCurrentItem(int position) {
        selectItem(position);
    }

    private void selectItem(int position) {
        boolean wasSelected = position == currentItem;
        boolean accepted = tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected);
        if (accepted) {
            currentItem = position;
            createItems();
        }
    }

    /**
     * Rebuilds every cell from the items and the current settings.
     */
    private void createItems() {
        removeAllViews();
        Context context = getContext();
        int iconSize = dp(24);
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean current = i == currentItem;
            int color = current ? accentColor : inactiveColor;

            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setClickable(true);
            final int position = i;
            cell.setOnClickListener(v -> selectItem(position));

            ImageView icon = new ImageView(context);
            Drawable drawable = item.getDrawable(context);
            icon.setImageDrawable(drawable);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (forceTint) {
                icon.setColorFilter(color);
            }
            cell.addView(icon, new LayoutParams(iconSize, iconSize));

            // ALWAYS_SHOW, the only title state, puts the title under every icon.
            TextView title = new TextView(context);
            title.setText(item.getTitle(context));
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, current ? titleActiveTextSize : titleInactiveTextSize);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setIncludeFontPadding(false);
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
