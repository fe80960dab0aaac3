package ge.lemondo.gulfclub.conn;

/**
 * Like ResponseHandler, with the cause of a failure beside the body. A null error means the
 * request succeeded.
 */
public interface ResponseHandlerWithError {
	void handleWithError(String responseString, Throwable error);
}
