/*
 * Declares the callback-based operations used to talk to a server. Each method takes a Context, a
 * target (an action or a full url) and parameters, and hands its result to a handler instead of
 * returning it. The two ErrorHandler variants report to a handler that also receives a Throwable,
 * and uploadFile adds a ProgressHandler.
 */
package ge.lemondo.gulfclub.conn;

import android.content.Context;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public interface ServerConnection {
	void post(Context context, String action, JSONObject params, ResponseHandler handler);
	void get(Context context, String action, Map<String, String> params, ResponseHandler handler);
	void postFormData(Context context, String action, Map<String, String> params, ResponseHandler handler);
	void getFromUrl(Context context, String url, ResponseHandler handler);
	void getFromApi(Context context, String action, Map<String, String> params, ResponseHandler handler);
	void getFromBoosterApi(Context context, String action, Map<String, String> params, ResponseHandler handler);
	void postToApi(Context context, String action, Map<String, String> params, ResponseHandler handler);
	void getFromApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler);
	void postToApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler);
	void uploadFile(Context context, String action, File file, Map<String, String> params, ResponseHandler handler, ProgressHandler progress);
}
