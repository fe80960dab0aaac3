package ge.lemondo.gulfclub;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.fragments.MapFragment;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.host.Host;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the map tests do as the user and the device: open the Map tab once the stations are
 * stored, place the device, tap views by their text, and tap the markers the maps stand-in draws,
 * or its map beside them, on its view as a finger does.
 */
class MapScreen {
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Host host;
    TabBarActivity tabs;

    MapScreen(Host host) {
        this.host = host;
    }

    /** Starts the app and waits until the stations from the server are in map_objects. */
    MapScreen launch() {
        host.launch();
        tabs = host.until(TabBarActivity.class);
        host.until("the stations stored", () -> Host.rows("map_objects") == 4);
        return this;
    }

    static void allowLocation() {
        shadowOf(Host.app()).grantPermissions(LOCATION);
    }

    /** The device's position fix, as its GPS reports it. */
    static void placeDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** Taps the Map cell of the bottom bar. */
    MapFullFragment openMapTab() {
        TabBarActivity.bottomBar.getChildAt(2).performClick();
        host.until("the Map tab", () -> mapTab() != null && mapTab().getView() != null);
        return mapTab();
    }

    MapFullFragment mapTab() {
        Object fragment = tabs.getSupportFragmentManager().findFragmentById(R.id.tabbar_fragment_container);
        return fragment instanceof MapFullFragment ? (MapFullFragment) fragment : null;
    }

    /** The map fragment of the map page. */
    SupportMapFragment mapFragment() {
        MapFragment page = (MapFragment) mapTab().getFragments()[0];
        return (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map);
    }

    /** The map of the map page, as the app gets it. */
    GoogleMap map() {
        GoogleMap[] map = new GoogleMap[1];
        mapFragment().getMapAsync(m -> map[0] = m);
        host.until("the map", () -> map[0] != null);
        return map[0];
    }

    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) {
        return new ArrayList<>((List<Marker>) field(map, "markers"));
    }

    /** Ids of the stations whose markers are shown. */
    static List<String> shownStations(GoogleMap map) {
        List<String> ids = new ArrayList<>();
        for (Marker marker : markers(map)) {
            if (marker.isVisible()) {
                ids.add(((MapObject) marker.getTag()).getId());
            }
        }
        ids.sort(null);
        return ids;
    }

    /** Where the view draws each bitmap when it is drawn, as on screen. */
    static Map<Bitmap, RectF> drawnBitmaps(View view) {
        Map<Bitmap, RectF> drawn = new IdentityHashMap<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.put(bitmap, new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
            }
        });
        return drawn;
    }

    /** Taps the middle of the station's marker where the map's view draws it. */
    void tapMarker(GoogleMap map, String stationId) {
        View view = mapFragment().getView();
        for (Marker marker : markers(map)) {
            if (stationId.equals(((MapObject) marker.getTag()).getId())) {
                RectF icon = drawnBitmaps(view).get(marker.getIconBitmap());
                if (icon == null || !new RectF(0, 0, view.getWidth(), view.getHeight()).contains(icon.centerX(), icon.centerY())) {
                    throw new AssertionError("the marker of station " + stationId + " is not drawn on the map: " + icon);
                }
                touch(view, icon.centerX(), icon.centerY());
                return;
            }
        }
        throw new AssertionError("no marker for station " + stationId);
    }

    /** Taps the map's view a quarter of its width and height in, where no marker may be drawn. */
    void tapEmptyMap() {
        View view = mapFragment().getView();
        float x = view.getWidth() / 4f;
        float y = view.getHeight() / 4f;
        for (RectF icon : drawnBitmaps(view).values()) {
            if (icon.contains(x, y)) {
                throw new AssertionError("a marker is drawn at " + x + "," + y);
            }
        }
        touch(view, x, y);
    }

    /** A finger put down and lifted at x, y of the view. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Taps the visible text of the Map tab, or the nearest view around it that takes taps. The
     * host's next step carries out what the tap started.
     */
    void tap(String text) {
        Host.tap(mapTab().getView(), text);
    }

    void tap(int text) {
        tap(host.text(text));
    }

    /** The page of the pager (0 map, 1 list). */
    View page(int index) {
        return mapTab().getFragments()[index].getView();
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
