/*
 * Tab strip whose tab titles are GeorgianCapsTextView views. The constructors only pass on to
 * SlidingTabLayout, and createTabTextView supplies the view each tab's title goes in.
 */
package ge.lemondo.gulfclub.lib.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;

/**
 * The app's tab strip: a SlidingTabLayout whose tab titles use the Georgian capitals font.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected TextView createTabTextView(Context context) {
        // SlidingTabLayout still sets the gravity, size, padding and background on this view.
        return new GeorgianCapsTextView(context);
    }
}
