/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API, play-services-maps).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: a map that keeps its markers and camera and draws no tiles.
 * A camera move, either to a given CameraPosition or to fit a LatLngBounds with padding.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    /**
     * Set for newCameraPosition; null for newLatLngBounds, whose position depends on the map's
     * size and is worked out by GoogleMap.
     */
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
    }
}
