/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps Android API, play-services-maps).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: a map that keeps its markers and camera and draws no tiles.
 * Told when a SupportMapFragment's map can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
