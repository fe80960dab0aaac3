/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, firebase-iid 20.x
 * and older, which still have the no-argument getToken()). Firebase needs Google Play services and
 * the project's Firebase setup, neither of which this build or the Robolectric host has, so this
 * plain stand-in gives the one call the app makes: this install's push token. The token is a random
 * UUID made on the first call and kept in the application's SharedPreferences.
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "com.google.firebase.iid.FirebaseInstanceId";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * getInstance() takes no Context, so the running application is taken from the framework's
     * ActivityThread (a hidden call, present in the Android runtime). Returns null when no
     * application is running yet, as the real call does while no token exists.
     */
    public synchronized String getToken() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return null;
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
