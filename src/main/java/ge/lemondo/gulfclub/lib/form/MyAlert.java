package ge.lemondo.gulfclub.lib.form;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

public class MyAlert {

    /**
     * Shows a message dialog with one OK button; an empty title shows none. A dialog needs a
     * running Activity: a view's context is unwrapped to its Activity, and with no Activity (null,
     * or a detached fragment's activity) or a finishing one nothing is shown.
     */
    public static void alertSuccessWin(Context context, String title, String message) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
