/*
 * Keeps one set of location updates running only while the map is active. onStartCommand fills
 * DataLoader with the newest last known fix, registers the shared listener with each enabled
 * provider and re-broadcasts. The listener stores each new fix and stops the service once the map
 * is inactive, and onDestroy unregisters it. The listening flag is shared between these steps: it
 * stops repeated starts from registering again and tells onDestroy whether there is anything to
 * remove.
 */
package ge.lemondo.gulfclub.services;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import ge.lemondo.gulfclub.dao.DataLoader;

/**
 * Feeds the device location to DataLoader.setCurrentLocation and broadcasts
 * "ge.lemondo.gulfclub.LocationUpdate" after each update (the receiver reads the location from
 * DataLoader). Started by the map on every resume: each start re-broadcasts a known location and
 * starts GPS/network updates if they are not running; updates stop once the map is no longer
 * active.
 */
public class LocationService extends Service {

    /**
     * Both providers feed the same listener. When two last known fixes have equal times, the GPS
     * fix set first is kept, because replacing it needs a strictly newer time.
     */
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private LocationManager locationManager;
    /**
     * Turns true as soon as one provider is registered, and false again only in onDestroy.
     */
    private boolean listening = false;

    /**
     * A single instance serves every provider, so the one removeUpdates call in onDestroy
     * unregisters all of them.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            DataLoader.getInstance().setCurrentLocation(location);
            sendBroadcast(new Intent("ge.lemondo.gulfclub.LocationUpdate"));
            // Checked after the broadcast, so the final fix still reaches the receiver before the
            // service stops.
            if (!DataLoader.getInstance().isMapActivated()) {
                stopSelf();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DataLoader dataLoader = DataLoader.getInstance();

        // Without either permission nothing is registered and listening stays false, so the
        // service stops itself below after re-broadcasting any location already held.
        if (!listening && hasLocationPermission()) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String provider : PROVIDERS) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                // the newest last known fix stands in until the first update arrives
                Location last = locationManager.getLastKnownLocation(provider);
                Location current = dataLoader.getCurrentLocation();
                // For example, with a stored fix at time 1000 a last known fix at 1500 replaces
                // it, while one at 900 is ignored.
                if (last != null && (current == null || last.getTime() > current.getTime())) {
                    dataLoader.setCurrentLocation(last);
                }
                // Asks for updates at most every 5000 ms and only after a move of at least 10
                // metres.
                locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
                // Set only when a provider was enabled; with both providers disabled the service
                // stops below.
                listening = true;
            }
        }

        // Sent on every start, not just the first, so a resumed map gets the held location without
        // waiting for a fresh fix.
        if (dataLoader.getCurrentLocation() != null) {
            sendBroadcast(new Intent("ge.lemondo.gulfclub.LocationUpdate"));
        }

        if (!listening) {
            // stopSelf(startId) does not stop the service if a later start has already arrived.
            // START_NOT_STICKY keeps the system from recreating the service after it is killed.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDestroy() {
        // A true flag means locationManager was assigned, so removeUpdates cannot hit null.
        if (listening) {
            locationManager.removeUpdates(locationListener);
            listening = false;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
