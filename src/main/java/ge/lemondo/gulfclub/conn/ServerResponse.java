/*
 * Parses a server reply string into a JSON object and exposes its status and its "message" payload
 * as an object, a string or an array. A reply that is not valid JSON leaves result null. In that
 * case succeed returns false and every message getter returns null.
 */
package ge.lemondo.gulfclub.conn;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponse {
	private JSONObject result;
	protected boolean showServerError = false;

	public ServerResponse(String message) {
		try {
			this.result = new JSONObject(message);
		} catch (JSONException e) {
			this.result = null;
		}
	}

	public boolean succeed() {
		try {
			// The status must be exactly "OK" or "ok"; a value such as "Ok", or a missing status
			// key, counts as failure.
			if ((this.result != null) && ((this.result.has("status") && this.result.getString("status").equals("OK")) 
					|| (result != null && result.has("status") && result.getString("status").equals("ok"))))
				return true;
		} catch (JSONException e) {
			Log.d("outter success", "not found");
		}
		return false;
	}

	public JSONObject getResult() {
		return result;
	}
	
	/**
	 * Returns null when message is absent or is not a JSON object, for example when the server
	 * sent a plain string message.
	 */
	public JSONObject getData() {
		if ((result != null) && result.has("message"))
			try {
				return result.getJSONObject("message");
			} catch (JSONException e) {
				Log.d("data err", e.toString());
			}
		return null;
	}
	
	public String getStringData() {
		if ((result != null) && result.has("message"))
			try {
				return result.getString("message");
			} catch (JSONException e) {
				Log.d("data err", e.toString());
			}
		return null;
	}

	/**
	 * Returns null when message is absent or is not an array.
	 */
	public JSONArray getArray() {
		if ((result != null) && result.has("message"))
			try {
				return result.getJSONArray("message");
			} catch (JSONException e) {
				Log.d("data err", e.toString());
			}
		return null;
	}
	
}
