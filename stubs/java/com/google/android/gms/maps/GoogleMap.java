/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API, play-services-maps).
 * The served library needs Google Play services on the device, which the Robolectric host lacks,
 * so the app uses this plain stand-in: a map that keeps its markers and camera and draws no tiles.
 * It holds the markers added to it, the camera position, the my-location switch and the two
 * click listeners. animateCamera moves the camera when the animation time is over and then calls
 * onFinish on the main thread; a new camera move before that cancels the pending one (onCancel).
 * The fragment's view has it draw each visible marker's icon, anchored at the icon's bottom centre,
 * where the camera puts the marker's position, and passes it the view's taps: on a drawn marker
 * (the one drawn last, on top) to the marker click listener, elsewhere to the map click listener
 * with the position under the finger. Markers, their visibility and camera moves redraw the view.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        /**
         * @return true when the listener handled the click
         */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final int DEFAULT_ANIMATION_MS = 500;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    /**
     * At zoom 0 the whole world is this many dp wide.
     */
    private static final double WORLD_DP = 256;

    /**
     * The fragment's view: newLatLngBounds and the drawing need its size, setMyLocationEnabled its
     * context; changes redraw it.
     */
    View view;
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private Runnable pendingMove;
    private CancelableCallback pendingCallback;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers::remove, () -> view.invalidate());
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * Like the real map, this needs a location permission and throws SecurityException without.
     */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cancelPendingMove();
        final CameraPosition target = resolve(update);
        pendingCallback = callback;
        pendingMove = new Runnable() {
            @Override
            public void run() {
                CancelableCallback finished = pendingCallback;
                pendingMove = null;
                pendingCallback = null;
                cameraPosition = target;
                view.invalidate();
                if (finished != null) {
                    finished.onFinish();
                }
            }
        };
        handler.postDelayed(pendingMove, durationMs);
    }

    private void cancelPendingMove() {
        if (pendingMove == null) {
            return;
        }
        handler.removeCallbacks(pendingMove);
        CancelableCallback cancelled = pendingCallback;
        pendingMove = null;
        pendingCallback = null;
        if (cancelled != null) {
            cancelled.onCancel();
        }
    }

    /**
     * A bounds update centres the box and takes the largest zoom at which it fits in the view
     * less the padding (web Mercator, tiles of 256 dp); tilt and bearing go back to 0.
     */
    private CameraPosition resolve(CameraUpdate update) {
        if (update.position != null) {
            return update.position;
        }
        LatLngBounds bounds = update.bounds;
        double south = bounds.southwest.latitude;
        double north = bounds.northeast.latitude;
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        LatLng centre = new LatLng((south + north) / 2, (west + east) / 2);

        float density = view.getResources().getDisplayMetrics().density;
        double widthDp = Math.max(1, view.getWidth() - 2 * update.padding) / density;
        double heightDp = Math.max(1, view.getHeight() - 2 * update.padding) / density;
        double widthShare = (east - west) / 360.0;
        double heightShare = mercatorY(south) - mercatorY(north);
        double zoom = Math.min(log2(widthDp / (WORLD_DP * widthShare)), log2(heightDp / (WORLD_DP * heightShare)));
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(centre, (float) zoom, 0, 0);
    }

    /**
     * Draws the visible markers' icons, in the order they were added.
     */
    void draw(Canvas canvas) {
        for (Marker marker : markers) {
            if (marker.isVisible()) {
                RectF place = place(marker);
                canvas.drawBitmap(marker.getIconBitmap(), place.left, place.top, null);
            }
        }
    }

    /**
     * A tap at x, y of the view: the topmost visible marker drawn there goes to the marker click
     * listener; with none there, the position under the tap goes to the map click listener.
     */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && place(marker).contains(x, y)) {
                if (onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    /**
     * Where the marker's icon is drawn: its bottom centre on the marker's position.
     */
    private RectF place(Marker marker) {
        Bitmap icon = marker.getIconBitmap();
        PointF at = toScreen(marker.getPosition());
        return new RectF(at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), at.x + icon.getWidth() / 2f, at.y);
    }

    /**
     * Where the camera puts the point on the view, in pixels: the camera's target at the view's
     * centre, the world (web Mercator) 256 dp wide at zoom 0, turned by the bearing.
     */
    private PointF toScreen(LatLng point) {
        double world = worldPixels();
        double dx = (point.longitude - cameraPosition.target.longitude) / 360 * world;
        double dy = (mercatorY(point.latitude) - mercatorY(cameraPosition.target.latitude)) * world;
        double bearing = Math.toRadians(cameraPosition.bearing);
        return new PointF((float) (view.getWidth() / 2.0 + dx * Math.cos(bearing) + dy * Math.sin(bearing)),
                (float) (view.getHeight() / 2.0 - dx * Math.sin(bearing) + dy * Math.cos(bearing)));
    }

    /**
     * The position under x, y of the view: toScreen the other way.
     */
    private LatLng fromScreen(float x, float y) {
        double world = worldPixels();
        double sx = x - view.getWidth() / 2.0;
        double sy = y - view.getHeight() / 2.0;
        double bearing = Math.toRadians(cameraPosition.bearing);
        double dx = sx * Math.cos(bearing) - sy * Math.sin(bearing);
        double dy = sx * Math.sin(bearing) + sy * Math.cos(bearing);
        double share = mercatorY(cameraPosition.target.latitude) + dy / world;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh((0.5 - share) * 2 * Math.PI))),
                cameraPosition.target.longitude + dx / world * 360);
    }

    private double worldPixels() {
        return WORLD_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
    }

    /**
     * Share of the world's height from the top edge down to this latitude.
     */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
