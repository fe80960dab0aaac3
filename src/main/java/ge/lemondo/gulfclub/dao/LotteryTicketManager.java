/*
 * Calls the lottery endpoints of the API: fetching the list of draws, requesting an SMS code for a
 * ticket purchase, and confirming that purchase with the code. loadFromServer passes each array
 * element through fromDashedJson, which renames the keys and lets Jackson map them onto
 * LotteryTicket. It then hands the tickets that converted to an optional loader. When DataLoader
 * has a current user, that user's card number is sent with the list and SMS-code requests.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;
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

public class LotteryTicketManager {

    /**
     * Passes a null loader, so the list is fetched and parsed but handed to no one.
     */
    public static void loadFromServer(Context context) {
        loadFromServer(context, null);
    }

    public static void loadFromServer(final Context context, final LotteryTicketDataLoader loader) {

        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public void handle(String response) {
                // Only a successful response is read; on failure nothing is reported and the
                // loader is not called.
                ServerResponse serverResponse = new ServerResponse(response);
                if(serverResponse.succeed()) {
                    try {
                        JSONArray jsonArray = serverResponse.getArray();
                        List<LotteryTicket> lotteryTicketList = new ArrayList<LotteryTicket>();
                        // A null or empty array still reaches the loader, as an empty list.
                        if(jsonArray != null && jsonArray.length() > 0) {
                            for(int i = 0; i < jsonArray.length(); i++) {
                                LotteryTicket lotteryTicket = fromDashedJson(jsonArray.getJSONObject(i));
                                // Elements that fromDashedJson cannot map are dropped rather than
                                // ending the loop.
                                if(lotteryTicket != null) {
                                    lotteryTicketList.add(lotteryTicket);
                                }
                            }
                        }
                        if(loader != null) {
                            loader.onLoad(lotteryTicketList);
                        }
                    } catch (JSONException e) {
                        // A JSONException from one element ends the whole parse, and the loader
                        // gets nothing.
                        Log.d("offer ret json", e.toString());
                    }
                }
            }
        };

        ServerConnection s = MyServerParams.getConnection();
        Map<String, String> params = new HashMap<String, String>();
        // Without a current user, the request goes out with no parameters.
        if(DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
        }

        s.getFromApi(context, "lottery2/get_lottery_days", params, responseHandler);
    }

    /**
     * The ticketCount is sent under the key "tickets". Both parameters are added only when a user is
     * present. A null ticketCount becomes the text "null".
     */
    public static void generateSmsCode(Context context, Long ticketCount, ResponseHandler responseHandler) {
        ServerConnection s = MyServerParams.getConnection();
        Map<String, String> params = new HashMap<String, String>();
        if(DataLoader.getInstance().getUser() != null) {
            params.put("card_number", DataLoader.getInstance().getUser().getCardNumber());
            params.put("tickets", ""+ticketCount);
        }
        s.postToApi(context, "lottery2/buy_tickets_send_sms", params, responseHandler);
    }

    /**
     * Sends no card number, only the order id and the code; a null orderId is sent as the text
     * null.
     */
    public static void confirmExchange(Context context, Long orderId, String smsCode, ResponseHandler responseHandler) {
        ServerConnection s = MyServerParams.getConnection();
        Map<String, String> params = new HashMap<String, String>();
        params.put("order_id", ""+orderId);
        params.put("sms_code", smsCode);
        s.postToApi(context, "lottery2/buy_tickets_verify_sms", params, responseHandler);
    }

    /**
     * Each value is read with getString, so a number 5 becomes "5" and true becomes "true";
     * Jackson then coerces these strings back into LotteryTicket's boolean and Integer fields.
     * Keys are renamed through MyString.dashedToCamelCase before Jackson sees them. Returns null
     * for null input or when parsing fails.
     */
    public static LotteryTicket fromDashedJson(JSONObject jsonObj) {
        ObjectMapper mapper = new ObjectMapper();
        LotteryTicket lotteryTicket = null;
        try {
            if(jsonObj != null) {
                JSONObject converted = new JSONObject();
                Iterator<String> keys = jsonObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    converted.put(MyString.dashedToCamelCase(key), jsonObj.getString(key));
                }
                lotteryTicket = mapper.readValue(converted.toString(), LotteryTicket.class);
            }
        } catch (IOException e) {
            Log.d("lotteryTicket json", e.toString());
        } catch (JSONException e) {
            Log.d("lotteryTicket json 2", e.toString());

        }
        return lotteryTicket;
    }

    /**
     * Called once per successful load, with a list that may be empty.
     */
    public interface LotteryTicketDataLoader {
        void onLoad(List<LotteryTicket> lotteryTicketList);
    }

    public interface SingleLotteryTicketLoader {
        void onLoad(LotteryTicket lotteryTicket);
    }
}
