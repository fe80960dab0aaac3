package ge.lemondo.gulfclub.conn;

/**
 * Reports how much of an upload has been sent, on the main thread.
 */
public interface ProgressHandler {
	void progress(long bytesSent, long bytesTotal);
}
