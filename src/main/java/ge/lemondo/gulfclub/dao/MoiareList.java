/*
 * Downloads the pages whose aliases run from loc_001 to loc_030, mirrors them into the moiare
 * table and reads them back as Moiare objects. saveLocally runs on an AsyncTask: it adds a numeric
 * loc_id taken from each alias, upserts every row by id, then deletes rows whose id the server no
 * longer returned. A null array clears the table instead. loadFromLocal maps every stored row
 * through Jackson on a second task and passes the list to the loader, or only logs when reading
 * fails.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoiareList {

    public static void loadFromServer(final Context context) {
        StringBuilder pageAliases = new StringBuilder();
        // Builds 30 aliases with three-digit padding: i=1 gives loc_001 and i=30 gives loc_030,
        // joined by commas.
        for(int i = 1; i <= 30; i++) {
            if (pageAliases.length() > 0) {
                pageAliases.append(",");
            }
            pageAliases.append("loc_").append(String.format("%03d", i));
        }

        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public void handle(String response) {
                ServerResponse serverResponse = new ServerResponse(response);
                if(serverResponse.succeed()) {
                    MoiareList.saveLocally(context, serverResponse.getArray());
                }
            }
        };

        ServerConnection s = MyServerParams.getConnection();
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "get_pages");
        // All aliases travel in one comma-separated parameter, so a single request asks for all of
        // them.
        params.put("page_aliases", pageAliases.toString());

        s.get(context, "", params, responseHandler);
    }

    private static void saveLocally(final Context context, final JSONArray jsonArray) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // Created before the try, so the catch can close it without a null check.
                DatabaseManager dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
                try {
                    dbManager.openDatabase();
                    // Only a null array clears the table; unlike the map pins, a non-null array
                    // goes through the loop.
                    if(jsonArray != null) {
                        JSONObject jsonObj;
                        StringBuilder notIn = new StringBuilder();
                        String locIdStr;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObj = jsonArray.getJSONObject(i);

                            // alias has the form "loc_NNN"; keep the numeric part as loc_id
                            if(jsonObj.has("alias")) {
                                // Dropping the first four characters removes loc_, so loc_012
                                // yields 012 and a loc_id of 12; a remainder with non-digits adds
                                // no loc_id.
                                locIdStr = jsonObj.getString("alias").substring(4);
                                if(locIdStr != null) {
                                    if(TextUtils.isDigitsOnly(locIdStr)) {
                                        jsonObj.put("loc_id", Integer.parseInt(locIdStr));
                                    }
                                }
                            }

                            // Every element is upserted by id, whether or not it had an alias.
                            dbManager.updateOrInsertFromJson("moiare", jsonObj.toString(), "id");
                            if(notIn.length() > 0) {
                                notIn.append(",");
                            }
                            // Ids are added as bare integers, for example 3,8. If an id is not
                            // numeric, getInt throws a JSONException, which ends the sync.
                            notIn.append(jsonObj.getInt("id"));
                        }
                        // Rows whose id the response did not contain are deleted.
                        dbManager.deleteFromTable("moiare", "id not in (" + notIn.toString() + ")" , null);
                    }
                    else {
                        dbManager.clearTable("moiare");
                    }
                    dbManager.closeDatabase();
                } catch (JSONException e) {
                    dbManager.closeDatabase();
                    return e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                if(s != null) {
                    Log.d("moiare err", s.toString());
                }
            }
        };
        asyncTask.execute();
    }

    public static void loadFromLocal(final Context context, final MoiareListDataLoader moiareListDataLoader) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            // Set in the background and read in onPostExecute.
            private List<Moiare> moiareItemsList;
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
                try {
                    ObjectMapper mapper = new ObjectMapper();

                    dbManager.openDatabase();
                    JSONArray jsonArray = dbManager.selectAsJsonArray("moiare");
                    moiareItemsList = new ArrayList<Moiare>();
                    if(jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObj;
                        Moiare moiare;
                        for(int i = 0; i < jsonArray.length(); i++) {
                            jsonObj = jsonArray.getJSONObject(i);
                            // Each stored row becomes one Moiare; columns without a matching
                            // property are ignored because of the class annotation.
                            if(jsonObj != null) {
                                moiare = mapper.readValue(jsonObj.toString(), Moiare.class);
                                moiareItemsList.add(moiare);
                            }
                        }
                    }
                    dbManager.closeDatabase();
                } catch (JSONException e) {
                    dbManager.closeDatabase();
                    return e.toString();
                } catch (IOException e) {
                    dbManager.closeDatabase();
                    return e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                if(s != null) {
                    // Reading failures are only logged; the loader is called only on success.
                    Log.d("load fueling", s.toString());
                } else {
                    if(moiareListDataLoader != null) {
                        moiareListDataLoader.onLoad(moiareItemsList);
                    }
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Receives every stored page, or an empty list when the table is empty.
     */
    public interface MoiareListDataLoader {
        void onLoad(List<Moiare> moiareList);
    }
}
