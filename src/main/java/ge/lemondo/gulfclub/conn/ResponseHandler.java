package ge.lemondo.gulfclub.conn;

/**
 * Receives the reply body of a request. RealServerConnection calls it on the main thread and never
 * with null: a failed request arrives as {"status":"ERROR","message":...}.
 */
public interface ResponseHandler {
	void handle(String responseString);
}
