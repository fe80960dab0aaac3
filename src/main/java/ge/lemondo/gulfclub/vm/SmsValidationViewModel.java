/*
 * Drives an SMS-confirmed order for one offer. setLoadData stores the offer and order ids and
 * shows the offer title. The send button requests an SMS code for the offer, and its response
 * supplies the order id. The confirm button sends that order id with the typed code. On success it
 * opens the order confirmation screen. The shared orderId field links the two buttons, so sending
 * normally has to happen before confirming, unless setLoadData already supplied a non-zero order
 * id.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.OrderConfirmActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.ContentSmsValidationBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.utils.MyUX;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsValidationViewModel extends TemplateViewModel {
    private KProgressHUD loader;
    /**
     * Zero means not set. The send button does nothing while offerId is 0, and confirm places no
     * order while orderId is 0. Each successful SMS response replaces orderId with the server's
     * order_id.
     */
    private long offerId = 0, orderId = 0;

    private ContentSmsValidationBinding binding;

    public SmsValidationViewModel(Context context, ContentSmsValidationBinding binding) {
        super(context);
        this.binding = binding;

        loader = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(context.getString(R.string.reg_loading)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
    }

    /**
     * Call this before either button is used, since both listeners check these ids. A non-zero
     * orderId passed here lets confirm work without a fresh SMS request.
     */
    public void setLoadData(long offerId, long orderId, String offerTitle){
        this.offerId = offerId;
        this.orderId = orderId;
        binding.smsTxtTitle.setText(offerTitle);
    }

    public View.OnClickListener onCloseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        };
    }

    public View.OnClickListener onConfirmClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof Activity){
                    MyUX.hideKeyboard((Activity) context);
                }
                // On success it opens the confirmation screen, carrying the same orderId that was
                // sent, and finishes this one. Any failed response shows the generic unknown-error
                // text instead.
                ResponseHandler handler = new ResponseHandler() {
                    @Override
                    public void handle(String responseBody) {
                        ServerResponse response = new ServerResponse(responseBody);

                        if(response.succeed()){
                            Intent intent = new Intent(context, OrderConfirmActivity.class);
                            intent.putExtra("orderId", orderId);
                            context.startActivity(intent);
                            ((Activity) context).finish();
                        } else {
                            MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                        }
                    }
                };

                // An empty field leaves code empty, so the guard below skips the request. A typed
                // code is also ignored while orderId is still 0, for example while an SMS request
                // is pending.
                String code = "";
                if(!TextUtils.isEmpty(binding.smsEditCode.getText())){
                    code = binding.smsEditCode.getText().toString();
                }
                if(!TextUtils.isEmpty(code) && orderId != 0) {
                    OffersManager.placeOrder(context, orderId, code, handler);
                }
            }
        };
    }

    public View.OnClickListener onSentClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResponseHandler handler = new ResponseHandler() {
                    @Override
                    public void handle(String responseBody) {
                        // The button is restored before the response is parsed, so it looks active
                        // again whether the request succeeded or failed.
                        binding.smsProgressBar.setVisibility(View.GONE);
                        binding.smsTxtSent.setTextColor(Color.parseColor("#ffffff"));
                        binding.smsLayoutSent.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));

                        ServerResponse response = new ServerResponse(responseBody);

                        if(response.succeed()){
                            try {
                                JSONObject data = response.getData();
                                // This id is what confirm later sends with the code. If order_id
                                // is missing, orderId stays 0 from the reset below, and confirming
                                // does nothing until another code is requested.
                                orderId = data.getLong("order_id");
                            } catch (JSONException e) {
                                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                            }
                        } else {
                            MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                        }
                    }
                };

                // A code is requested only for a loaded user with a card number and a known offer.
                // Otherwise the tap has no effect.
                if (DataLoader.getInstance().getUser() != null && DataLoader.getInstance().getUser().getCardNumber() != null && offerId != 0) {
                    // Clearing orderId first blocks confirm until this request's response provides
                    // the new order id.
                    orderId = 0;
                    // The spinner shows and the button is greyed while waiting. The response
                    // handler reverses all three changes.
                    binding.smsProgressBar.setVisibility(View.VISIBLE);
                    binding.smsTxtSent.setTextColor(context.getResources().getColor(R.color.colorGrayPrices));
                    binding.smsLayoutSent.setBackgroundColor(context.getResources().getColor(R.color.colorGrayBorder));

                    OffersManager.generateSmsCode(context, offerId, handler);
                }
            }
        };
    }
}
