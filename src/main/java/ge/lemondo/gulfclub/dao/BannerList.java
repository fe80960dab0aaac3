/*
 * Fetches the mobile banner: it sends a get with an empty action and an "action" parameter, and
 * the handler parses the reply. Only when the status succeeds is the "message" object turned into
 * a Banner with Gson and passed to the loader. A failed status or a non-object message produces no
 * callback.
 */
package ge.lemondo.gulfclub.dao;

import android.content.Context;

import com.google.gson.Gson;

import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerConnection;
import ge.lemondo.gulfclub.conn.ServerResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerList {
	
	public interface BannerDataLoader {
		void onLoad(Banner banner);
	}

	public static void loadFromServer(Context context, BannerDataLoader loader) {
		ServerConnection conn = MyServerParams.getConnection();
		
		ResponseHandler handler = response -> {
			ServerResponse serverResponse = new ServerResponse(response);
			
			if (serverResponse.succeed()) {
				try {
					// Parses the raw string again because ServerResponse does not expose the
					// message to Gson directly; a non-object message throws here and is only
					// printed.
					JSONObject json = new JSONObject(response);
					JSONObject message = json.getJSONObject("message");
					Banner banner = new Gson().fromJson(message.toString(), Banner.class);
					loader.onLoad(banner);;
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		};

		// The anonymous HashMap subclass with an initializer block builds the one-entry parameter
		// map inline.
		conn.get(context, "", new HashMap() {{
			put("action", "get_mobile_banner");
		}}, handler);
	}


}
