/*
 * Each start reads connectivity through checkInternetInstantly and stores it with internet(). The
 * first start also registers a receiver for CONNECTIVITY_ACTION broadcasts that does the same, and
 * onDestroy unregisters it.
 */
package ge.lemondo.gulfclub.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import ge.lemondo.gulfclub.conn.MyServerParams;

/**
 * Keeps MyServerParams' internet flag equal to the device's connectivity: set on start, then
 * after every connectivity change while the service runs.
 */
public class InternetConnectionService extends Service {

    private BroadcastReceiver connectivityReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateInternetFlag(this);

        // Starting the running service again reuses its one receiver rather than registering
        // another.
        if (connectivityReceiver == null) {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateInternetFlag(context);
                }
            };
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // START_STICKY has the system recreate the service after it is killed, which registers the
        // receiver again.
        return START_STICKY;
    }

    private static void updateInternetFlag(Context context) {
        MyServerParams params = MyServerParams.getInstance();
        params.internet(params.checkInternetInstantly(context));
    }

    @Override
    public void onDestroy() {
        // Null when no start ran, so there is nothing to unregister.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
