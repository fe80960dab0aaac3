// Small stand-in for androidx.databinding.adapters.TextViewBindingAdapter from the androidx
// data-binding adapters library, which no registry serves. Only setText, which the bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text; null shows an empty text. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
