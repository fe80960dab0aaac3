/*
 * Shows an order-card web page inside the screen's WebView and closes the screen on back.
 * showUrlContent loads the given URL, or the server config value "order_card_url" when it is null.
 * JavaScript is turned on before loading.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.databinding.ContentOrderCardBinding;

public class OrderCardViewModel extends TemplateViewModel {

    private ContentOrderCardBinding binding;

    /**
     * Configured like the spinners in the other view models, but nothing in this class shows it.
     */
    private KProgressHUD loader;

    public OrderCardViewModel(Context context, ContentOrderCardBinding binding) {
        super(context);
        this.binding = binding;

        this.loader = KProgressHUD.create(this.context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this.context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    public void showUrlContent(String url){
        // Setting a WebViewClient makes links open inside this WebView rather than being handed to
        // another app. The two overrides only call the default behaviour.
        this.binding.orderWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        this.binding.orderWebView.getSettings().setJavaScriptEnabled(true);
        // A null URL falls back to the configured order-card address; any other value, even an
        // empty one, is loaded as given.
        if(url == null){
            this.binding.orderWebView.loadUrl(MyServerParams.getInstance().getConfigValue("order_card_url"));
        }
        else{
            this.binding.orderWebView.loadUrl(url);
        }
    }

    public View.OnClickListener onBackButtonClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the context is an Activity; any other context makes the click
                // do nothing.
                if(OrderCardViewModel.this.context instanceof Activity) {
                    Activity activity = (Activity)(OrderCardViewModel.this.context);
                    activity.finish();
                }
            }
        };
    }

}
