/*
 * Caches the logged-in user's fueling history locally and serves it back a page at a time.
 * loadFromServer asks for up to 1000 records in one request and saveLocally replaces the whole
 * fueling_history table with them. loadFromLocal reads one page, newest sale first, and maps each
 * row to a FuelingHistoryItem with Jackson. clearLocalHistory empties the table. Each database
 * step runs in its own AsyncTask with its own connection.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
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

public class FuelingHistory {

    /**
     * Page size for loadFromLocal; page n starts at row n * 12.
     */
    public static final int CNT_PER_PAGE = 12;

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

        // With no user nothing is requested and the stored history is left as it is.
        if (DataLoader.getInstance().getUser() != null) {
            Map<String, String> args = new HashMap<>();
            args.put("action", "get_fueling_history");
            args.put("id_number", DataLoader.getInstance().getUser().getIdNumber());
            // A single page of 1000 from index 0 is fetched; records beyond that are not stored
            // locally.
            args.put("page_index", "0");
            args.put("page_size", "1000");

            conn.get(context, "", args, responseHandler);
        }
    }

    /**
     * A null response object does nothing. Otherwise the table is cleared whether or not "data"
     * has items, so the cache holds only this response's records; rows are plain inserts, not
     * upserts, which is why clearing first keeps them from piling up.
     */
    private static void saveLocally(final Context context, final JSONObject respObj) {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    if (respObj != null) {
                        dbManager = new SQLiteDBManager(context,
                                MyConfig.DB_NAME, MyConfig.DB_VERSION);

                        dbManager.openDatabase();

                        // A missing "data" key throws here, before any clear, so the old history
                        // survives.
                        JSONArray dataItemsArr = respObj.getJSONArray("data");

                        if (dataItemsArr != null && dataItemsArr.length() > 0) {
                            dbManager.clearTable("fueling_history");

                            for (int i = 0; i < dataItemsArr.length(); i++) {
                                dbManager.insertFromJson("fueling_history",
                                        dataItemsArr.getJSONObject(i).toString());
                            }
                        }
                        else
                            dbManager.clearTable("fueling_history");

                        dbManager.closeDatabase();
                    }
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
                    Log.d("fueling err", err.toString());
                }
            }
        }.execute();
    }

    /**
     * pageIndex is zero-based; the query orders by sale_time descending and passes pageIndex *
     * CNT_PER_PAGE and CNT_PER_PAGE, so page 2 asks for 12 rows starting at 24. If the query
     * returns no rows the loader gets an empty list.
     */
    public static void loadFromLocal(final Context context, final int pageIndex,
                                     final FuelingHistoryDataLoader dataLoader) {

        new AsyncTask<Void, Void, String>() {
            private List<FuelingHistoryItem> fuelingHistoryItemsList;

            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = null;
                try {
                    ObjectMapper mapper = new ObjectMapper();

                    dbManager = new SQLiteDBManager(context,
                            MyConfig.DB_NAME, MyConfig.DB_VERSION);

                    dbManager.openDatabase();

                    JSONArray dataItemsArr = dbManager.selectAsJsonArray("fueling_history",
                            new String[][]{{"sale_time", "desc"}}, pageIndex * CNT_PER_PAGE, CNT_PER_PAGE);

                    fuelingHistoryItemsList = new ArrayList<>();

                    if (dataItemsArr != null && dataItemsArr.length() > 0) {
                        for (int i = 0; i < dataItemsArr.length(); i++) {
                            JSONObject dataItemObj = dataItemsArr.getJSONObject(i);

                            if (dataItemObj == null)
                                continue;

                            // Each row is turned back into JSON text and read by the task's
                            // ObjectMapper; a row Jackson cannot map throws IOException, which
                            // fails the whole page and skips the loader.
                            FuelingHistoryItem fuelingHistoryItem = mapper.readValue(dataItemObj.toString(),
                                    FuelingHistoryItem.class);

                            fuelingHistoryItemsList.add(fuelingHistoryItem);
                        }
                    }

                    dbManager.closeDatabase();
                }
                catch (JSONException | IOException e) {
                    if (dbManager != null)
                        dbManager.closeDatabase();
                    return e.toString();
                }

                return null;
            }

            @Override
            protected void onPostExecute(String err) {
                if (err != null) {
                    Log.d("load fueling", err.toString());
                }
                else {
                    if (dataLoader != null)
                        dataLoader.onLoad(fuelingHistoryItemsList);
                }
            }
        }.execute();
    }

    /**
     * Empties the table on a worker thread and gives no completion callback.
     */
    public static void clearLocalHistory(final Context context) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                DatabaseManager dbManager = new SQLiteDBManager(context,
                        MyConfig.DB_NAME, MyConfig.DB_VERSION);

                dbManager.openDatabase();
                dbManager.clearTable("fueling_history");
                dbManager.closeDatabase();

                return null;
            }

            @Override
            protected void onPostExecute(String err) {
                if (err != null) {
                    Log.d("fueling err", err.toString());
                }
            }
        }.execute();
    }

    /**
     * Receives one page of items, possibly empty, on the main thread.
     */
    public interface FuelingHistoryDataLoader {
        void onLoad(List<FuelingHistoryItem> fuelingHistoryItems);
    }
}
