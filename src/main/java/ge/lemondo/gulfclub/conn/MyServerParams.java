package ge.lemondo.gulfclub.conn;

import android.content.Context;

import ge.lemondo.gulfclub.lib.form.MyCustomProgressBar;
import ge.lemondo.gulfclub.lib.form.MyProgressBar;

/**
 * The app's server settings. The base addresses and the card-order page derive from the system
 * property gulfclub.server.url (a base ending in "/"); "timeout" is in milliseconds.
 */
public class MyServerParams extends ServerParams {

	private static MyServerParams instance;

	private MyServerParams() {
		String base = System.getProperty("gulfclub.server.url", "http://127.0.0.1:8080/");
		config.put("url", base + "club/");
		config.put("api_url", base + "api/");
		config.put("booster_url", base + "blog/");
		config.put("order_card_url", base + "web/order_card");
		config.put("timeout", "30000");
	}

	public static MyServerParams getInstance() {
		if (instance == null) {
			instance = new MyServerParams();
		}
		return instance;
	}

	public static ServerConnection getConnection() {
		return connection;
	}

	@Override
	public MyProgressBar getProgressBar(Context context) {
		return new MyCustomProgressBar(context);
	}
}
