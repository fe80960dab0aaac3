/*
 * Replaces the network with a map of canned reply strings and answers each request synchronously
 * on the caller's thread. The reply is looked up by the action or, for getFromUrl, by the url.
 * Context, parameters, file and progress handler are ignored, so two calls with the same action
 * but different parameters get the same reply. A key with no entry passes null to the handler.
 */
package ge.lemondo.gulfclub.conn;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TestServerConnection implements ServerConnection {
	private Map<String, String> responses = null;

	/**
	 * A null map is replaced by an empty one so that addResponse and lookups work. A non-null map
	 * is kept by reference, so later changes the caller makes to it are seen here.
	 */
	public TestServerConnection(Map<String, String> responses) {
		if (responses == null)
			this.responses = new HashMap<String, String>();
		else
			this.responses = responses;
	}

	/**
	 * Replaces any earlier response stored under the same uri.
	 */
	public void addResponse(String uri, String result) {
		responses.put(uri, result);
	}


	@Override
	public void post(Context context, String action, JSONObject params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void get(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void postFormData(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void getFromApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void getFromBoosterApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void getFromApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler) {
		// A new Throwable is passed even when a response is stored, so the handler gets both the
		// reply and an error object.
		handler.handleWithError(responses.get(action), new Throwable());
	}

	@Override
	public void postToApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler) {
		handler.handleWithError(responses.get(action), new Throwable());
	}

	@Override
	public void postToApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		handler.handle(responses.get(action));
	}

	@Override
	public void getFromUrl(Context context, String url, ResponseHandler handler) {
		handler.handle(responses.get(url));		
	}
	
	/**
	 * The file is never read and progress is never reported.
	 */
	@Override
	public void uploadFile(Context context, String action, File file, Map<String, String> params, ResponseHandler handler, ProgressHandler progress) {
		// Looks up the response stored under the action.
		handler.handle(responses.get(action));
	}
}
