/*
 * Fetches the active lotteries for a card number from the API and hands them to a callback as
 * Lottery objects. On a successful response the raw text is parsed again to take its "message"
 * array, which Gson turns into a List<Lottery> using a TypeToken so the element type survives
 * erasure.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryList {

    public static void loadFromServer(String card, final Context context, final PromoDataLoader lotteryLoader) {

        // On an unsuccessful response or a JSON error the loader is never called, so callers get
        // no callback on failure; lotteryLoader itself is called without a null check.
        ResponseHandler responseHandler = response -> {

            ServerResponse serverResponse = new ServerResponse(response);

            if (serverResponse.succeed()) {
                try {
                    JSONArray messageArr = new JSONObject(response).getJSONArray("message");

                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<Lottery>>(){}.getType();

                    lotteryLoader.onLoad(gson.fromJson(messageArr.toString(), listType));
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        };

        ServerConnection conn = MyServerParams.getConnection();
        HashMap<String, String> args = new HashMap<>();

        conn.getFromApi(context,"lottery/active_lotteries?card_number="+card, args,  responseHandler);

    }

    public interface PromoDataLoader {
        void onLoad(List<Lottery> promos);
    }

    public interface SingleNewsLoader {
        void onLoad(Lottery promo);
    }
}
