/*
 * Hosts a chat web view driven by JivoSdk, with a back button that closes the screen and with link
 * clicks from the chat opened by an outside viewer.
 */
package ge.lemondo.gulfclub.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.sdk.JivoDelegate;
import ge.lemondo.gulfclub.lib.sdk.JivoSdk;
import ge.lemondo.gulfclub.utils.LocaleHelper;

public class JivoActivity extends AppCompatActivity implements JivoDelegate {
    JivoSdk jivoSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jivo);
        findViewById(R.id.online_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JivoActivity.this.finish();
            }
        });
        String preferedLang = LocaleHelper.getLanguage(this);
        // Only ge passes through; any other language, such as ru, is sent to the chat as en.
        if (!preferedLang.equals("ge")) {
            preferedLang = "en";
        }
        WebView webView = findViewById(R.id.online_webview);
        JivoSdk jivoSdk = new JivoSdk(webView, preferedLang);
        this.jivoSdk = jivoSdk;
        // The delegate is set before prepare so that events raised from then on reach onEvent.
        jivoSdk.delegate = this;
        this.jivoSdk.prepare();
    }

    @Override
    public void onEvent(String event, String eventInfo) {
        if (event.equals("url.click") && eventInfo.length() > 2) {
            // Drops the first and last characters, so a five-character value made of abc wrapped
            // in double quotes becomes abc; requiring more than two characters keeps the result
            // non-empty.
            String url = eventInfo.substring(1, eventInfo.length() - 1);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
