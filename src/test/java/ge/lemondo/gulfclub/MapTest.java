/*
 * Drives the Map tab through MapScreen and Host with location granted and the device placed in
 * Tbilisi, then checks the camera moves, the markers, the station details panel, the route intent,
 * the list ordered by distance and the services filter. JUnit builds a new instance for each test,
 * so each test gets its own Host and MapScreen from the field initialisers, and the host is closed
 * after it. Most tests start with openMapNearVake. Assertions read the map's markers through
 * MapScreen.markers and wait with host.until instead of assuming how many steps the app needs.
 */
package ge.lemondo.gulfclub;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.host.Host;
import ge.lemondo.gulfclub.utils.MyConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Map tab with the location allowed and the device in Tbilisi (41.7151, 44.8271), 5.7 km
 * from the Vake station (1) and 8.9 km from Dighomi (4).
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Exact text of a station's name view, name and address joined by a newline; list contains()
     * and tap(String) match the whole string, so both lines must be given.
     */
    private static final String VAKE = "ვაკე\nჭავჭავაძის გამზ. 70";
    private static final String DIGHOMI = "დიღომი\nაღმაშენებლის ხეივანი 150";

    /**
     * The screen drives the app through this same host, so its waits and the test's waits advance
     * the same app.
     */
    private final Host host = new Host();
    private final MapScreen screen = new MapScreen(host);
    /**
     * Assigned once the map is ready; the lambdas in cameraOn and largeMarkers read it, so it must
     * be set before any wait that calls them.
     */
    private GoogleMap map;

    @After
    public void close() {
        host.close();
    }

    /** Opens the Map tab and waits until the camera has come to the device. */
    private void openMapNearVake() {
        // Permission and the position fix are both set before launch, so the fix is already there
        // when the Map tab asks for location.
        MapScreen.allowLocation();
        MapScreen.placeDevice(41.7151, 44.8271);
        screen.launch().openMapTab();
        map = screen.map();
        // Waits on the camera target rather than on zoom, because the overview of all stations
        // comes first and the device view only after it.
        host.until("the camera on the device", () -> cameraOn(41.7151, 44.8271));
    }

    /**
     * True when both target coordinates are within 1e-6 degrees of the given point, about 0.1 m of
     * latitude; false while the camera still shows the overview.
     */
    private boolean cameraOn(double latitude, double longitude) {
        CameraPosition camera = map.getCameraPosition();
        return Math.abs(camera.target.latitude - latitude) < 1e-6 && Math.abs(camera.target.longitude - longitude) < 1e-6;
    }

    @Test
    public void mapShowsEveryStationThenMovesToTheDevice() {
        MapScreen.allowLocation();
        MapScreen.placeDevice(41.7151, 44.8271);
        screen.launch().openMapTab();
        map = screen.map();

        // Four markers, one per stored station; launch already waited for four rows in
        // map_objects.
        host.until("a marker per station", () -> MapScreen.markers(map).size() == 4);
        // the overview: centred inside the stations' box, zoomed out
        host.until("the camera over all stations", () -> {
            // The overview lies inside the stations' box of 41.6461 to 43.3950 latitude and
            // 40.0044 to 44.8001 longitude; the device's longitude of 44.8271 is east of that box,
            // so a camera already on the device cannot pass this check.
            CameraPosition camera = map.getCameraPosition();
            return camera.zoom < 10 && camera.target.latitude > 41.6461 && camera.target.latitude < 43.3950
                    && camera.target.longitude > 40.0044 && camera.target.longitude < 44.8001;
        });
        host.until("the camera on the device", () -> cameraOn(41.7151, 44.8271));
        // A delta of 0 demands exactly zoom 16, the zoom for the device.
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        // MapScreen.field reads the map object's private field by reflection; field.get boxes a
        // boolean, hence the cast to Boolean.
        assertTrue((Boolean) MapScreen.field(map, "myLocationEnabled"));
    }

    @Test
    public void markerShowsTheStationAndItsRoute() {
        openMapNearVake();
        // the camera on the device shows no station: Vake's row brings it onto the map, and a tap
        // on the map beside it closes its details
        screen.tap(R.string.map_objects_title);
        host.until("the list", () -> Host.texts(screen.page(1)).contains(VAKE));
        screen.tap(VAKE);
        // Zoom 17 tells the station camera apart from the device camera at 16.
        host.until("the camera on the station", () -> map.getCameraPosition().zoom == 17f);
        View details = screen.page(0).findViewById(R.id.detailed_info);
        // tapEmptyMap first asserts that no marker icon covers the point a quarter of the way in,
        // so this tap cannot land on Vake's marker.
        screen.tapEmptyMap();
        assertEquals(View.GONE, details.getVisibility());

        // Taps the centre of the icon where the map's view draws it, found by the identity of
        // marker.getIconBitmap() among the bitmaps drawn.
        screen.tapMarker(map, "1");
        host.until("the station's details", () -> details.getVisibility() == View.VISIBLE);
        List<String> shown = Host.texts(details);
        // The time follows from 0.75 km a minute: 5.7 km is 7.6 minutes, shown as 8.
        assertEquals(Arrays.asList(host.text(R.string.map_tbilisi), VAKE, "5.7" + host.text(R.string.distance_km),
                "8" + host.text(R.string.minute), host.text(R.string.map_route)), shown.subList(0, 5));
        // containsAll leaves the order of fuels and services free; only their presence is checked.
        assertTrue(shown.containsAll(Arrays.asList("სუპერი", "პრემიუმი", "ევრო რეგულარი", "ევრო დიზელი",
                host.text(R.string.poi_petrol), host.text(R.string.poi_shop), host.text(R.string.poi_service))));
        ImageView picture = details.findViewById(R.id.detailed_imv_station);
        // The picture arrives after the details are shown, so the test waits for a drawable.
        host.until("the station's picture", () -> picture.getDrawable() != null);
        host.until("the camera on the station", () -> map.getCameraPosition().zoom == 17f);

        screen.tap(R.string.map_route);
        // getNextStartedActivity takes the next intent the application recorded; the route opens
        // another app and no app screen.
        Intent route = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The start is the device fix and the destination Vake's coordinates.
        assertEquals("http://maps.google.com/maps?saddr=41.7151,44.8271&daddr=41.7105,44.7587", route.getDataString());

        screen.tapEmptyMap();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void listShowsStationsByDistanceAndARowGoesBackToTheMap() {
        openMapNearVake();

        screen.tap(R.string.map_objects_title);
        // At least six texts means the first two rows are bound, at three texts each.
        host.until("the list", () -> Host.texts(screen.page(1)).size() >= 6);
        String tbilisi = host.text(R.string.map_tbilisi), km = host.text(R.string.distance_km), min = host.text(R.string.minute);
        // Each row is region, name and address, then distance and time joined by two spaces;
        // Dighomi's 8.9 km at 0.75 km a minute is about 11.9 minutes, shown as 12.
        assertEquals(Arrays.asList(tbilisi, VAKE, "5.7" + km + "  8" + min, tbilisi, DIGHOMI, "8.9" + km + "  12" + min),
                Host.texts(screen.page(1)).subList(0, 6));
        // Vake's petrol, shop and car service
        assertEquals(3, ((ViewGroup) screen.page(1).findViewById(R.id.list_poi_types_layout)).getChildCount());

        // A list row switches the pager back to the map page and opens that station's details.
        screen.tap(DIGHOMI);
        View details = screen.page(0).findViewById(R.id.detailed_info);
        host.until("the station's details", () -> details.getVisibility() == View.VISIBLE);
        assertEquals(DIGHOMI, Host.texts(details).get(1));
        // Page 0 of the pager is the map, page 1 the list.
        assertEquals(0, ((ViewPager) screen.mapTab().getView().findViewById(R.id.pager)).getCurrentItem());

        // another station's row: its marker grows and the first one's shrinks back
        host.until("Dighomi's large marker", () -> largeMarkers().equals(Collections.singletonList("4")));
        // The pager is back on the map, so the list has to be opened again before Vake's row can
        // be tapped.
        screen.tap(R.string.map_objects_title);
        screen.tap(VAKE);
        host.until("only Vake's marker large", () -> largeMarkers().equals(Collections.singletonList("1")));
    }

    /** Ids of the stations whose markers have the large, active icon. */
    private List<String> largeMarkers() {
        // A marker counts as large when its icon is wider than 24 dp converted to pixels for this
        // screen; normal icons are not wider.
        List<String> ids = new ArrayList<>();
        for (Marker marker : MapScreen.markers(map)) {
            if (marker.getIconBitmap().getWidth() > MyConverter.toPixels(Host.app(), 24)) {
                ids.add(((MapObject) marker.getTag()).getId());
            }
        }
        return ids;
    }

    @Test
    public void filterHidesStationsWithoutTheTickedServices() {
        // Services start ticked; tapping petrol, shop and car service unticks them, which leaves
        // Vake with none of the ticked services.
        openMapNearVake();

        screen.tap(R.string.map_filter);
        screen.tap(R.string.map_filter_services);
        screen.tap(R.string.poi_petrol);
        screen.tap(R.string.poi_shop);
        screen.tap(R.string.poi_service);
        screen.tap(R.string.map_filter_apply);
        // One host step carries out what the apply tap started, before the markers are read.
        host.step();

        // Vake has only petrol, a shop and a car service
        assertEquals(Arrays.asList("2", "3", "4"), MapScreen.shownStations(map));
        // The list follows the same filter as the markers.
        screen.tap(R.string.map_objects_title);
        host.until("the list", () -> Host.texts(screen.page(1)).contains(DIGHOMI));
        // Checked only after Dighomi appears, so an empty, unbound list cannot pass.
        assertFalse(Host.texts(screen.page(1)).contains(VAKE));
    }
}
