/*
 * Mirrors the current fuel prices from the server into a local table and combines them with the
 * stored discounts and the user's standard discount into a sorted list of price items.
 * loadFromServer fetches prices and saveLocally upserts them by key, then deletes keys the server
 * dropped. loadFromLocal reads the table into a key-to-price map off the main thread.
 * loadPricesWithDiscounts chains loadFromLocal and FuelPriceDiscounts.loadFromLocal, so it sees
 * only what earlier server syncs stored, and delivers its list through a callback.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuelPrices {

    /**
     * Gives no callback, so callers cannot tell when the stored prices are updated; only a
     * successful response reaches saveLocally.
     */
    public static void loadFromServer(final Context context) {
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public void handle(String responseString) {
                ServerResponse response = new ServerResponse(responseString);

                if (response.succeed())
                    saveLocally(context, response.getData());
            }
        };

        ServerConnection conn = MyServerParams.getConnection();

        Map<String, String> args = new HashMap<>();
        args.put("action", "get_current_fuel_prices");

        conn.get(context, "", args, responseHandler);
    }

    /**
     * Unlike the discounts sync, prices come from the response data object's "prices" array;
     * getJSONArray throws if that key is missing, which is caught before the database is opened
     * and leaves the table unchanged. An empty array clears the table.
     */
    private static void saveLocally(final Context context, final JSONObject messageObj) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    JSONArray dataItemsArr = messageObj.getJSONArray("prices");

                    dbManager = new SQLiteDBManager(context,
                            MyConfig.DB_NAME, MyConfig.DB_VERSION);

                    dbManager.openDatabase();

                    if (dataItemsArr != null && dataItemsArr.length() > 0) {
                        StringBuilder keyStrBuilder = new StringBuilder();

                        for (int i = 0; i < dataItemsArr.length(); i++) {
                            JSONObject dataItemObj = dataItemsArr.getJSONObject(i);
                            String key = dataItemObj.has("key") ? dataItemObj.getString("key") : null;

                            if (key == null)
                                continue;

                            // Upserts by the "key" column and collects each quoted key for the
                            // delete below; items with no key are left out of both.
                            dbManager.updateOrInsertFromJson("fuel_prices",
                                    dataItemObj.toString(), "key");

                            if (keyStrBuilder.length() > 0)
                                keyStrBuilder.append(",");

                            // quotes inside the key are doubled so it stays a single SQL literal
                            keyStrBuilder.append("'" + key.replace("'", "''") + "'");
                        }

                        // Deletes every row whose key was not in this response, so a keep list of
                        // 'A','B' removes a stored 'C'; it runs only after all upserts.
                        dbManager.deleteFromTable("fuel_prices",
                                "key not in (" + keyStrBuilder.toString() + ")", null);
                    }
                    else
                        dbManager.clearTable("fuel_prices");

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
                    Log.d("save prices err", err.toString());
                }
            }
        }.execute();
    }

    /**
     * Works like FuelPriceDiscounts.loadFromLocal for the fuel_prices table: rows lacking key or
     * value are skipped, a duplicate key keeps the last row read, and on a JSON error the loader
     * is not called.
     */
    public static void loadFromLocal(final Context context,
                                     final FuelPricesDataLoader dataLoader) {

        new AsyncTask<Void, Void, String>() {
            private Map<String, Double> fuelPrices;

            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    dbManager = new SQLiteDBManager(context,
                            MyConfig.DB_NAME, MyConfig.DB_VERSION);

                    dbManager.openDatabase();

                    JSONArray dataItemsArr = dbManager.selectAsJsonArray("fuel_prices");

                    fuelPrices = new HashMap<>();

                    if (dataItemsArr != null && dataItemsArr.length() > 0) {
                        for (int i = 0; i < dataItemsArr.length(); i++) {
                            JSONObject dataItemObj = dataItemsArr.getJSONObject(i);
                            String key = dataItemObj.has("key") ?
                                    dataItemObj.getString("key") : null;
                            Double value = dataItemObj.has("value") ?
                                    dataItemObj.getDouble("value") : null;

                            if (key == null || value == null)
                                continue;

                            fuelPrices.put(key, value);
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
                    Log.d("load prices", err.toString());
                }
                else {
                    if (dataLoader != null)
                        dataLoader.onLoad(fuelPrices);
                }
            }
        }.execute();
    }

    /**
     * Reads the user once, up front, so the standard discount and login flag reflect the moment of
     * the call. The loader is reached only if both local loads succeed; a JSON error in either
     * leaves it uncalled.
     */
    public static void loadPricesWithDiscounts(final Context mContext,
                                               final FuelPricesFullLoader loader) {

        User user = DataLoader.getInstance().getUser();
        // Only the whole-number part of the stored value is used and turned into a fraction: 7
        // gives 0.07, and any fractional part is dropped by intValue. The ternary yields a double,
        // so the no-user case boxes 0.0.
        final Double standardDiscount = (user != null && user.getStandardDiscount() != null ?
                user.getStandardDiscount().intValue() / 100.0 : 0);
        // With no user the standard discount is 0 and isLoggedIn is false, but items are still
        // produced.
        final boolean isLoggedIn = (user != null);

        loadFromLocal(mContext, new FuelPricesDataLoader() {
            @Override
            public void onLoad(Map<String, Double> fuelPrices) {
                if (fuelPrices == null)
                    return;

                final List<PriceItem> priceItems = new ArrayList<>();
                final Map<String, Integer> keyIndexes = new HashMap<>();
                // keyIndexes records each key's position in priceItems so that a discount can find
                // its item. The order follows HashMap iteration until the list is sorted below.
                int i = 0;

                for (String key : fuelPrices.keySet()) {
                    keyIndexes.put(key, i);
                    keyIndexes.put(key, i);

                    // Every price item starts with the same standard discount; only the per-key
                    // discount below differs between items.
                    PriceItem priceItem = new PriceItem();

                    priceItem.setKey(key);
                    priceItem.setPrice(fuelPrices.get(key));
                    priceItem.setStandardDiscount(standardDiscount);

                    priceItems.add(priceItem);

                    i++;
                }

                // The discount load starts only after the price list is built, so keyIndexes is
                // complete when discounts are matched.
                FuelPriceDiscounts.loadFromLocal(mContext, new FuelPriceDiscounts.FuelPriceDiscountsDataLoader() {
                    @Override
                    public void onLoad(Map<String, Double> fuelPriceDiscounts) {
                        if (fuelPriceDiscounts != null) {
                            for (Map.Entry<String, Double> entry : fuelPriceDiscounts.entrySet()) {
                                String key = entry.getKey();
                                Double value = entry.getValue();

                                // Discounts for keys with no price are dropped, and a price with
                                // no matching discount gets no setDiscount call in this step.
                                if (!keyIndexes.containsKey(key))
                                    continue;

                                int index = keyIndexes.get(key);

                                if (index >= priceItems.size())
                                    continue;

                                // Stored discount values are treated as percentages: 15 becomes
                                // 0.15 on the item at the key's recorded index.
                                priceItems.get(index).setDiscount(value.doubleValue() / 100.0);
                            }
                        }

                        // Sorted by fuel type before callers keep only the first ones.
                        Collections.sort(priceItems, DataLoader.fuelTypesComparator);

                        // isLoggedIn is passed along so the receiver can tell a zero standard
                        // discount from a missing user.
                        if (loader != null)
                            loader.onLoad(priceItems, isLoggedIn);
                    }
                });
            }
        });
    }

    public interface FuelPricesDataLoader {
        void onLoad(Map<String, Double> fuelPrices);
    }

    public interface FuelPricesFullLoader {
        void onLoad(List<PriceItem> priceItems, boolean isLoggedIn);
    }
}
