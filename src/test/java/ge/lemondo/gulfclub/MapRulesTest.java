package ge.lemondo.gulfclub;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.host.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rules the Map tab rests on: the location permission, distance and time, the filter. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {
    private final Host host = new Host();
    private final MapScreen screen = new MapScreen(host);

    @After
    public void close() {
        host.close();
    }

    @Test
    public void permissionAnswerReachesTheMap() {
        MapScreen.placeDevice(41.7151, 44.8271);
        screen.launch().openMapTab();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen.tabs).getLastRequestedPermission();
        assertEquals(1481, asked.requestCode);
        assertArrayEquals(MapScreen.LOCATION, asked.requestedPermissions);

        // no: the map stays blank
        screen.tabs.onRequestPermissionsResult(1481, MapScreen.LOCATION,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        host.run(500);
        assertEquals(Collections.emptyList(), MapScreen.markers(screen.map()));
        assertFalse(DataLoader.getInstance().isMapActivated());

        // asked again on the next visit; yes: the map activates
        screen.openMapTab();
        MapScreen.allowLocation();
        screen.tabs.onRequestPermissionsResult(1481, MapScreen.LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        GoogleMap map = screen.map();
        host.until("a marker per station", () -> MapScreen.markers(map).size() == 4);
        host.until("the camera on the device", () -> map.getCameraPosition().zoom == 16f);
    }

    /**
     * Distance in km with one decimal, time at 0.75 km a minute: minutes alone, whole hours, or
     * both; the list nearest first. The device's fix comes after the map is open.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void distanceAndTimeFromTheDevice() {
        MapScreen.allowLocation();
        screen.launch().openMapTab();
        GoogleMap map = screen.map();
        host.until("a marker per station", () -> MapScreen.markers(map).size() == 4);
        MapScreen.placeDevice(41.633, 44.302);
        host.until("the camera on the device", () -> map.getCameraPosition().zoom == 16f);

        screen.tap(R.string.map_objects_title);
        host.until("the list", () -> Host.texts(screen.page(1)).size() == 12);
        // rows of region, address, distance: Vake, Dighomi, Kutaisi, Batumi
        List<String> rows = Host.texts(screen.page(1));
        assertEquals(Arrays.asList("38.9კმ  52წთ", "45.0კმ  1სთ", "150.5კმ  3სთ 21წთ", "221.2კმ  4სთ 55წთ"),
                Arrays.asList(rows.get(2), rows.get(5), rows.get(8), rows.get(11)));

        // Dighomi's row brings it onto the map; after a tap beside it, its marker shows its details
        screen.tap(rows.get(4));
        host.until("the camera on the station", () -> map.getCameraPosition().zoom == 17f);
        View details = screen.page(0).findViewById(R.id.detailed_info);
        screen.tapEmptyMap();
        screen.tapMarker(map, "4");
        host.until("the station's details", () -> details.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("45.0კმ", "1სთ"), Host.texts(details).subList(2, 4));
    }

    /** A station stays when it has at least one ticked service and at least one ticked fuel. */
    @Test
    public void filterNeedsATickedServiceAndATickedFuel() {
        MapScreen.allowLocation();
        screen.launch().openMapTab();
        GoogleMap map = screen.map();
        host.until("a marker per station", () -> MapScreen.markers(map).size() == 4);

        // services: payment terminal and express shop; fuels: Euro Diesel
        screen.tap(R.string.map_filter);
        screen.tap(R.string.map_filter_services);
        for (int service : new int[] {R.string.poi_petrol, R.string.poi_gas, R.string.poi_service, R.string.poi_shop}) {
            screen.tap(service);
        }
        screen.tap(R.string.back);
        screen.tap(R.string.map_filter_fuels);
        for (int fuel : new int[] {R.string.fuel_gfs, R.string.fuel_gfp, R.string.fuel_gfer, R.string.fuel_gfed,
                R.string.fuel_er, R.string.fuel_cng}) {
            screen.tap(fuel);
        }
        screen.tap(R.string.map_filter_apply);
        host.step();
        // Vake has none of the services, Batumi none of the fuels
        assertEquals(Arrays.asList("3", "4"), MapScreen.shownStations(map));

        // ticks made and then cancelled are forgotten
        screen.tap(R.string.map_filter);
        screen.tap(R.string.map_filter_services);
        screen.tap(R.string.poi_petrol);
        // cancel: the dimmed area around the panel
        ((ViewGroup) screen.mapTab().getView().findViewById(R.id.filters_container)).getChildAt(0).performClick();
        screen.tap(R.string.map_filter);
        screen.tap(R.string.map_filter_apply);
        host.step();
        assertEquals(Arrays.asList("3", "4"), MapScreen.shownStations(map));
    }
}
