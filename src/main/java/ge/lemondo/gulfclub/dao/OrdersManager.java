/*
 * Fetches the user's orders from the server API or from the local orders table, and hands them to
 * callers through two listener interfaces. Server results are bound by fromDashedJson, and the
 * objects that bind are cached by saveLocally on an AsyncTask. A first-page load also removes
 * cached orders that are missing from that page. The local readers query the same table on an
 * AsyncTask and deliver results from onPostExecute. downloadVoucher sends a request only over a
 * RealServerConnection and with both a user and an order present.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.RealServerConnection;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.db.DatabaseManager;
import ge.lemondo.gulfclub.db.SQLiteDBManager;
import ge.lemondo.gulfclub.lib.MyConfig;
import ge.lemondo.gulfclub.utils.MyString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersManager {

    /**
     * Used both as the server "limit" and as the step for the local row offset.
     */
    public static final int ORDERS_PER_PAGE = 15;
    /**
     * Prefix for the saved voucher file name. Order 42 becomes "gulfclub_order_42.pdf".
     */
    public static final String ORDER_VOUCHER_FILE_PREF = "gulfclub_order_";

    public interface OrdersDataLoader {
        void onLoad(List<Order> orders);
    }

    public interface OrderDataLoader {
        void onLoad(Order order);
    }

    /**
     * Requests one page of orders, newest id first. The handler binds each object in "data" and
     * caches the ones that bind. It then passes them to the listener in server order. If the
     * response does not succeed or has the wrong shape, the listener is not called.
     */
    public static void loadFromServer(Context context, int page, final OrdersDataLoader listener) {

        ResponseHandler hndlr = new ResponseHandler() {

            @Override
            public void handle(String response) {

                ServerResponse serverResponse = new ServerResponse(response);

                if (serverResponse.succeed()) {

                    try {

                        JSONObject dataJson = serverResponse.getData();

                        List<Order> ordersList = new ArrayList<>();

                        // Collects the raw objects for exactly the orders that bound, in the same
                        // order as ordersList. Only these get cached.
                        JSONArray jarr = new JSONArray();

                        if (dataJson.has("data")) {

                            JSONArray dataJsonList = dataJson.getJSONArray("data");

                            if (dataJsonList != null && dataJsonList.length() > 0) {
                                for (int i = 0; i < dataJsonList.length(); i++) {
                                    JSONObject orderJson = dataJsonList.getJSONObject(i);
                                    Order order = OrdersManager.fromDashedJson(orderJson);
                                    if (order != null) {
                                        ordersList.add(order);
                                        jarr.put(orderJson);
                                    }
                                }
                            }

                        }

                        // On page 1 the cached orders are pruned to this page. Later pages only
                        // add or update rows.
                        saveLocally(context, jarr, page == 1);

                        if (listener != null) {
                            listener.onLoad(ordersList);
                        }

                    } catch (JSONException e) {
                        // Orders parsed before the error are dropped, and the listener is not
                        // called.
                        Log.d("order ret json", e.toString());
                    }

                }

            }

        };

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        // Every parameter, including page and limit, is added only when a user is loaded. Without
        // a user the request carries no parameters.
        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
            params.put("id_number", DataLoader.getInstance().getUser().getIdNumber());
            params.put("page", page + "");
            params.put("limit", ORDERS_PER_PAGE + "");
            params.put("sort", "id");
            params.put("dir", "desc");
        }

        serverConnection.getFromApi(context, "offers/get_orders", params, hndlr);

    }

    /**
     * Writes raw order objects into the "orders" table on a background thread and returns at once.
     * Failures only reach the log, through onPostExecute.
     */
    private static void saveLocally(final Context context, final JSONArray jarr, final boolean deleteOldData) {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);

                try {
                    databaseManager.openDatabase();

                    if (jarr != null && jarr.length() > 0) {

                        StringBuilder idStr = new StringBuilder();

                        for (int i = 0; i < jarr.length(); i++) {

                            JSONObject jo = jarr.getJSONObject(i);

                            Long id = null;

                            // Objects without an "id" are skipped, both for writing and for the
                            // keep-list used in pruning.
                            if (jo.has("id")) {
                                id = jo.getLong("id");
                            }

                            if (id != null) {
                                databaseManager.updateOrInsertFromJson("orders", jo.toString(), "id");

                                // Joins the kept ids with commas. Ids 3, 5 and 8 give "3,5,8".
                                if (idStr.length() > 0) {
                                    idStr.append(",");
                                }

                                idStr.append(id);
                            }

                        }

                        if (deleteOldData) {
                            // Removes every cached order whose id did not arrive in this page.
                            databaseManager.deleteFromTable("orders", "id not in (" + idStr.toString() + ")", null);
                        }

                    } else if (deleteOldData) {
                        // An empty first page empties the table, so the cache matches a server
                        // reply with no orders.
                        databaseManager.clearTable("orders");
                    }

                    databaseManager.closeDatabase();

                    return null;

                } catch (JSONException e) {
                    databaseManager.closeDatabase();
                    return e.toString();
                }

            }

            @Override
            protected void onPostExecute(String error) {

                if (error != null) {
                    Log.d("save orders err", error.toString());
                }

            }

        }.execute();

    }

    /**
     * Renames each key with MyString.dashedToCamelCase, then binds the result to Order with
     * Jackson. It returns null for a null argument or for any JSON or binding error, which is
     * logged rather than thrown.
     */
    public static Order fromDashedJson(JSONObject jo) {

        ObjectMapper objectMapper = new ObjectMapper();

        if (jo != null) {
            try {

                JSONObject newJson = new JSONObject();

                Iterator<String> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values are copied as strings, so Jackson must convert them to the Long and
                    // Integer fields of Order.
                    newJson.put(MyString.dashedToCamelCase(key), jo.getString(key));
                }

                return objectMapper.readValue(newJson.toString(), Order.class);

            } catch (IOException e) {
                Log.d("order json", e.toString());
            } catch (JSONException e) {
                Log.d("order json 2", e.toString());
            }
        }

        return null;

    }

    /**
     * Fetches one order by id for the loaded user's card. The listener gets null if binding fails.
     * The result is not cached.
     */
    public static void loadByIdFromServer(Context context, long orderId, final OrderDataLoader listener) {

        ResponseHandler hndlr = new ResponseHandler() {

            @Override
            public void handle(String response) {

                ServerResponse serverResponse = new ServerResponse(response);

                if (serverResponse.succeed()) {

                    Order order = OrdersManager.fromDashedJson(serverResponse.getData());

                    if (listener != null) {
                        listener.onLoad(order);
                    }

                }

            }

        };

        ServerConnection serverConnection = MyServerParams.getConnection();

        Map<String, String> params = new HashMap<>();

        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
        }

        serverConnection.getFromApi(context, "offers/get_order/" + orderId, params, hndlr);

    }

    /**
     * Reads one page of cached orders with status 2, 4 or 5, newest id first. Page 2 starts at
     * offset 15. The listener runs on the main thread and only when no exception occurred.
     */
    public static void loadFromLocal(final Context context, int page, final OrdersDataLoader listener) {

        new AsyncTask<Void, Void, String>() {

            // Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
            private List<Order> ordersList;

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);

                try {

                    ObjectMapper mapper = new ObjectMapper();

                    databaseManager.openDatabase();

                    JSONArray jarr = databaseManager.selectAsJsonArray("select * from orders" +
                            " where status in (2, 4, 5)", new String[0], new String[][]{{"id", "desc"}}, (page - 1) * ORDERS_PER_PAGE, ORDERS_PER_PAGE);

                    ordersList = new ArrayList<>();

                    if (jarr != null && jarr.length() > 0) {
                        for (int i = 0; i < jarr.length(); i++) {
                            // Rows are bound directly to Order, without the dashed-key renaming
                            // used for server data.
                            Order order = mapper.readValue(jarr.getJSONObject(i).toString(), Order.class);

                            if (order != null) {
                                ordersList.add(order);
                            }
                        }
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
                    Log.d("load orders", error.toString());
                } else {
                    if (listener != null) {
                        listener.onLoad(ordersList);
                    }
                }

            }

        }.execute();

    }

    /**
     * Reads one cached order by id. If no row matches, the listener is still called, with null.
     */
    public static void loadByIdFromLocal(final Context context, final long orderId, final OrderDataLoader listener) {

        new AsyncTask<Void, Void, String>() {

            private Order order;

            @Override
            protected String doInBackground(Void... params) {

                DatabaseManager databaseManager = new SQLiteDBManager(context, MyConfig.DB_NAME, MyConfig.DB_VERSION);

                try {

                    ObjectMapper mapper = new ObjectMapper();

                    databaseManager.openDatabase();

                    JSONArray jarr = databaseManager.selectAsJsonArray("select * from orders" +
                            " where id = ?", new String[]{orderId + ""}, null, 0, 1);

                    if (jarr != null && jarr.length() > 0) {
                        order = mapper.readValue(jarr.getJSONObject(0).toString(), Order.class);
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
                    Log.d("load order", error.toString());
                } else {
                    if (listener != null) {
                        listener.onLoad(order);
                    }
                }

            }

        }.execute();

    }

    /**
     * Asks the server for the order's voucher and passes the file name it builds to
     * getAndViewFileFromApi. If the connection is not a RealServerConnection, or there is no user
     * or no order, nothing is sent and the handler is never invoked.
     */
    public static void downloadVoucher(Context context, Order order, ResponseHandler handler) {

        ServerConnection serverConnection = MyServerParams.getConnection();

        if (serverConnection instanceof RealServerConnection
                && DataLoader.getInstance().getUser() != null
                && order != null) {

            Map<String, String> params = new HashMap<>();
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
            params.put("order_id", order.getId() + "");

            String orderFileName = ORDER_VOUCHER_FILE_PREF + order.getId() + ".pdf";

            ((RealServerConnection) serverConnection).getAndViewFileFromApi(context, "offers/get_order_voucher", params, orderFileName, handler);

        }

    }

}
