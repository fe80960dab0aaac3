/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps Android API, play-services-maps).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: a map that keeps its markers and camera and draws no tiles.
 * Makes CameraUpdates; only the two kinds the app uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Fits the bounds in the map view, leaving padding pixels at each edge.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition, null, 0);
    }
}
