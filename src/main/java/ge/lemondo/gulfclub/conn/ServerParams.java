/*
 * Holds the connection shared by all request code, a per-instance config map and an
 * internet-connected flag. The static connection starts as a RealServerConnection, and
 * setTestConnection replaces it for every later user with a TestServerConnection that answers from
 * canned responses. Subclasses supply the progress bar, and hasInternet only reports what
 * internet() last stored.
 */
package ge.lemondo.gulfclub.conn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ge.lemondo.gulfclub.lib.form.MyProgressBar;

import java.util.HashMap;
import java.util.Map;

public abstract class ServerParams {
	protected static ServerConnection connection = new RealServerConnection();
	protected Map<String, String> config = new HashMap<String, String>();
	protected boolean internetConnected = false;
	
	public String getConfigValue(String key) {
		return config.get(key);
	}

	public static void setTestConnection(Map<String, String> resps) {
		connection = new TestServerConnection(resps);
	}

	/**
	 * Convenience form: wraps the single uri/result pair in a new one-entry map.
	 */
	public static void setTestConnection(String uri, String result) {
		Map<String, String> resps = new HashMap<String, String>();
		resps.put(uri, result);
		
		connection = new TestServerConnection(resps);
	}

	public boolean hasInternet() {
		return internetConnected;
	}

	public void internet(boolean internet) {
		internetConnected = internet;
	}

	public abstract MyProgressBar getProgressBar(Context context);
	
	/**
	 * Asks ConnectivityManager directly and leaves internetConnected unchanged; with no active
	 * network it returns false.
	 */
	public boolean checkInternetInstantly(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

}
