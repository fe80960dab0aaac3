/*
 * Keeps a local table of fuel price discounts in step with the server and reads it back as a
 * key-to-value map. loadFromServer requests the discounts and, on a successful response, hands
 * them to saveLocally, which upserts each keyed item, deletes rows whose keys the server no longer
 * sends and then calls the save handler. loadFromLocal reads the table on a background thread and
 * gives the map to its loader on the main thread. Both background tasks open their own database
 * connection and close it on JSON errors too.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuelPriceDiscounts {

    /**
     * Starts the request and returns at once; the save and the handler call happen later, and only
     * when the response reports success, so a failed request leaves both the table and the handler
     * untouched.
     */
    public static void loadFromServer(final Context context,
                                      final FuelPriceDiscountsSaveHandler handler) {
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public void handle(String responseString) {
                ServerResponse response = new ServerResponse(responseString);

                if (response.succeed())
                    saveLocally(context, response.getArray(), handler);
            }
        };

        ServerConnection conn = MyServerParams.getConnection();

        Map<String, String> args = new HashMap<>();
        args.put("action", "get_gulf_club_special_discounts");

        conn.get(context, "", args, responseHandler);
    }

    /**
     * Expects the discounts under the first element of the response array, as [{"discounts":
     * [...]}]; a null array, an empty array or a missing "discounts" key all lead to an emptied
     * table rather than an error.
     */
    private static void saveLocally(final Context context, final JSONArray messageArr,
                                    final FuelPriceDiscountsSaveHandler handler) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    JSONObject messageObj = (messageArr != null && messageArr.length() > 0 ?
                            messageArr.getJSONObject(0) : null);
                    JSONArray discountArr = (messageObj != null && messageObj.has("discounts") ?
                            messageObj.getJSONArray("discounts") : null);

                    dbManager = new SQLiteDBManager(context,
                            MyConfig.DB_NAME, MyConfig.DB_VERSION);

                    dbManager.openDatabase();

                    if (discountArr != null && discountArr.length() > 0) {
                        StringBuilder keyStrBuilder = new StringBuilder();

                        for (int i = 0; i < discountArr.length(); i++) {
                            JSONObject discountObj = discountArr.getJSONObject(i);
                            String key = discountObj.has("key") ? discountObj.getString("key") : null;

                            if (key == null)
                                continue;

                            // Passes "key" as the column that identifies the row, so each discount
                            // is matched to its stored row by key rather than by position.
                            dbManager.updateOrInsertFromJson("fuel_price_discounts",
                                    discountObj.toString(), "key");

                            if (keyStrBuilder.length() > 0)
                                keyStrBuilder.append(",");

                            // quotes inside the key are doubled so it stays a single SQL literal
                            keyStrBuilder.append("'" + key.replace("'", "''") + "'");
                        }

                        // Runs after all upserts so the keep list is complete; with keys A and B
                        // the condition is key not in ('A','B'), and every other row is deleted,
                        // which removes discounts the server stopped sending.
                        dbManager.deleteFromTable("fuel_price_discounts",
                                "key not in (" + keyStrBuilder.toString() + ")", null);
                    }
                    else
                        dbManager.clearTable("fuel_price_discounts");

                    dbManager.closeDatabase();

                    // onSaved runs inside doInBackground, so it is called on the worker thread and
                    // before onPostExecute; a handler that touches views must switch threads
                    // itself.
                    if (handler != null)
                        handler.onSaved();
                }
                catch (JSONException e) {
                    // On a JSON error the database is still closed, but the other steps after the
                    // failing call are skipped, including onSaved, and the message is only logged.
                    if (dbManager != null)
                        dbManager.closeDatabase();
                    return e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String err) {
                if (err != null) {
                    Log.d("save disc err", err.toString());
                }
            }
        }.execute();
    }

    /**
     * The map is built in doInBackground and read in onPostExecute; dataLoader is called only when
     * no JSON error occurred, so on failure it gets no call at all rather than an empty map.
     */
    public static void loadFromLocal(final Context context,
                                     final FuelPriceDiscountsDataLoader dataLoader) {

        new AsyncTask<Void, Void, String>() {
            // Carries the result from the worker thread to onPostExecute.
            private Map<String, Double> fuelPriceDiscounts;

            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    dbManager = new SQLiteDBManager(context,
                            MyConfig.DB_NAME, MyConfig.DB_VERSION);

                    dbManager.openDatabase();

                    JSONArray dataItemsArr = dbManager.selectAsJsonArray("fuel_price_discounts");

                    fuelPriceDiscounts = new HashMap<>();

                    if (dataItemsArr != null && dataItemsArr.length() > 0) {
                        for (int i = 0; i < dataItemsArr.length(); i++) {
                            JSONObject dataItemObj = dataItemsArr.getJSONObject(i);
                            // Rows missing key or value are skipped; a later row with the same key
                            // replaces an earlier one in the map, and a value that getDouble
                            // cannot read as a number throws and fails the whole load.
                            String key = dataItemObj.has("key") ?
                                    dataItemObj.getString("key") : null;
                            Double value = dataItemObj.has("value") ?
                                    dataItemObj.getDouble("value") : null;

                            if (key == null || value == null)
                                continue;

                            fuelPriceDiscounts.put(key, value);
                        }
                    }

                    dbManager.closeDatabase();
                }
                catch (JSONException e) {
                    if (dbManager != null)
                        dbManager.closeDatabase();
                    return e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String err) {
                if (err != null) {
                    Log.d("load disc", err.toString());
                }
                else {
                    if (dataLoader != null)
                        dataLoader.onLoad(fuelPriceDiscounts);
                }
            }
        }.execute();
    }

    /**
     * Called from the background save task once the table has been synced.
     */
    public interface FuelPriceDiscountsSaveHandler {
        void onSaved();
    }

    public interface FuelPriceDiscountsDataLoader {
        void onLoad(Map<String, Double> fuelPriceDiscounts);
    }
}
