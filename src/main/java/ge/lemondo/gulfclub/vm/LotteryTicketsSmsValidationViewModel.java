/*
 * Runs a two-step ticket exchange confirmed by an SMS code. setLoadData stores the ticket count
 * and fills in the title. onSentClick asks LotteryTicketManager to send a code and keeps the
 * returned order_id. onConfirmClick then sends that order id with the typed code; on success it
 * reloads the user from the server, stores it in DataLoader and closes the screen. One shared
 * KProgressHUD is shown around each request and dismissed when that request's response arrives.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.LotteryTicketManager;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsSmsValidationBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.utils.MyUX;

import org.json.JSONException;
import org.json.JSONObject;

public class LotteryTicketsSmsValidationViewModel extends TemplateViewModel {

    /**
     * Set only by setLoadData; onSentClick sends nothing while it is 0.
     */
    private long ticketsAmount = 0;
    /**
     * 0 means no order id has been received yet, and onConfirmClick sends nothing while it stays
     * 0.
     */
    private long orderId = 0;

    private ActivityLotteryTicketsSmsValidationBinding binding;
    private KProgressHUD loader;

    public LotteryTicketsSmsValidationViewModel(Context context, ActivityLotteryTicketsSmsValidationBinding binding) {
        super(context);
        this.binding = binding;
        // The loader can be cancelled by the user while a request still runs, which is why every
        // handler checks isShowing before dismissing it.
        this.loader = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(context.getString(R.string.reg_loading)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
    }

    public void setLoadData(long ticketsAmount, long orderId) {
        // With ticketsAmount 3, "%@1" in the string resource becomes "300" and "%@2" becomes "3".
        String txt = context.getResources().getString(R.string.lotteryvc_exchange_do_exchange_btnactiontext)
                .replace("%@1", String.valueOf(ticketsAmount * 100))
                .replace("%@2", String.valueOf(ticketsAmount));
        binding.smsTxtTitle.setText(txt);
        this.ticketsAmount = ticketsAmount;
        this.orderId = orderId;
    }

    public View.OnClickListener onCloseClick() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                ((Activity) LotteryTicketsSmsValidationViewModel.this.context).finish();
            }
        };
    }

    public View.OnClickListener onConfirmClick() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                if (context instanceof Activity) {
                    MyUX.hideKeyboard((Activity) context);
                }

                // Runs last, only after the exchange has succeeded and the user reload has
                // returned; on success it replaces DataLoader's user and closes the activity.
                ResponseHandler userHandler = new ResponseHandler() {
                    public void handle(String string) {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                        ServerResponse response = new ServerResponse(string);
                        if (response.succeed()) {
                            User user = new User(response.getData());
                            DataLoader.getInstance().setUser(user);
                            ((Activity) LotteryTicketsSmsValidationViewModel.this.context).finish();
                        } else {
                            MyAlert.alertSuccessWin(LotteryTicketsSmsValidationViewModel.this.context, "", LotteryTicketsSmsValidationViewModel.this.context.getString(R.string.error_unknown));
                        }
                    }
                };

                ResponseHandler exchangeHandler = new ResponseHandler() {
                    @Override
                    public void handle(String string) {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                        ServerResponse response = new ServerResponse(string);
                        if (response.succeed()) {
                            // The loader was dismissed just above, so it is shown again for the
                            // follow-up user reload.
                            loader.show();
                            User.reloadUserServerData(LotteryTicketsSmsValidationViewModel.this.context, userHandler);
                        } else {
                            // A failure at either step shows an error alert and leaves the screen
                            // open, so the user can try again.
                            MyAlert.alertSuccessWin(LotteryTicketsSmsValidationViewModel.this.context, "", LotteryTicketsSmsValidationViewModel.this.context.getString(R.string.error_unknown));
                        }
                    }
                };


                String smsCode = "";

                if (!TextUtils.isEmpty(binding.smsEditCode.getText())) {
                    smsCode = binding.smsEditCode.getText().toString();
                }

                // Nothing is sent, and no message is shown, if the code field is empty or
                // onSentClick has not yet received an order id.
                if (!TextUtils.isEmpty(smsCode) && orderId != 0L) {
                    loader.show();
                    LotteryTicketManager.confirmExchange(context, orderId, smsCode, exchangeHandler);
                }
            }
        };
    }

    public View.OnClickListener onSentClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResponseHandler smsCodeHandler = new ResponseHandler() {
                    @Override
                    public void handle(String string) {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                        // Whatever the outcome, the send button's progress bar and colors go back
                        // from the greyed state set before the request.
                        binding.smsProgressBar.setVisibility(View.GONE);
                        binding.smsTxtSent.setTextColor(Color.parseColor("#ffffff"));
                        binding.smsLayoutSent.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));

                        ServerResponse response = new ServerResponse(string);
                        if (response.succeed()) {
                            try {
                                JSONObject data = response.getData();
                                // A success without a readable order_id shows the error alert and
                                // leaves orderId at 0, so confirming stays blocked.
                                orderId = data.getLong("order_id");
                            } catch (JSONException e) {
                                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                            }
                        } else {
                            MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                        }
                    }
                };

                // Needs a user with a card number and a non-zero ticketsAmount from setLoadData;
                // otherwise the click does nothing. orderId is reset first, so confirming stays
                // blocked until the new response brings a fresh order id.
                if (DataLoader.getInstance().getUser() != null) {
                    if (DataLoader.getInstance().getUser().getCardNumber() != null && ticketsAmount != 0L) {
                        orderId = 0L;
                        loader.show();
                        binding.smsProgressBar.setVisibility(View.VISIBLE);
                        binding.smsTxtSent.setTextColor(context.getResources().getColor(R.color.colorGrayPrices));
                        binding.smsLayoutSent.setBackgroundColor(context.getResources().getColor(R.color.colorGrayBorder));
                        LotteryTicketManager.generateSmsCode(context, ticketsAmount, smsCodeHandler);
                    }
                }
            }
        };
    }
}
