package ge.lemondo.gulfclub.lib.sdk;

/**
 * Receives the chat page's events. eventInfo is the event's value as JSON, so a URL arrives in
 * quotes.
 */
public interface JivoDelegate {
    void onEvent(String event, String eventInfo);
}
