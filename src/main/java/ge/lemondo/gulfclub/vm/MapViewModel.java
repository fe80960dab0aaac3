/*
 * Drives a map screen: once the map fragment delivers a GoogleMap, it draws one scaled marker per
 * MapObject, fits the camera around them, and later pans to the user's position when DataLoader
 * has a location. Tapping a marker makes its object active: the camera zooms in, the marker is
 * swapped for a larger icon, and the detail panel in the binding is filled with picture, region,
 * description, distance, travel time, POI icons and fuel chips; tapping empty map undoes this.
 * These paths share the map, the id-to-marker map, the object list, the active object and the user
 * location. The host calls activateMap, then onResume and onPause with its lifecycle, and a
 * location receiver is registered only after the map exists.
 */
package ge.lemondo.gulfclub.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.DicItem;
import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.dao.MapObjectsList;
import ge.lemondo.gulfclub.databinding.FragmentMapBinding;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.services.LocationService;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyLocation;
import ge.lemondo.gulfclub.utils.MyString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-binding observable view model that also receives the map callback; notifyChange in
 * activateObject refreshes bindings that read from it.
 */
public class MapViewModel extends BaseObservable implements OnMapReadyCallback {

    private Context context;
    /**
     * Markers keyed by MapObject id. The map is rebuilt by drawObjectsOnMap, and deactivateObject
     * and enlargeMarker replace single entries when they swap icons.
     */
    private Map<String, Marker> markers;
    /**
     * Non-null while a one-shot location receiver is registered; the receiver sets it back to null
     * after its first broadcast.
     */
    private BroadcastReceiver locationReceiver;
    private GoogleMap map;
    private Fragment fragment;
    /**
     * Parent fragment, read once in the constructor to take over an object list that is already
     * loaded.
     */
    private Fragment parent;
    private List<MapObject> mapObjects;

    private FragmentMapBinding binding;

    /**
     * Last location copied from DataLoader by calculateDistances or navigateToCurrentLocation;
     * while it is null, showDistanceAndTime and the route button do nothing.
     */
    private Location userLocation;

    /**
     * Zoom used when centring on the user; MAP_ZOOM_LARGE is used when focusing a tapped object.
     */
    public static final int MAP_ZOOM = 16;
    public static final int MAP_ZOOM_LARGE = 17;

    /**
     * Object whose detail panel is shown and whose marker is enlarged, or null when nothing is
     * selected.
     */
    private MapObject activeMapObject;

    /**
     * Set by showAllPoints so a single deferred pan to the user happens, either at once or when
     * the next location broadcast arrives.
     */
    private boolean shouldNavigateToCurrentLocation = false;

    /**
     * When the parent already holds objects, they are adopted here; map is still null, so
     * drawObjectsOnMap returns at once and only distances are computed, with markers drawn later
     * in onMapReady.
     */
    public MapViewModel(Fragment fragment, FragmentMapBinding binding) {
        this.fragment = fragment;
        this.parent = fragment.getParentFragment();
        this.context = fragment.getActivity();
        this.binding = binding;
        if(parent instanceof MapFullFragment && ((MapFullFragment)parent).getViewModel().getMapObjects() != null) {
            if(((MapFullFragment)parent).getViewModel().getMapObjects() != null)
                setMapObjects(((MapFullFragment)parent).getViewModel().getMapObjects());
        }
    }

    /**
     * Finds the SupportMapFragment with id R.id.map among the child fragments; onMapReady is then
     * called asynchronously, so every map-dependent method stays a no-op until then.
     */
    public void activateMap() {
        SupportMapFragment mapFragment = ((SupportMapFragment) fragment.getChildFragmentManager()
                .findFragmentById(R.id.map));
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // Asks the container to lay out again now that the map is available.
        binding.mapContainer.requestLayout();

        // Enabling the my-location layer throws SecurityException when location permission is
        // missing; catching it lets the map load without that layer.
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            Log.d("map err", e.toString());
        }

        // An existing receiver is unregistered here; with none, onResume is run now, because any
        // earlier onResume skipped registration while map was null.
        if(locationReceiver != null) {
            context.unregisterReceiver(locationReceiver);
        }
        else {
            onResume();
        }

        // Markers can only be drawn now, since every earlier setMapObjects call found map null.
        drawObjectsOnMap();
    }

    /**
     * Drawing is a no-op until the map is ready, and distances are skipped until a location is
     * known, so either order of arrival is handled.
     */
    public void setMapObjects(List<MapObject> mapObjects) {
        this.mapObjects = mapObjects;
        drawObjectsOnMap();
        calculateDistances();
    }

    /**
     * Needs both the map and the object list; it is called from onMapReady and setMapObjects, so
     * whichever arrives last does the drawing.
     */
    public void drawObjectsOnMap() {
        if(map == null || mapObjects == null) {
            return;
        }

        // A fresh id-to-marker map is created for each drawing pass.
        markers = new HashMap<>();

        for (MapObject m : mapObjects) {

            LatLng position = new LatLng(m.getLatitude(), m.getLongitude());

            // Marker icons are the non-large variant from MapObjectsList.iconResource, scaled to a
            // square sized by MyConverter.toPixels(context, 24).
            int width = MyConverter.toPixels(context, 24);
            int height = MyConverter.toPixels(context, 24);

            Bitmap b = BitmapFactory.decodeResource(context.getResources(), MapObjectsList.iconResource(m.getType(), false));
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);

            MarkerOptions options = new MarkerOptions().position(position).
                    icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            Marker newMarker = map.addMarker(options);
            // The tag carries the MapObject so the click listener can recover it from the marker.
            newMarker.setTag(m);
            // Objects sharing an id keep only the last marker in this map, so later id lookups
            // reach only that one.
            markers.put(m.getId(), newMarker);
        }

        // Returning true consumes the click, so the map's default marker handling does not run
        // after activateObject.
        map.setOnMarkerClickListener(marker -> {
            if(marker.getTag() != null && marker.getTag() instanceof  MapObject) {
                activateObject(((MapObject) marker.getTag()));
            }
            return true;
        });

        // A tap on empty map hides the panel and, if an object is active, restores its small
        // marker.
        map.setOnMapClickListener(latLng -> {
            binding.detailedInfo.setVisibility(View.GONE);
            if(activeMapObject != null) {
                deactivateObject();
            }
        });

        // Camera placement runs after the markers exist, so each redraw also refits the view.
        showAllPoints();
    }

    /**
     * Shows a marker only when its object has at least one of the given POI codes and at least one
     * of the given fuel codes. For example, with poiTypes [GAS] and fuelTypes [ED], an object with
     * POIs [GAS, SHP] and fuels [ER] matches POI but not fuel and is hidden. An object whose POI
     * or fuel list is null is hidden, and an empty filter list hides everything.
     */
    public void updateMarkers(ArrayList<String> poiTypes, ArrayList<String> fuelTypes) {
        if(markers != null && poiTypes != null && fuelTypes != null) {
            // The loop index walks markers.size() positions and reads mapObjects at the same
            // index, then finds the marker through that object's id.
            for (int i = 0; i < markers.size(); i++) {
                MapObject mapObject = null;
                if(mapObjects != null && i < mapObjects.size()) {
                    mapObject = mapObjects.get(i);
                }
                String markerId = "0";
                if(mapObjects != null) {
                    markerId = mapObject.getId();
                }

                if(mapObject != null && markers.get(markerId) != null) {
                    boolean poiMatches = false;
                    if(mapObject.getPoiTypes() != null) {
                        for(int j = 0; j < poiTypes.size(); j++) {
                            if(mapObject.getPoiTypes().contains(poiTypes.get(j))) {
                                poiMatches = true;
                                break;
                            }
                        }
                    }

                    boolean fuelMatches = false;
                    if(mapObject.getFuelTypes() != null) {
                        for(int j = 0; j < fuelTypes.size(); j++) {
                            if(mapObject.getFuelTypes().contains(fuelTypes.get(j))) {
                                fuelMatches = true;
                                break;
                            }
                        }
                    }

                    if(poiMatches && fuelMatches) {
                        markers.get(markerId).setVisible(true);
                    } else {
                        markers.get(markerId).setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Does anything only once the map exists; it flags the map as active in DataLoader, registers
     * a receiver for the location-update action and starts LocationService.
     */
    public void onResume() {
        if(map != null) {
            DataLoader.getInstance().setMapActivated(true);
            locationReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver removes itself on the first broadcast and clears the field, so
                    // onPause and onMapReady do not unregister it a second time.
                    context.unregisterReceiver(this);
                    locationReceiver = null;
                    calculateDistances();
                    // Retries the deferred pan, which may have been skipped earlier because no
                    // location was known yet.
                    showCurrentLocationWithDelay();
                }
            };
            context.registerReceiver(locationReceiver, new IntentFilter("ge.lemondo.gulfclub.LocationUpdate"));
            Intent locationIntent = new Intent(context, LocationService.class);
            context.startService(locationIntent);
        }
    }

    /**
     * Unregisters the receiver only if it has not already fired.
     */
    public void onPause() {
        DataLoader.getInstance().setMapActivated(false);
        if(locationReceiver != null) {
            context.unregisterReceiver(locationReceiver);
        }
    }

    /**
     * Fits the camera around every object plus one fixed coordinate, with padding from
     * MyConverter.toPixels(context, 35), and then schedules a pan to the user. With no objects, it
     * goes straight to the user's location.
     */
    private void showAllPoints() {
        if(map == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (mapObjects != null && mapObjects.size() > 0) {
            for (MapObject m : mapObjects) {
                builder.include(new LatLng(m.getLatitude(), m.getLongitude()));
            }
            // The bounds always include this fixed point in addition to the objects.
            builder.include(new LatLng(43.3949311, 40.0044471));
            LatLngBounds bounds = builder.build();
            int padding = MyConverter.toPixels(context, 35);
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cu);
            shouldNavigateToCurrentLocation = true;
            showCurrentLocationWithDelay();
        } else {
            navigateToCurrentLocation();
        }
    }

    /**
     * The pan happens at most once per flag set: the flag is cleared only when a location exists,
     * so with no location yet, the receiver's later call performs it.
     */
    private void showCurrentLocationWithDelay() {
        if(shouldNavigateToCurrentLocation && DataLoader.getInstance().getCurrentLocation() != null) {
            shouldNavigateToCurrentLocation = false;

            Runnable r = new Runnable() {
                @Override
                public void run() {
                    navigateToCurrentLocation();
                }
            };

            // The 1500 ms delay leaves the fit-to-bounds view on screen before the camera moves to
            // the user. The Handler posts to the looper of the calling thread.
            new Handler().postDelayed(r,1500);
        }
    }

    /**
     * Each object stores its own distance. showDistanceAndTime reuses it when it is positive.
     */
    private void calculateDistances() {
        // Runs only when there are objects and a known location; each object's distance is
        // overwritten, and the location is kept in userLocation for the panel and route button.
        if(mapObjects != null && mapObjects.size() > 0 && DataLoader.getInstance().getCurrentLocation() != null) {
            userLocation = DataLoader.getInstance().getCurrentLocation();
            for(MapObject m: mapObjects) {
                m.setDistanceToMe(MyLocation.calculateDistance(userLocation.getLatitude(), userLocation.getLongitude(), m.getLatitude(), m.getLongitude()));
            }
        }
    }

    private void navigateToCurrentLocation() {
        if(map == null) {
            return;
        }

        // userLocation is overwritten even when DataLoader has no location, which turns the
        // distance display and route button off until one arrives.
        final Location currentLocation = DataLoader.getInstance().getCurrentLocation();
        userLocation = currentLocation;
        if(currentLocation != null) {
            LatLng position = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            // Starting from the current camera position keeps its tilt, changing only the target,
            // the zoom (16) and, when the fix has one, the bearing.
            CameraPosition.Builder positionBuilder = new CameraPosition.Builder(map.getCameraPosition())
                    .target(position)
                    .zoom(MAP_ZOOM);
            if(userLocation.hasBearing()) {
                positionBuilder.bearing(userLocation.getBearing());
            }
            CameraPosition cameraPosition = positionBuilder.build();

            // A 500 ms animation whose callbacks do nothing.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void navigateToActiveMapObject() {
        if(map == null || activeMapObject == null) {
            return;
        }

        // The target is 0.0005 degrees of latitude south of the object, so after zooming the
        // object's marker sits slightly above the screen centre.
        LatLng position = new LatLng(activeMapObject.getLatitude()-0.0005, activeMapObject.getLongitude());
        CameraPosition cameraPosition = new CameraPosition.Builder(map.getCameraPosition())
                .target(position)
                .zoom(MAP_ZOOM_LARGE)
                .build();

        // The marker is enlarged only when the animation finishes; if it is cancelled, onCancel
        // leaves the small icon in place.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // LARGE MARKER
                enlargeMarker();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public FragmentMapBinding getBinding() {
        return binding;
    }

    /**
     * A different active object is deactivated first so its marker goes back to the small icon;
     * tapping the same object again skips this.
     */
    public void activateObject(MapObject mapObject) {
        if(activeMapObject != null && activeMapObject != mapObject) {
            deactivateObject();
        }
        binding.detailedInfo.setVisibility(View.VISIBLE);
        // Must be set before the calls below, since each of them reads activeMapObject.
        activeMapObject = mapObject;
        navigateToActiveMapObject();
        showDetailInfo();
        showObjectPoiTypes();
        showActiveFuelTypes();
        // Tells bound views to read this model again after the panel contents change.
        notifyChange();
    }


    /**
     * Uses the object's stored distance when it is positive and computes it otherwise. Minutes are
     * round(dist / 0.75); for example, dist 50 gives 66.67, rounded to 67, split into 1 hour 7
     * minutes and shown with both units, while dist 45 gives exactly 60 minutes, split into 1 hour
     * 0 minutes and shown as hours only.
     */
    private void showDistanceAndTime() {
        if (activeMapObject != null && userLocation != null) {

            double dist = 0;

            if(activeMapObject.getDistanceToMe() != null && activeMapObject.getDistanceToMe() > 0) {
                dist = activeMapObject.getDistanceToMe();
            }
            else {
                dist = MyLocation.calculateDistance(userLocation.getLatitude(), userLocation.getLongitude(), activeMapObject.getLatitude(), activeMapObject.getLongitude());
            }

            // travel time estimated at 0.75 km per minute
            long minutes = Math.round(dist / 0.75);
            // Hours and minutes are split only at 60 minutes or more, so shorter trips show
            // minutes alone.
            long hours = 0;
            if(minutes >= 60) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }

            String dur = "";
            if(hours == 0) {
                dur = String.format("%d%s", minutes, context.getString(R.string.minute));
            }
            else if(minutes == 0) {
                dur = String.format("%d%s", hours, context.getString(R.string.hour));
            }
            else {
                dur = String.format("%d%s %d%s", hours, context.getString(R.string.hour), minutes, context.getString(R.string.minute));
            }

            // The distance is formatted to one decimal in the default locale, so the decimal
            // separator follows the device settings.
            binding.detailedTxtDistance.setText(String.format("%.1f%s  %s", dist, context.getString(R.string.distance_km), ""));
            binding.detailedTxtTime.setText(dur);
        }
    }


    /**
     * Fills the panel from the active object; a field with no value leaves what the view already
     * shows.
     */
    public void showDetailInfo() {
        if(activeMapObject == null) { return; }

        if(activeMapObject.getPicture() != null) {
            String pictureUrl = activeMapObject.getPicture();
            // The image loader is called only for a non-empty URL.
            if (!TextUtils.isEmpty(pictureUrl)) {
                MyImageLoader.loadIntoImageView(binding.detailedImvStation, pictureUrl);
            }
        }

        if(activeMapObject.getRegion() != null && !activeMapObject.getRegion().isEmpty()) {
            // The region is compared with "tbilisi" ignoring case; any other non-empty region gets
            // the generic region label.
            if(activeMapObject.getRegion().toLowerCase().equals("tbilisi")) {
                binding.detailedTxtCity.setText(context.getString(R.string.map_tbilisi));
            } else {
                binding.detailedTxtCity.setText(context.getString(R.string.map_region));
            }
        }

        String desc = "";
        String lang = MyLanguage.getInstance().getLang();
        // The language code "ge" selects the Georgian description; any other code, or null,
        // selects English.
        if(lang != null && lang.equals("ge")) {
            desc = activeMapObject.getDescriptionGe();
        } else {
            desc = activeMapObject.getDescriptionEn();
        }
        if(!TextUtils.isEmpty(desc)) {
            // The description is treated as HTML through MyString.fromHtml.
            binding.detailedTxtAddress.setText(MyString.fromHtml(desc));
        }

        // Distance and time need both coordinates, so they are skipped when either is null.
        if(activeMapObject.getLatitude() != null && activeMapObject.getLongitude() != null) {
            showDistanceAndTime();
        }
    }

    /**
     * Maps a POI code to its localized label; null or unknown codes return an empty string.
     */
    private String getPoiTitle(String code) {
        if(code != null) {
            if(code.equals("CNG")) {
                return context.getString(R.string.poi_gas);
            }
            if(code.equals("GAS")) {
                return context.getString(R.string.poi_petrol);
            }
            if(code.equals("SC")) {
                return context.getString(R.string.poi_service);
            }
            if(code.equals("SHP")) {
                return context.getString(R.string.poi_shop);
            }
            if(code.equals("OB")) {
                return context.getString(R.string.poi_terminal);
            }
            if(code.equals("EXP")) {
                return context.getString(R.string.poi_express);
            }
        }
        return "";
    }

    /**
     * Clears the POI container first so repeated activations do not stack icons, then adds one
     * vertical cell (icon above label) for each recognised code; unknown or null codes add
     * nothing.
     */
    public void showObjectPoiTypes() {
        binding.detailedLayoutPoi.removeAllViews();

        if(activeMapObject != null && activeMapObject.getPoiTypes() != null) {
            // Side margins come from MyConverter.toPixels(context, 5), and the same value is later
            // used as the label's top margin.
            int margins = MyConverter.toPixels(context, 5);
            List<String> poiTypes = activeMapObject.getPoiTypes();
            for(String s: poiTypes) {
                int resource = 0;
                if(s != null) {
                    if(s.equals("CNG")) {
                        resource = R.mipmap.nicon_map_pin_cng;
                    }
                    if(s.equals("GAS")) {
                        resource = R.mipmap.nicon_map_pin_gas;
                    }
                    if(s.equals("SC")) {
                        resource = R.mipmap.nicon_map_pin_service;
                    }
                    if(s.equals("SHP")) {
                        resource = R.mipmap.nicon_map_pin_shop;
                    }
                    if(s.equals("OB")) {
                        resource = R.mipmap.nicon_map_pin_terminal;
                    }
                    if(s.equals("EXP")) {
                        resource = R.mipmap.nicon_map_pin_express;
                    }
                }

                if(resource != 0) {
                    LinearLayout parent = new LinearLayout(context);
                    ImageView icon = new ImageView(context);
                    GeorgianTextView title = new GeorgianTextView(context);

                    LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    parentParams.setMargins(margins, 0, margins, MyConverter.toPixels(context, 6));
                    parent.setLayoutParams(parentParams);
                    parent.setOrientation(LinearLayout.VERTICAL);
                    parent.setGravity(Gravity.CENTER_HORIZONTAL);

                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    iconParams.setMargins(0, 0, 0, 0);
                    icon.setLayoutParams(iconParams);
                    icon.getLayoutParams().width = MyConverter.toPixels(context, 32);
                    icon.getLayoutParams().height = MyConverter.toPixels(context, 32);
                    icon.requestLayout();
                    icon.setAdjustViewBounds(true);
                    icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    icon.setImageResource(resource);

                    iconParams.setMargins(0, margins, 0, 0);
                    title.setLayoutParams(iconParams);
                    title.getLayoutParams().width = MyConverter.toPixels(context, 42);
                    title.requestLayout();
                    title.setTextSize(8.5f);
                    title.setMinLines(2);
                    title.setTextColor(Color.parseColor("#000000"));
                    title.setText(getPoiTitle(s));
                    title.setGravity(Gravity.CENTER);
                    // The Georgian font is loaded from assets again for each label.
                    title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/georgian.ttf"));

                    parent.addView(icon);
                    parent.addView(title);

                    binding.detailedLayoutPoi.addView(parent);;
                }
            }
        }
    }

    /**
     * Marker icons are changed by removing the marker and adding a new small-icon marker at the
     * same position. The new marker is re-tagged and stored under the same id, so clicks and later
     * lookups reach it.
     */
    public void deactivateObject() {
        if(activeMapObject == null) {
            return;
        }
        if(markers != null && markers.containsKey(activeMapObject.getId())) {
            Marker m = markers.get(activeMapObject.getId());
            LatLng position = m.getPosition();
            m.remove();

            int width = MyConverter.toPixels(context, 24);
            int height = MyConverter.toPixels(context, 24);

            Bitmap b = BitmapFactory.decodeResource(context.getResources(), MapObjectsList.iconResource(activeMapObject.getType(), false));
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);

            MarkerOptions options = new MarkerOptions().position(position).
                    icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            Marker newMarker = map.addMarker(options);
            newMarker.setTag(activeMapObject);
            markers.put(activeMapObject.getId(), newMarker);
        }

        // The panel is hidden even when no marker was found for the id.
        binding.detailedInfo.setVisibility(View.GONE);
        activeMapObject = null;
    }

    /**
     * Lays out the active object's fuels as chips, two per row. Recognised codes become entries,
     * G-Force ones first, then the others, each group in its original order; unknown codes are
     * dropped. An odd count gets a "--" placeholder entry. For example, [ED, GFS, CNG] becomes
     * GFS, ED, CNG, "--" and fills the rows (GFS, ED) and (CNG, blank).
     */
    public void showActiveFuelTypes() {
        // Cleared on every call so re-activating an object rebuilds the chips from scratch.
        binding.detailedLayoutActiveFuels.removeAllViews();
        if(activeMapObject != null) {

            String lang = MyLanguage.getInstance().getLang();

            Map<String, DicItem> fuelTypes = DataLoader.getInstance().getFuelTypes();
            // Nothing is drawn unless both the object's fuel list and the dictionary from
            // DataLoader are non-null.
            if(activeMapObject.getFuelTypes() != null && fuelTypes != null) {
                LinearLayout llFuels = new LinearLayout(context);
                LinearLayout.LayoutParams lpFuels = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                llFuels.setOrientation(LinearLayout.HORIZONTAL);
                llFuels.setLayoutParams(lpFuels);

                List<String> fuelsList = activeMapObject.getFuelTypes();
                int counter = 0;

                List<Map<String, String>> completeList = new ArrayList<>();
                List<Map<String, String>> otherList = new ArrayList<>();
                for (String s : fuelsList) {
                    Map<String, String> fTypes = mapFuelToFuelType(s);

                    if(fTypes != null && fTypes.get("GF") != null) {
                        if (fTypes.get("GF").equals("GFORCE"))
                            completeList.add(fTypes);
                        else
                            otherList.add(fTypes);
                    }
                }
                // Appending the non-G-Force entries after the G-Force ones gives the display
                // order.
                completeList.addAll(otherList);
                // Padding to an even count means every row receives exactly two cells, so the row
                // flush at the end of the loop adds all of them.
                if(completeList.size() %2 != 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("en", "--");
                    map.put("ge", "--");
                    map.put("GF", "");
                    completeList.add(map);
                }

                for(int i = 0; i < completeList.size(); i++) {
                    counter++;

                    Map<String, String> m = completeList.get(i);

                    // The chip text is looked up by the current language code, which matches the
                    // "en" and "ge" keys of each entry.
                    String fuelName = m.get(lang);
                    boolean gForce = false;
                    if(m.get("GF").equals("GFORCE")) {
                        gForce = true;
                    }

                    LinearLayout parent = new LinearLayout(context);

                    GeorgianTextView fuel = new GeorgianTextView(context);
                    ImageView imgGforce = new ImageView(context);

                    // PARENT LAYOUT
                    final LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
                    llParams.setMargins(5, 5, 5, 5);
                    parent.setLayoutParams(llParams);
                    parent.setGravity(Gravity.CENTER_VERTICAL);
                    parent.setPadding(10, 10, 5, 10);

                    fuel.setTextSize(10);
                    fuel.setTextColor(Color.parseColor("#FFFFFF"));
                    fuel.setTypeface(null, Typeface.ITALIC);
                    fuel.setText(fuelName);

                    // G-Force chips get the orange background and a logo before the text; other
                    // chips get the blue background.
                    if(gForce)
                    {
                        parent.setBackground((context.getResources().getDrawable(R.drawable.rounded_corners_orange)));

                        LinearLayout.LayoutParams gforceParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        gforceParams.setMargins(0, 0, 5, 0);
                        imgGforce.setLayoutParams(gforceParams);
                        imgGforce.getLayoutParams().width = 160;
                        imgGforce.requestLayout();
                        imgGforce.setAdjustViewBounds(true);
                        imgGforce.setScaleType(ImageView.ScaleType.FIT_XY);
                        imgGforce.setImageResource(R.mipmap.nicon_gforce);

                        parent.addView(imgGforce);

                    }
                    else
                    {
                        parent.setBackground((context.getResources().getDrawable(R.drawable.rounded_corners_blue)));
                    }
                    parent.addView(fuel);

                    // The placeholder is replaced by an empty cell with no background and the same
                    // half-row weight, so the last row keeps two equal halves.
                    if(fuelName.equals("--")) {
                        parent = new LinearLayout(context);
                        final LinearLayout.LayoutParams dashParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
                        dashParams.setMargins(5, 5, 5, 5);
                        parent.setLayoutParams(dashParams);

                        GeorgianTextView dash = new GeorgianTextView(context);
                        dash.setTextSize(13);
                        dash.setText("");
                        parent.addView(dash);
                    }

                    llFuels.addView(parent);

                    // After every second chip the row is added to the container, and a new row
                    // with the same layout params is started.
                    if(counter >= 2) {
                        binding.detailedLayoutActiveFuels.addView(llFuels);
                        llFuels = new LinearLayout(context);
                        llFuels.setLayoutParams(lpFuels);
                        counter = 0;
                    }
                }
            }
        }
    }


    /**
     * Maps long fuel codes to short codes, with GAS and CNG both mapping to "C"; any other code
     * gives an empty string.
     */
    private String convertFuelType(String fCode) {
        if(fCode.equals("GFS")) {
            return "GS";
        }
        else if(fCode.equals("GFED")) {
            return "GED";
        }
        else if(fCode.equals("GFER")) {
            return "GER";
        }
        else if(fCode.equals("GFP")) {
            return "GP";
        }
        else if(fCode.equals("ER")) {
            return "R";
        }
        else if(fCode.equals("ED")) {
            return "ED";
        }
        else if(fCode.equals("GAS") || fCode.equals("CNG")) {
            return "C";
        } else {
            return "";
        }
    }

    /**
     * Returns a fresh map with the English name under "en", the Georgian name under "ge", and
     * "GFORCE" or "" under "GF"; any other code gives null, and showActiveFuelTypes drops it.
     */
    private Map<String, String> mapFuelToFuelType(String code) {
        if(code.equals("GFS")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Super");
            fTypes.put("ge", "სუპერი");
            fTypes.put("GF", "GFORCE");
            return fTypes;
        }
        else if(code.equals("GFP")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Premium");
            fTypes.put("ge", "პრემიუმი");
            fTypes.put("GF", "GFORCE");
            return fTypes;
        }
        else if(code.equals("GFER")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Euro Regular");
            fTypes.put("ge", "ევრო რეგულარი");
            fTypes.put("GF", "GFORCE");
            return fTypes;
        }
        else if(code.equals("GFED")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Euro Diesel");
            fTypes.put("ge", "ევრო დიზელი");
            fTypes.put("GF", "GFORCE");
            return fTypes;
        }
        else if(code.equals("ER")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Euro Regular");
            fTypes.put("ge", "ევრო რეგულარი");
            fTypes.put("GF", "");
            return fTypes;
        }
        else if(code.equals("ED")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Euro Diesel");
            fTypes.put("ge", "ევრო დიზელი");
            fTypes.put("GF", "");
            return fTypes;
        }
        else if(code.equals("DE")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "Diesel Economy");
            fTypes.put("ge", "დიზელ ეკონომი");
            fTypes.put("GF", "");
            return fTypes;
        }
        else if(code.equals("CNG")) {
            Map<String, String> fTypes = new HashMap<>();
            fTypes.put("en", "CNG");
            fTypes.put("ge", "CNG");
            fTypes.put("GF", "");
            return fTypes;
        }
        return null;
    }

    /**
     * Opens a maps directions URL from the user's location to the active object through an
     * ACTION_VIEW intent; the click does nothing while either is missing.
     */
    public View.OnClickListener onShowRoute() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activeMapObject != null && userLocation != null) {
                    String url = "http://maps.google.com/maps?saddr="+userLocation.getLatitude()+","+userLocation.getLongitude()+"&daddr="+activeMapObject.getLatitude()+","+activeMapObject.getLongitude();
                    Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(navigation);
                }
            }
        };
    }

    /**
     * Swaps the active marker for the large icon variant at MyConverter.toPixels(context, 40) by
     * removing it and adding a new one at the same position, then re-tags it and stores it under
     * the same id so deactivateObject can find it again.
     */
    private void enlargeMarker() {
        if(activeMapObject == null) {
            return;
        }
        if(markers != null && markers.containsKey(activeMapObject.getId())) {
            Marker m = markers.get(activeMapObject.getId());

            int width = MyConverter.toPixels(context, 40);
            int height = MyConverter.toPixels(context, 40);

            Bitmap b = BitmapFactory.decodeResource(context.getResources(), MapObjectsList.iconResource(activeMapObject.getType(), true));
            Bitmap largeIcon = Bitmap.createScaledBitmap(b, width, height, false);

            LatLng position = m.getPosition();
            m.remove();
            Marker newMarker = map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(largeIcon)));
            // Without the tag, tapping the enlarged marker would not reach activateObject.
            newMarker.setTag(activeMapObject);

            markers.put(activeMapObject.getId(), newMarker);
        }
    }
}
