package ge.lemondo.gulfclub.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs an action that needs runtime permissions. doIfHasPermissions runs it at once when every
 * permission is granted; otherwise it asks through the activity with the request code and keeps
 * the action. The activity must pass its onRequestPermissionsResult on, and the kept action runs
 * once when every permission of its request code is granted. A denial does nothing.
 */
public class MyPermissions {
    private final Context context;
    private final int requestCode;
    private final String[] permissions;

    private EventHandler pendingHandler;

    public MyPermissions(Context context, int requestCode, String[] permissions) {
        this.context = context;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public void doIfHasPermissions(EventHandler handler) {
        if (hasPermissions()) {
            handler.handle();
        } else if (context instanceof Activity) {
            pendingHandler = handler;
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || pendingHandler == null) {
            return;
        }
        // An empty result means the request was cancelled.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        EventHandler handler = pendingHandler;
        pendingHandler = null;
        handler.handle();
    }

    private boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface EventHandler {
        void handle();
    }
}
