/*
 * Fetches offers from the server API or from the local offers table and hands them to callers
 * through the two listener interfaces. On the server path, each raw JSON object goes through
 * fromDashedJson. Objects that bind are returned to the listener and also passed to saveLocally,
 * which writes them to SQLite on an AsyncTask. The local paths read that same table on an
 * AsyncTask and deliver results in onPostExecute, so a listener only sees cached data after a
 * server load has stored it. The two SMS methods post parameters only and leave the response to
 * the caller's handler.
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
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyDate;
import ge.lemondo.gulfclub.utils.MyString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OffersManager {

    /**
     * Page size sent to the server as "limit". loadFromLocal also uses it to compute its row
     * offset, so server pages and local pages line up.
     */
    public static final int OFFERS_PER_PAGE = 15;

    public interface OffersDataLoader {
        void onLoad(List<Offer> offers);
    }

    public interface OfferDataLoader {
        void onLoad(Offer offer);
    }

    /**
     * Orders offers by end date, earliest first, and puts offers with no end date after all dated
     * ones. For example, if o1 has an end date and o2 has an empty one, the result is -1, so o1
     * comes first.
     */
    public static Comparator<Offer> endDateComparator = new Comparator<Offer>() {
        @Override
        public int compare(Offer o1, Offer o2) {
            String endDate1 = o1.getEndDate();
            String endDate2 = o2.getEndDate();
            if (TextUtils.isEmpty(endDate1) && TextUtils.isEmpty(endDate2)) {
                return 0;
            } else if (TextUtils.isEmpty(endDate2)) {
                return -1;
            } else if (TextUtils.isEmpty(endDate1)) {
                return 1;
            } else {
                // This is a plain String comparison. It matches chronological order only when both
                // strings share the same fixed-width, year-first format.
                return endDate1.compareTo(endDate2);
            }
        }
    };

    /**
     * Requests one page of offers sorted by start_date descending. The response handler builds the
     * result list and caches it. The listener gets the offers in server order: featured ones
     * first, then the rest. If the response does not succeed, or its JSON has an unexpected shape,
     * the listener is never called.
     */
    public static void loadFromServer(Context context, int page, final OffersDataLoader listener) {

        ResponseHandler hndlr = new ResponseHandler() {

            @Override
            public void handle(String response) {

                ServerResponse serverResponse = new ServerResponse(response);

                if (serverResponse.succeed()) {

                    try {

                        JSONObject dataJson = serverResponse.getData();

                        List<Offer> offersList = new ArrayList<>();

                        // Holds the raw server objects for exactly the offers that bound, in the
                        // same order as offersList. Objects that fromDashedJson rejects are
                        // therefore neither returned nor cached.
                        JSONArray jarr = new JSONArray();

                        // Featured offers are a flat array directly under "featured". They are
                        // appended before the non-featured ones.
                        if (dataJson.has("featured")) {

                            JSONArray featuredJsonList = dataJson.getJSONArray("featured");

                            if (featuredJsonList != null && featuredJsonList.length() > 0) {
                                for (int i = 0; i < featuredJsonList.length(); i++) {
                                    JSONObject offerJson = featuredJsonList.getJSONObject(i);
                                    Offer offer = OffersManager.fromDashedJson(offerJson);
                                    if (offer != null) {
                                        offersList.add(offer);
                                        jarr.put(offerJson);
                                    }
                                }
                            }

                        }

                        if (dataJson.has("not_featured")) {

                            // Non-featured offers sit one level deeper, in "not_featured" →
                            // "data". If either key has a different type, a JSONException is
                            // thrown and the whole response is dropped in the catch below.
                            JSONArray notFeaturedJsonList = dataJson.getJSONObject("not_featured").getJSONArray("data");

                            if (notFeaturedJsonList != null && notFeaturedJsonList.length() > 0) {
                                for (int i = 0; i < notFeaturedJsonList.length(); i++) {
                                    JSONObject offerJson = notFeaturedJsonList.getJSONObject(i);
                                    Offer offer = OffersManager.fromDashedJson(offerJson);
                                    if (offer != null) {
                                        offersList.add(offer);
                                        jarr.put(offerJson);
                                    }
                                }
                            }

                        }

                        // On page 1 the cache is pruned to this page's ids. Later pages only add
                        // or update rows, so scrolling builds the cache back up page by page.
                        saveLocally(context, jarr, page == 1);

                        if (listener != null) {
                            listener.onLoad(offersList);
                        }

                    } catch (JSONException e) {
                        // Any offers already collected are discarded: nothing is saved and the
                        // listener is not called.
                        Log.d("offer ret json", e.toString());
                    }

                }

            }

        };

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        // card_number is sent only when a user is loaded. Anonymous requests still get the paging
        // and sort parameters.
        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
        }

        params.put("page", page + "");
        params.put("limit", OFFERS_PER_PAGE + "");
        params.put("sort", "start_date");
        params.put("dir", "desc");

        serverConnection.getFromApi(context, "offers/get_offers", params, hndlr);

    }

    /**
     * Writes the given raw offer objects into the "offers" table on a background thread. It
     * returns immediately, without waiting for the write. An error message returned from
     * doInBackground is only logged in onPostExecute.
     */
    private static void saveLocally(final Context context, final JSONArray jarr, final boolean deleteOldData) {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = null;

                try {
                    databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);
                    databaseManager.openDatabase();

                    if (jarr != null && jarr.length() > 0) {

                        StringBuilder idStr = new StringBuilder();

                        for (int i = 0; i < jarr.length(); i++) {

                            JSONObject jo = jarr.getJSONObject(i);

                            Long id = null;

                            // Objects without an "id" are skipped entirely. They are neither
                            // written nor added to the keep-list used for pruning.
                            if (jo.has("id")) {
                                id = jo.getLong("id");
                            }

                            if (id != null) {
                                // The raw server object, with its dashed keys, is stored as is,
                                // with "id" passed as the key column.
                                databaseManager.updateOrInsertFromJson("offers", jo.toString(), "id");

                                // Builds a comma-separated id list. For ids 7, 9 and 12 it becomes
                                // "7,9,12".
                                if (idStr.length() > 0) {
                                    idStr.append(",");
                                }

                                idStr.append(id);
                            }

                        }

                        if (deleteOldData) {
                            // Deletes every cached offer whose id is not in the page just
                            // received.
                            databaseManager.deleteFromTable("offers", "id not in (" + idStr.toString() + ")", null);
                        }

                    } else if (deleteOldData) {
                        // An empty first page empties the whole table, so the cache matches a
                        // server that returned no offers.
                        databaseManager.clearTable("offers");
                    }

                    databaseManager.closeDatabase();

                    return null;

                } catch (JSONException e) {
                    if (databaseManager != null) {
                        databaseManager.closeDatabase();
                    }
                    // A non-null return marks failure. onPostExecute logs it.
                    return e.toString();
                }

            }

            @Override
            protected void onPostExecute(String error) {

                if (error != null) {
                    Log.d("save offers err", error.toString());
                }

            }

        }.execute();

    }

    /**
     * Renames every key with MyString.dashedToCamelCase, then lets Jackson bind the result to
     * Offer. It returns null on a null argument or on any JSON or binding error; the error is
     * logged, not thrown.
     */
    public static Offer fromDashedJson(JSONObject jo) {

        ObjectMapper objectMapper = new ObjectMapper();

        if (jo != null) {
            try {

                JSONObject newJson = new JSONObject();

                Iterator<String> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every value is copied through getString, so numbers and nested objects reach
                    // Jackson in their string form. Jackson then has to convert those strings to
                    // the Offer field types.
                    newJson.put(MyString.dashedToCamelCase(key), jo.getString(key));
                }

                return objectMapper.readValue(newJson.toString(), Offer.class);

            } catch (IOException e) {
                Log.d("offer json", e.toString());
            } catch (JSONException e) {
                Log.d("offer json 2", e.toString());
            }
        }

        return null;

    }

    /**
     * Reads one page of cached offers whose end_date is after the current time. It uses the same
     * ordering and page size as the server request. Page 1 reads rows 0–14 and page 3 starts at
     * offset 30. The listener runs on the main thread, and only when no exception occurred.
     */
    public static void loadFromLocal(final Context context, int page, final OffersDataLoader listener) {

        new AsyncTask<Void, Void, String>() {

            // Filled in doInBackground and read in onPostExecute. AsyncTask runs those two steps
            // in that order, so the list is set before it is read.
            private List<Offer> offersList;

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);

                try {

                    ObjectMapper mapper = new ObjectMapper();

                    databaseManager.openDatabase();

                    // The current time, formatted by MyConverter.timestampToMySQLDateTime, is
                    // bound as the query parameter for the end_date filter.
                    String nowStr = MyConverter.timestampToMySQLDateTime(MyDate.getTodayTimestamp());

                    // Sorting by id after start_date gives offers that share a start date a stable
                    // order across pages.
                    JSONArray jarr = databaseManager.selectAsJsonArray("select * from offers" +
                            " where end_date > ?", new String[]{nowStr}, new String[][]{{"start_date", "desc"}, {"id", "desc"}}, (page - 1) * OFFERS_PER_PAGE, OFFERS_PER_PAGE);

                    offersList = new ArrayList<>();

                    if (jarr != null && jarr.length() > 0) {
                        for (int i = 0; i < jarr.length(); i++) {
                            // Rows are bound straight to Offer, without the dashed-to-camelCase
                            // renaming applied to server data.
                            Offer offer = mapper.readValue(jarr.getJSONObject(i).toString(), Offer.class);

                            if (offer != null) {
                                offersList.add(offer);
                            }
                        }
                    }

                    return null;

                } catch (JSONException e) {
                    return e.toString();
                } catch (IOException e) {
                    return e.toString();
                } finally {
                    // The database is closed on every path, whether the query succeeded or threw.
                    databaseManager.closeDatabase();
                }

            }

            @Override
            protected void onPostExecute(String error) {

                if (error != null) {
                    Log.d("load offers", error.toString());
                } else {
                    if (listener != null) {
                        listener.onLoad(offersList);
                    }
                }

            }

        }.execute();

    }

    /**
     * Fetches a single offer by id and passes it to the listener. The listener receives null if
     * fromDashedJson cannot bind the data. The result is not written to the local cache.
     */
    public static void loadByIdFromServer(Context context, long offerId, final OfferDataLoader listener) {

        ResponseHandler hndlr = new ResponseHandler() {

            @Override
            public void handle(String response) {

                ServerResponse serverResponse = new ServerResponse(response);

                if (serverResponse.succeed()) {

                    Offer offer = OffersManager.fromDashedJson(serverResponse.getData());

                    if (listener != null) {
                        listener.onLoad(offer);
                    }

                }

            }

        };

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
        }

        serverConnection.getFromApi(context, "offers/get_offer/" + offerId, params, hndlr);

    }

    /**
     * Reads one cached offer by id. If no row matches, the listener still runs, with null.
     */
    public static void loadByIdFromLocal(final Context context, final long offerId, final OfferDataLoader listener) {

        new AsyncTask<Void, Void, String>() {

            private Offer offer;

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);

                try {

                    ObjectMapper mapper = new ObjectMapper();

                    databaseManager.openDatabase();

                    JSONArray jarr = databaseManager.selectAsJsonArray("select * from offers" +
                            " where id = ?", new String[]{offerId + ""}, null, 0, 1);

                    if (jarr != null && jarr.length() > 0) {
                        offer = mapper.readValue(jarr.getJSONObject(0).toString(), Offer.class);
                    }

                    databaseManager.closeDatabase();

                    return null;

                } catch (JSONException e) {
                    databaseManager.closeDatabase();
                    return e.toString();
                } catch (IOException e) {
                    databaseManager.closeDatabase();
                    return e.toString();
                }

            }

            @Override
            protected void onPostExecute(String error) {

                if (error != null) {
                    Log.d("load offer", error.toString());
                } else {
                    if (listener != null) {
                        listener.onLoad(offer);
                    }
                }

            }

        }.execute();

    }

    /**
     * Posts the offer id and card number to the SMS endpoint and leaves the reply to the caller's
     * handler.
     */
    public static void generateSmsCode(Context context, Long offerId, ResponseHandler handler) {

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
            // offer_id is added only together with card_number. Without a loaded user the POST
            // carries no parameters at all.
            params.put("offer_id", offerId + "");
        }

        serverConnection.postToApi(context, "offers/place_order_send_sms", params, handler);

    }

    /**
     * Posts the order id and the SMS code the user entered. The server's verdict reaches the
     * caller only through the handler.
     */
    public static void placeOrder(Context context, Long orderId, String codeStr, ResponseHandler handler) {

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        params.put("order_id", orderId + "");
        params.put("sms_code", codeStr);

        serverConnection.postToApi(context, "offers/place_order_verify_sms", params, handler);

    }

}
