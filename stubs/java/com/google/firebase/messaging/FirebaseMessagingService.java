/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging 17.1+,
 * which has onNewToken). firebase-messaging is not served at the versions tried, and Firebase needs
 * Google Play services, which the Robolectric host lacks, so this is a plain android.app.Service
 * for the app's subclass to extend. No push messages or token events arrive here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Called with a new push token for this install.
     */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
