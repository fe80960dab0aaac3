/*
 * Keeps the map_objects table in step with the server's pin list and reads it back as MapObject
 * values. loadFromServer requests the pins, and on success saveLocally syncs the table on an
 * AsyncTask. Rows with coordinates are upserted by id, rows whose id is absent from the response
 * are deleted, and a missing or empty array clears the table. loadFromLocal reads the table on
 * another AsyncTask, turns the stored array text back into JSON arrays, maps each row with Jackson
 * and hands the list to the loader. iconResource and distanceComparator serve display and sorting.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map pins are downloaded, cached in the map_objects table and read back from there. The database
 * is opened with MyConfig's name and version, as the other lists open it.
 */
public class MapObjectsList {

    public static void loadFromServer(final Context context) {
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public void handle(String response) {
                ServerResponse serverResponse = new ServerResponse(response);
                if(serverResponse.succeed()) {
                    MapObjectsList.saveLocally(context, serverResponse.getArray());
                }
            }
        };

        ServerConnection s = MyServerParams.getConnection();
        Map<String, String> params = new HashMap<String, String>();
        // The pins are requested with an empty path and an action parameter; no user data is sent.
        params.put("action", "get_map_pins");

        s.get(context, "", params, responseHandler);
    }

    /**
     * Runs the sync on an AsyncTask so the database writes happen off the calling thread; errors
     * are only logged.
     */
    private static void saveLocally(final Context context, final JSONArray jsonArray) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    // Each task opens its own manager and closes it on both the success path and
                    // the JSONException path.
                    dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
                    dbManager.openDatabase();
                    if(jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObj;
                        StringBuilder notIn = new StringBuilder();
                        String latitude;
                        String longitude;
                        String id;
                        for (int i=0; i<jsonArray.length(); i++){
                            jsonObj = jsonArray.getJSONObject(i);

                            // Latitude and longitude decide whether a pin is kept: an element
                            // lacking either is neither stored nor listed, so a stored row with
                            // its id is deleted below.
                            latitude = jsonObj.has("latitude") ? jsonObj.getString("latitude") : null;
                            longitude = jsonObj.has("longitude") ? jsonObj.getString("longitude") : null;
                            id = jsonObj.has("id") ? jsonObj.getString("id") : "";
                            if(latitude != null && longitude != null) {
                                // A missing id is written back as an empty string, so the upsert
                                // on column id always has a key.
                                jsonObj.put("id", id);
                                dbManager.updateOrInsertFromJson("map_objects", jsonObj.toString(), "id");
                                if(notIn.length() > 0) {
                                    notIn.append(",");
                                }
                                // Quotes inside an id are doubled for SQL, so O'K becomes 'O''K';
                                // ids 7 and 9 give the list '7','9'.
                                notIn.append("'").append(id.replace("'", "''")).append("'");
                            }
                        }

                        // drop stored objects that the server no longer returns
                        dbManager.deleteFromTable("map_objects", "id not in (" + notIn.toString() + ")" , null);
                    }
                    else {
                        // A null or empty array empties the table.
                        dbManager.clearTable("map_objects");
                    }
                    dbManager.closeDatabase();
                } catch (JSONException e) {
                    if(dbManager != null) {
                        dbManager.closeDatabase();
                    }
                    // The error text becomes the task result and is logged in onPostExecute.
                    return e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                if(s != null) {
                    Log.d("save map err", s.toString());
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Reads on a background task and calls the loader on the main thread with the stored pins; it
     * does not wait for a pending server load.
     */
    public static void loadFromLocal(final Context context, final MapObjectsDataLoader mapObjectsDataLoader) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            // Filled in doInBackground and read in onPostExecute, which AsyncTask runs after it.
            private List<MapObject> mapObjectsList;
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    ObjectMapper mapper = new ObjectMapper();

                    dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
                    dbManager.openDatabase();
                    JSONArray jsonArray = dbManager.selectAsJsonArray("map_objects");
                    mapObjectsList = new ArrayList<MapObject>();
                    if(jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObj;
                        MapObject mapObject;
                        for(int i = 0; i < jsonArray.length(); i++) {
                            jsonObj = jsonArray.getJSONObject(i);

                            // The poiTypes and fuelTypes columns hold array text; parsing it back
                            // gives Jackson real JSON arrays, and a missing column becomes an
                            // empty array.
                            String poiTypesStr = jsonObj.has("poiTypes") ? jsonObj.getString("poiTypes") : null;
                            jsonObj.put("poiTypes", poiTypesStr != null ? new JSONArray(poiTypesStr) : new JSONArray());

                            String fuelTypesStr = jsonObj.has("fuelTypes") ? jsonObj.getString("fuelTypes") : null;
                            jsonObj.put("fuelTypes", fuelTypesStr != null ? new JSONArray(fuelTypesStr) : new JSONArray());

                            if(jsonObj.getString("id") != null) {
                                mapObject = mapper.readValue(jsonObj.toString(), MapObject.class);
                                mapObjectsList.add(mapObject);
                            }
                        }
                    }
                    dbManager.closeDatabase();
                } catch (JSONException e) {
                    if(dbManager != null) {
                        dbManager.closeDatabase();
                    }
                    return e.toString();
                } catch (IOException e) {
                    if(dbManager != null) {
                        dbManager.closeDatabase();
                    }
                    return e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                // On any error, only a log line is written and the loader is never called.
                if(s != null) {
                    Log.d("load map", s.toString());
                } else {
                    if(mapObjectsDataLoader != null) {
                        mapObjectsDataLoader.onLoad(mapObjectsList);
                    }
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * The icon depends only on active.
     */
    public static int iconResource(String iconName, boolean active) {
        if(active) {
            return R.mipmap.nicon_map_pin_gulf;
        }
        return R.mipmap.nicon_map_gulf_logo;
    }

    public interface MapObjectsDataLoader {
        void onLoad(List<MapObject> mapObjectsList);
    }

    /**
     * Sorts nearest first. Objects with a null or zero distance come after all others.
     */
    public static Comparator<MapObject> distanceComparator = new Comparator<MapObject>() {

        @Override
        public int compare(MapObject lhs, MapObject rhs) {


            Double leftItemDistance = lhs.getDistanceToMe();
            Double rightItemDistance = rhs.getDistanceToMe();


            boolean leftUnknown = leftItemDistance == null || leftItemDistance == 0;
            boolean rightUnknown = rightItemDistance == null || rightItemDistance == 0;
            // Example: distances 2.5, null and 1.0 sort as 1.0, 2.5, null; two unknown distances
            // compare equal and keep their relative order in a stable sort such as
            // Collections.sort.
            if(leftUnknown || rightUnknown) { return leftUnknown == rightUnknown ? 0 : (leftUnknown ? 1 : -1); }

            // Both values are known and non-zero here, so plain numeric comparison applies.
            if (leftItemDistance < rightItemDistance){
                return -1;
            }
            if (leftItemDistance > rightItemDistance){
                return 1;
            }

            return 0;
        }
    };
}
