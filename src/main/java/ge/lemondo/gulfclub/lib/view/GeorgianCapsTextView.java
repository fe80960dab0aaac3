package ge.lemondo.gulfclub.lib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ge.lemondo.gulfclub.lib.MyResource;

/**
 * TextView in the Georgian capitals font (assets fonts/georgian_caps.ttf). The style from XML
 * (textStyle) is kept, and a later setTypeface call replaces the font as on any TextView.
 */
public class GeorgianCapsTextView extends AppCompatTextView {

    // Loaded once; MyResource reads the asset again on every call.
    private static Typeface font;

    public GeorgianCapsTextView(Context context) {
        super(context);
        init(context);
    }

    public GeorgianCapsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GeorgianCapsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (font == null) {
            font = MyResource.getGeoCapsFont(context);
        }
        setTypeface(font, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }
}
