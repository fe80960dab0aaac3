/*
 * Holds a loyalty-card customer's profile and the static calls that fetch, cache and register it.
 * The JSONObject constructor reads a server reply into the fields. toJson/fromJson turn the object
 * into a JSON string and back with Jackson, and saveToLocal/loadFromLocal keep a raw string in
 * shared preferences. The remaining static methods build request parameters or a JSON body, send
 * them through the connection from MyServerParams, and pass the reply text to the caller's
 * handler. The SMS calls are tied together by a request id: the caller passes the same id to
 * resend and verify. The login, logout and reload calls read the current user held by DataLoader.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.iid.FirebaseInstanceId;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.utils.MySharedPreferences;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unknown properties are skipped, so fromJson does not fail when the JSON string carries
 * properties this class has no matching field for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User {

    /**
     * Sent as the "os" value in every device registration body built below.
     */
    public static final String OS_NAME = "Android";

    private String firstName;
    private String lastName;
    private String discountName;
    private String cardNumber;
    private String cardRFID;
    /**
     * Numbers and the flag use wrapper types so that a key missing from the reply leaves null
     * rather than 0 or false.
     */
    private Integer usedScore;
    private String cardExpirationDate;
    private Integer fuelAmount;
    private String idNumber;
    private String mobilePhone;
    private Integer score;
    private Boolean isVerified;

    // discounts
    private Integer standardDiscount;
    private Double totalSaving;
    /**
     * Special discount values keyed by the "key" string of each entry; stays null when the reply
     * has no "special" array.
     */
    private Map<String, Integer> specialDiscounts;

    /**
     * No-argument constructor that Jackson needs in fromJson to create the object before filling
     * its properties.
     */
    public User() {
        // default constructor
    }

    /**
     * Each field is read only when its key is present, so a missing key gives null instead of a
     * JSONException.
     */
    public User(JSONObject json) {
        try {
            // personal info
            this.firstName = json.has("first_name") ? json.getString("first_name") : null;
            this.lastName = json.has("last_name") ? json.getString("last_name") : null;

            // user status info
            this.discountName = json.has("discount_name") ? json.getString("discount_name") : null;
            this.cardNumber = json.has("card_number") ? json.getString("card_number") : null;
            // getInt throws when the value can't be read as a number. For example, "used_score":
            // "abc" jumps to the catch block, and usedScore plus every field assigned after it
            // stay null.
            this.usedScore = json.has("used_score") ? json.getInt("used_score") : null;
            this.fuelAmount = json.has("fuel_amount") ? json.getInt("fuel_amount") : null;
            this.idNumber = json.has("id_number") ? json.getString("id_number") : null;
            // The server key "cell_phone" fills mobilePhone.
            this.mobilePhone = json.has("cell_phone") ? json.getString("cell_phone") : null;
            this.score = json.has("score") ? json.getInt("score") : null;
            this.cardRFID = json.has("RFID") ? json.getString("RFID") : null;
            this.isVerified = json.has("is_verified") ? json.getBoolean("is_verified") : null;
            this.cardExpirationDate = json.has("card_expiration_date") ? json.getString("card_expiration_date") : null;

            // user discounts
            if (json.has("discounts")) {
                // Discount values come from a nested "discounts" object; without it, all three
                // discount fields stay null.
                JSONObject discounts = json.getJSONObject("discounts");
                this.standardDiscount = discounts.has("standard") ? discounts.getInt("standard") : null;
                this.totalSaving = discounts.has("total_saving") ? discounts.getDouble("total_saving") : null;

                if (discounts.has("special")) {
                    JSONArray specialDiscounts = discounts.getJSONArray("special");
                    if (specialDiscounts != null) {
                        // The map is created only when "special" exists, so an empty array gives
                        // an empty map while a missing key leaves null.
                        this.specialDiscounts = new HashMap<>();
                        for (int i = 0; i < specialDiscounts.length(); i++) {
                            JSONObject item = specialDiscounts.getJSONObject(i);
                            // Entries lacking either "key" or "value" are skipped. A repeated key
                            // keeps the value of its last entry.
                            if (item.has("key") && item.has("value")) {
                                this.specialDiscounts.put(item.getString("key"), item.getInt("value"));
                            }
                        }
                    }
                }
            }

        } catch (JSONException ex) {
            // The error is only logged; the object is still built, holding whatever fields were
            // assigned before the failure.
            Log.d("parse user", ex.toString());
        }
    }

    /**
     * Shared-preferences key under which saveToLocal and loadFromLocal keep the cached user
     * string.
     */
    public static final String LOCAL_VAR = "LOCAL_VAR_USER";

    /**
     * Fetches the customer for a card number and hands the raw reply text to handler.
     */
    public static void loadFromServer(Context context, String cardNumber, ResponseHandler handler) {
        // intercept handler
        ResponseHandler interceptor = new ResponseHandler() {
            @Override
            public void handle(String content) {
                // Checking for null lets callers pass no handler and fire the request anyway.
                if (handler != null) {
                    handler.handle(content);
                }
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_gulf_club_customer");
        params.put("card_number", cardNumber);

        // GET with an empty path; the "action" parameter selects the operation on the server.
        server.get(context, "", params, interceptor);
    }

    /**
     * Asks the server to send an SMS code for the card; the reply is passed to handler unparsed.
     */
    public static void requestAuthenticationSms(Context context, String cardNumber, ResponseHandler handler) {
        // intercept handler
        ResponseHandler interceptor = (content) -> {
            if (handler != null) {
                handler.handle(content);
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();
        params.put("card_number", cardNumber);

        server.postToApi(context, "verify_customer/send_sms", params, interceptor);
    }

    /**
     * Asks for the SMS to be sent again; requestId is sent as a decimal string under "request_id".
     */
    public static void resendAuthenticationSms(Context context, String cardNumber, long requestId, ResponseHandler handler) {
        // intercept handler
        ResponseHandler interceptor = (content) -> {
            if (handler != null) {
                handler.handle(content);
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();
        params.put("card_number", cardNumber);
        params.put("request_id", Long.toString(requestId));

        server.postToApi(context, "verify_customer/resend_sms", params, interceptor);
    }

    /**
     * Checks the entered SMS code; only the request id and the code are sent, not the card number.
     */
    public static void verifyAuthenticationSms(Context context, long requestId, String sms, ResponseHandler handler) {
        // intercept handler
        ResponseHandler interceptor = (content) -> {
            if (handler != null) {
                handler.handle(content);
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();
        params.put("sms_code", sms);
        params.put("request_id", String.valueOf(requestId));

        server.postToApi(context, "verify_customer/verify_sms", params, interceptor);
    }

    /**
     * Reads the string stored under LOCAL_VAR and hands it to handler.
     */
    public static void loadFromLocal(Context context, MySharedPreferences.EventHandler<String> handler) {
        new MySharedPreferences(context).readString(LOCAL_VAR, handler);
    }

    /**
     * Stores content as given under LOCAL_VAR.
     */
    public static void saveToLocal(Context context, String content) {
        new MySharedPreferences(context).writeString(LOCAL_VAR, content);
    }

    /**
     * Returns without sending anything, and without calling handler, when user is null or no push
     * token is available yet.
     */
    public static void registerGcm(Context context, User user, ResponseHandler handler) {
        String gcmId = FirebaseInstanceId.getInstance().getToken();
        if (user == null || gcmId == null)
            return;

        // intercept handler
        ResponseHandler interceptor = new ResponseHandler() {
            @Override
            public void handle(String content) {
                if (handler != null) {
                    handler.handle(content);
                }
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        JSONObject jsonRequest = new JSONObject();
        // A JSONException is only logged, so a partly filled body is still posted.
        try {
            jsonRequest.put("card_number", user.getCardNumber());
            jsonRequest.put("id_number", user.getIdNumber());
            jsonRequest.put("registration_id", gcmId);
            jsonRequest.put("device", User.getDeviceName());
            jsonRequest.put("os", User.OS_NAME);
        } catch (JSONException ex) {
            Log.d("gcm req", ex.toString());
        }

        // Posted as a JSON body, unlike the form-data login/logout calls and the postToApi SMS
        // calls.
        server.post(context, "ms_add_registration", jsonRequest, interceptor);
    }




    /**
     * The card and id numbers are added only when DataLoader holds a current user; otherwise an
     * empty form is posted. The values come from the user argument, and handler is passed on
     * without a null check.
     */
    public static void makeLoginRequest(Context context, User user, ResponseHandler handler) {
        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();

        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", user.getCardNumber());
            params.put("id_number", user.getIdNumber());
        }
        server.postFormData(context, "mobile_app_login", params, handler);
    }



    public static void reloadUserServerData(Context context, ResponseHandler handler) {

        // Requires DataLoader to hold a loaded user, because its card number is read directly.
        String cardNumber = DataLoader.getInstance().getUser().cardNumber;
        loadFromServer(context, cardNumber, handler);
    }

    /**
     * Builds the same parameters as makeLoginRequest, under the same condition, and posts them to
     * the logout endpoint.
     */
    public static void makeLogOutRequest(Context context, User user, ResponseHandler handler) {
        ServerConnection server = MyServerParams.getConnection();

        // request params
        Map<String, String> params = new HashMap<>();
        if (DataLoader.getInstance().getUser() != null) {
            params.put("card_number", user.getCardNumber());
            params.put("id_number", user.getIdNumber());
        }
        server.postFormData(context, "mobile_app_logout", params, handler);
    }


    /**
     * Sends the same body as registerGcm to the update endpoint, with the same early return on a
     * null user or token.
     */
    public static void updateGcm(Context context, User user, ResponseHandler handler) {
        String gcmId = FirebaseInstanceId.getInstance().getToken();
        if (user == null || gcmId == null)
            return;

        // intercept handler
        ResponseHandler interceptor = (content) -> {
           if (handler != null) {
               handler.handle(content);
           }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("card_number", user.getCardNumber());
            jsonRequest.put("id_number", user.getIdNumber());
            jsonRequest.put("registration_id", gcmId);
            jsonRequest.put("device", User.getDeviceName());
            jsonRequest.put("os", User.OS_NAME);
        } catch (JSONException ex) {
            Log.d("gcm req", ex.toString());
        }

        server.post(context, "ms_update_registration", jsonRequest, interceptor);
    }

    /**
     * Needs only the push token; returns without calling handler when the token is null.
     */
    public static void unregisterGcm(Context context, ResponseHandler handler) {
        String gcmId = FirebaseInstanceId.getInstance().getToken();
        if (gcmId == null)
            return;

        // intercept handler
        ResponseHandler interceptor = (content) -> {
            if (handler != null) {
                handler.handle(content);
            }
        };

        ServerConnection server = MyServerParams.getConnection();

        // request params
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("registration_id", gcmId);
        } catch (JSONException ex) {
            Log.d("gcm req", ex.toString());
        }

        server.post(context, "ms_delete_registration", jsonRequest, interceptor);
    }

    /**
     * Serialises the user with a new ObjectMapper; returns null if serialisation fails.
     */
    public static String toJson(User user) {
        ObjectMapper mapper = new ObjectMapper();
        String json;
        try {
            json = mapper.writeValueAsString(user);
        } catch (JsonProcessingException ex) {
            json = null;
        }
        return json;
    }

    /**
     * Returns null instead of throwing when the string can't be parsed; JsonProcessingException is
     * an IOException, so it is caught as well.
     */
    public static User fromJson(String json) {
        ObjectMapper mapper = new ObjectMapper();
        User result;

        try {
            result = mapper.readValue(json, User.class);
        } catch (IOException ex) {
            result = null;
        }
        return result;
    }

    /**
     * Joins manufacturer and model with a space, e.g. manufacturer "X" and model "Y" give "X Y".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        StringBuilder result = new StringBuilder();

        if (manufacturer != null) {
            result.append(manufacturer);
        }
        if (model != null) {
            // The space is added even when manufacturer is null, so that case yields " Y" with a
            // leading space.
            result.append(" ").append(model);
        }
        return result.toString();
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDiscountName() {
        return this.discountName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardRFID() {
        return this.cardRFID;
    }

    public Integer getUsedScore() {
        return this.usedScore;
    }

    /**
     * Unlike a plain setter, it returns the value just stored.
     */
    public Integer setUsedScore(Integer usedScore) {
        this.usedScore = usedScore;
        return this.usedScore;
    }

    public Integer getFuelAmount() {
        return this.fuelAmount;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getCardExpirationDate() {
        return this.cardExpirationDate;
    }

    public Integer getScore() {
        return this.score;
    }

    public Integer setScore(Integer score) {
        this.score = score;
        return this.score;
    }

    public Boolean getIsVerified() {
        return this.isVerified;
    }

    public Integer getStandardDiscount() {
        return this.standardDiscount;
    }

    public Double getTotalSaving() {
        return this.totalSaving;
    }

    public Map<String, Integer> getSpecialDiscounts() {
        return this.specialDiscounts;
    }
}
