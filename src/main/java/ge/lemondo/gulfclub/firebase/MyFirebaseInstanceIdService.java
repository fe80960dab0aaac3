/*
 * Runs when Firebase Messaging issues a new token. It reads the locally stored user JSON through a
 * callback and, if that gives a user with a card number, calls User.updateGcm for that user.
 */
package ge.lemondo.gulfclub.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.utils.MySharedPreferences;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("token", "Refreshed token: " + token);

        // Inside the anonymous handler `this` is the handler itself, so the service is captured
        // here as the Context.
        final Context context = this;
        User.loadFromLocal(this, new MySharedPreferences.EventHandler<String>() {
            @Override
            public void handle(String data) {
                if (data != null) {
                    User user = User.fromJson(data);
                    if (user != null && user.getCardNumber() != null) {
                        User.updateGcm(context, user, null);
                    }
                }
            }
        });
    }
}
