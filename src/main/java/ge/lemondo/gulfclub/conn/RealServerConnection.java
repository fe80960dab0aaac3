/*
 * Sends the app's HTTP requests on a shared thread pool and posts every result back to the main
 * looper. Each request method picks a base address from MyServerParams (club "url", "api_url" or
 * "booster_url"), encodes its params as JSON, a form body or a query string, and hands off to
 * send. send opens the connection through open, writes any body and reads the reply with readBody.
 * uploadFile and getAndViewFileFromApi run their own tasks: one streams a multipart body with
 * progress, the other saves the reply to a file and launches a viewer. Settings are read from the
 * MyServerParams singleton on each request.
 */
package ge.lemondo.gulfclub.conn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * HTTP transport over HttpURLConnection. Requests run on a background executor and every handler
 * is called on the main thread. The body is handed over whatever the HTTP code; an I/O failure
 * arrives as {"status":"ERROR","message":"<error>"}. A null handler is allowed.
 */
public class RealServerConnection implements ServerConnection {

	/**
	 * Used by postFormData, postToApi and postToApiWithErrorHandler; JSON is used only by post.
	 */
	private static final String FORM = "application/x-www-form-urlencoded; charset=UTF-8";
	private static final String JSON = "application/json; charset=UTF-8";

	/**
	 * A cached pool starts a thread when none is idle, so concurrent requests run side by side
	 * instead of queuing behind a slow one.
	 */
	private final Executor executor = Executors.newCachedThreadPool();

	@Override
	public void post(Context context, String action, JSONObject params, ResponseHandler handler) {
		// params must be non-null because toString is called on it; its JSON text goes out as
		// UTF-8 to the club base address.
		send("POST", config("url") + action, JSON, params.toString().getBytes(StandardCharsets.UTF_8), handler, null);
	}

	@Override
	public void get(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		// The params go into the query string; a null or empty map leaves the address unchanged,
		// because encode then returns "".
		send("GET", withQuery(config("url") + action, params), null, null, handler, null);
	}

	@Override
	public void postFormData(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		send("POST", config("url") + action, FORM, encode(params).getBytes(StandardCharsets.UTF_8), handler, null);
	}

	@Override
	public void getFromUrl(Context context, String url, ResponseHandler handler) {
		// The address is used as given, with no base prefix and no params.
		send("GET", url, null, null, handler, null);
	}

	@Override
	public void getFromApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		send("GET", withQuery(config("api_url") + action, params), null, null, handler, null);
	}

	@Override
	public void getFromBoosterApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		send("GET", withQuery(config("booster_url") + action, params), null, null, handler, null);
	}

	@Override
	public void postToApi(Context context, String action, Map<String, String> params, ResponseHandler handler) {
		send("POST", config("api_url") + action, FORM, encode(params).getBytes(StandardCharsets.UTF_8), handler, null);
	}

	@Override
	public void getFromApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler) {
		// The plain handler is null here, so send reports only through handleWithError.
		send("GET", withQuery(config("api_url") + action, params), null, null, null, handler);
	}

	@Override
	public void postToApiWithErrorHandler(Context context, String action, Map<String, String> params, ResponseHandlerWithError handler) {
		send("POST", config("api_url") + action, FORM, encode(params).getBytes(StandardCharsets.UTF_8), null, handler);
	}

	/**
	 * Multipart POST to {url}{action}: each param as a field, the file as the part "file".
	 */
	@Override
	public void uploadFile(Context context, final String action, final File file, final Map<String, String> params,
			final ResponseHandler handler, final ProgressHandler progress) {
		// Unlike send, this task builds the whole multipart framing itself so it can count bytes
		// and report progress while the file streams.
		executor.execute(() -> {
			String reply;
			try {
				// The boundary only has to differ from the content; the current time in
				// milliseconds gives a fresh one per upload.
				String boundary = "----gulfclub" + System.currentTimeMillis();
				StringBuilder head = new StringBuilder();
				if (params != null) {
					for (Map.Entry<String, String> e : params.entrySet()) {
						head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
								.append(e.getKey()).append("\"\r\n\r\n").append(e.getValue()).append("\r\n");
					}
				}
				// The file part comes last, so only the closing boundary follows the file bytes.
				head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
						.append(file.getName()).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
				byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
				byte[] tailBytes = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
				// This must equal exactly what is written below, because fixed-length mode
				// enforces it: a 180-byte head, a 5,000-byte file and a 40-byte tail give 5,220.
				final long total = headBytes.length + file.length() + tailBytes.length;

				HttpURLConnection conn = open("POST", config("url") + action);
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
				// Fixed-length mode sets Content-Length and streams the body without buffering all
				// of it in memory.
				conn.setFixedLengthStreamingMode(total);
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
					out.write(headBytes);
					// The count starts after the head, so with 8192-byte chunks the first report
					// for that example is 5,180 of 5,220, and the tail is never reported.
					long sent = headBytes.length;
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) > 0) {
						out.write(buffer, 0, n);
						sent += n;
						if (progress != null) {
							final long s = sent;
							// s is a final copy of sent so the lambda can capture it; each chunk
							// posts one message to the main thread.
							onMain(() -> progress.progress(s, total));
						}
					}
					out.write(tailBytes);
				}
				// The reply body is read whatever the status code, as with send.
				reply = readBody(conn);
			} catch (IOException e) {
				// This also covers a missing or unreadable file, since FileNotFoundException is an
				// IOException.
				reply = errorReply(e);
			}
			final String body = reply;
			if (handler != null)
				onMain(() -> handler.handle(body));
		});
	}

	/**
	 * GETs {api_url}{action}?params into fileName (in the external files folder, or the cache
	 * when there is none) and opens it with ACTION_VIEW. The handler gets the file path, or
	 * "Error" when the download or the opening fails (the caller checks for that word).
	 */
	public void getAndViewFileFromApi(final Context context, final String action, final Map<String, String> params,
			final String fileName, final ResponseHandler handler) {
		executor.execute(() -> {
			File file = null;
			String type = null;
			try {
				// getExternalFilesDir returns null when shared storage is not available, so the
				// app cache is used instead.
				File dir = context.getExternalFilesDir(null);
				if (dir == null)
					dir = context.getCacheDir();
				HttpURLConnection conn = open("GET", withQuery(config("api_url") + action, params));
				// Asking for the content type makes the request, so the response code below needs
				// no further round trip.
				type = conn.getContentType();
				// A voucher is never JSON: a JSON reply is the server's error envelope.
				if (conn.getResponseCode() / 100 == 2 && (type == null || !type.startsWith("application/json"))) {
					// Any existing file with this name is overwritten.
					file = new File(dir, fileName);
					try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
						copy(in, out);
					}
				}
				// Runs on every status code, saved or not, once no exception has been thrown.
				conn.disconnect();
			} catch (IOException e) {
				// A failure at any step, mid-copy included, leaves file null, so the handler gets
				// "Error".
				file = null;
			}
			final File saved = file;
			final String mime = type != null ? type.split(";")[0].trim() : "*/*";
			// startActivity and the handler both run on the main thread.
			onMain(() -> {
				String result = "Error";
				if (saved != null) {
					try {
						// The authority must match a FileProvider declared for the package with a
						// path that covers dir; otherwise getUriForFile throws
						// IllegalArgumentException, which the catch below turns into "Error".
						Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", saved);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(uri, mime);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						// Starting an activity from a context that is not an Activity requires a
						// new task.
						if (!(context instanceof Activity))
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						// The path is reported only after startActivity returns without throwing,
						// for example without ActivityNotFoundException.
						result = saved.getAbsolutePath();
					} catch (RuntimeException e) {
						// no provider configured or no app that views this type
					}
				}
				if (handler != null)
					handler.handle(result);
			});
		});
	}

	/**
	 * Runs the request off the main thread and calls whichever handler is given on the main
	 * thread. For the error handler, anything but an OK envelope counts as a failure.
	 */
	private void send(final String method, final String url, final String contentType, final byte[] body,
			final ResponseHandler handler, final ResponseHandlerWithError errorHandler) {
		// The whole request, connection and reading included, runs on a pool thread; nothing here
		// blocks the caller.
		executor.execute(() -> {
			String reply;
			Throwable error = null;
			try {
				HttpURLConnection conn = open(method, url);
				if (body != null) {
					conn.setRequestProperty("Content-Type", contentType);
					conn.setDoOutput(true);
					try (OutputStream out = conn.getOutputStream()) {
						out.write(body);
					}
				}
				// getResponseCode, called inside readBody, sends the request if writing the body
				// has not already done so.
				reply = readBody(conn);
				// Only when an error handler is given is the body parsed; a reply that
				// ServerResponse does not report as succeeded becomes an Exception whose message
				// is the body.
				if (errorHandler != null && !new ServerResponse(reply).succeed())
					error = new Exception(reply);
			} catch (IOException e) {
				// Both handler kinds get the same JSON error envelope, and the error handler also
				// gets the exception.
				reply = errorReply(e);
				error = e;
			}
			final String r = reply;
			final Throwable t = error;
			// Each handler gets its own main-thread message; every caller in this class passes
			// exactly one of the two.
			if (handler != null)
				onMain(() -> handler.handle(r));
			if (errorHandler != null)
				onMain(() -> errorHandler.handleWithError(r, t));
		});
	}

	private HttpURLConnection open(String method, String url) throws IOException {
		// The "timeout" value is parsed as a long and cast to int: "30000" gives 30 seconds for
		// connecting and the same limit for each read.
		int timeout = (int) Long.parseLong(config("timeout"));
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(timeout);
		return conn;
	}

	/**
	 * The body whatever the HTTP code: the error stream for codes of 400 and above.
	 */
	private static String readBody(HttpURLConnection conn) throws IOException {
		// Codes of 400 and above put the body on the error stream; getErrorStream can return null
		// when there is no body, which yields "".
		InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream i = in) {
				copy(i, out);
			}
		}
		// The connection is released once the body has been read.
		conn.disconnect();
		// The body is decoded as UTF-8 whatever charset the response declares.
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int n;
		// read returns -1 at end of stream, which ends the loop.
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
	}

	private static String errorReply(Throwable e) {
		// JSONObject.quote escapes the text, so a timeout gives
		// {"status":"ERROR","message":"java.net.SocketTimeoutException: ..."}: String.valueOf
		// yields the class name followed by the message.
		return "{\"status\":\"ERROR\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}";
	}

	private static String config(String key) {
		// Settings are looked up on every call, so a changed config entry applies to the next
		// request.
		return MyServerParams.getInstance().getConfigValue(key);
	}

	/**
	 * Appends the encoded params with "?", or "&" when the address already holds a query.
	 */
	private static String withQuery(String url, Map<String, String> params) {
		String query = encode(params);
		if (query.isEmpty())
			return url;
		// For example ".../list?page=2" with {q: "a b"} gives ".../list?page=2&q=a+b", since
		// URLEncoder writes a space as "+".
		return url + (url.contains("?") ? "&" : "?") + query;
	}

	private static String encode(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			try {
				// Pairs follow the map's iteration order, joined with "&"; a null value is sent as
				// "key=".
				for (Map.Entry<String, String> e : params.entrySet()) {
					if (sb.length() > 0)
						sb.append("&");
					sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append("=")
							.append(URLEncoder.encode(e.getValue() != null ? e.getValue() : "", "UTF-8"));
				}
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported
			}
		}
		return sb.toString();
	}

	private static void onMain(Runnable r) {
		// Messages posted to the main looper run in posting order, so an upload's progress reports
		// arrive before its final handler call.
		new Handler(Looper.getMainLooper()).post(r);
	}
}
