/*
 * Stand-in for com.google.android.gms.maps.model.Marker (Google Maps Android API, play-services-maps).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: a map that keeps its markers and camera and draws no tiles.
 * One marker on the map: position, icon, visibility and a free tag. remove() takes it off its map;
 * removing it or changing its visibility has its map redrawn.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Consumer<Marker> onRemove;
    private final Runnable onChange;
    private Object tag;
    private boolean visible = true;
    private boolean removed = false;

    /**
     * Made by GoogleMap.addMarker, which lives in another package; onRemove takes the marker off
     * that map, onChange redraws it.
     */
    public Marker(MarkerOptions options, Consumer<Marker> onRemove, Runnable onChange) {
        this.position = options.position;
        this.icon = options.icon;
        this.onRemove = onRemove;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * The icon's bitmap, which GoogleMap's view, in another package, draws.
     */
    public Bitmap getIconBitmap() {
        return icon.bitmap;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.accept(this);
            onChange.run();
        }
    }
}
