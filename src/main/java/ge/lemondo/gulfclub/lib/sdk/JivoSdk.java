package ge.lemondo.gulfclub.lib.sdk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the chat page (assets jivo/index_ge.html or index_en.html) in a WebView. The page posts
 * its events by navigating to jivoapi://EVENT/DATA, DATA being the URL-encoded JSON of the value
 * (a tapped link gives url.click with the quoted URL). Those navigations are caught here and
 * handed to the delegate.
 */
public class JivoSdk {

    private static final String EVENT_SCHEME = "jivoapi://";

    public JivoDelegate delegate;

    private final WebView webView;
    private final String language;

    /**
     * language "ge" shows the Georgian page, anything else the English one.
     */
    public JivoSdk(WebView webView, String language) {
        this.webView = webView;
        this.language = language;
    }

    /**
     * Loads the page; delegate should be set before.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void prepare() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(EVENT_SCHEME)) {
                    handleEvent(url.substring(EVENT_SCHEME.length()));
                    return true;
                }
                return false;
            }
        });
        String page = "ge".equals(language) ? "index_ge.html" : "index_en.html";
        webView.loadUrl("file:///android_asset/jivo/" + page);
    }

    // "url.click/%22tel%3A*0007%22" gives event "url.click" with info "\"tel:*0007\"".
    private void handleEvent(String eventUrl) {
        int slash = eventUrl.indexOf('/');
        String event = slash < 0 ? eventUrl : eventUrl.substring(0, slash);
        String info = slash < 0 ? "" : Uri.decode(eventUrl.substring(slash + 1));
        if (delegate != null) {
            delegate.onEvent(event, info);
        }
    }
}
