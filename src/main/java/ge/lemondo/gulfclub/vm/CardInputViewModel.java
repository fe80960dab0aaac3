/*
 * Drives card sign-in as a chain of steps, each unlocking the next block of the layout. The
 * completed card number is looked up on the server and stored in `user`, which reveals the
 * id-number block. Typing 11 or more characters there requests an SMS whose `request_id` goes into
 * `smsRequestId`, and a code of 5 or more characters is checked against that id. A verified code
 * then has the typed id number matched against `user`, and a push token registration follows. On
 * success the user is saved, an update service is started and the tab screen opens. One `loader`
 * spinner is shared by every request.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.google.firebase.iid.FirebaseInstanceId;
import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.custom.CustomPinEntryView;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.User;
import ge.lemondo.gulfclub.databinding.ActivityCardInputBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.services.DataUpdateService;
import ge.lemondo.gulfclub.utils.MyUX;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInputViewModel extends TemplateViewModel {
    private Context context;
    private ActivityCardInputBinding binding;
    private KProgressHUD loader;
    private long smsRequestId;
    private User user;


    public CardInputViewModel(Context context, ActivityCardInputBinding binding) {
        super(context);
        this.binding = binding;
        this.context = context;
        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Any stored user is cleared on entry, so signing in always starts from a signed-out
        // state.
        DataLoader.getInstance().setUser(this.context, null);
        // Only the card-number block is visible at first, and the auth button stays disabled until
        // the pin entry reports completion.
        binding.cardBtnAuth.setEnabled(false);
        binding.cardNumberBlock.setVisibility(View.VISIBLE);
        binding.idNumberBlock.setVisibility(View.GONE);
        binding.smsBlock.setVisibility(View.GONE);
        // Focus and keyboard are requested in a posted task so they run after the view is attached
        // and laid out.
        binding.customPinEntryView.getInputValue().post(() -> {
            binding.customPinEntryView.getInputValue().requestFocus();
            MyUX.showKeyboard((Activity) this.context);
        });
        binding.customPinEntryView.setOnFinish(new CustomPinEntryView.onFinish() {
            @Override
            public void result(String s) {
                // Completing the card number submits it at once; the button enabling is
                // independent of that request.
                binding.cardBtnAuth.setEnabled(true);
                submitCardNumberForm();

            }

            @Override
            public void onDisable() {
                // When the card number becomes incomplete again, the id-number step is hidden and
                // disabled.
                binding.cardBtnAuth.setEnabled(false);
                binding.idNumberBlock.setVisibility(View.GONE);
            }
        });
        binding.editIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The SMS request fires on every edit while the length is 11 or more, so each
                // extra keystroke past that point sends a new request.
                if (editable.length() >= 11) {
                    requestSmsCode();
                }
            }
        });
        binding.editSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Verification likewise repeats on every edit at length 5 or more, using the
                // request id from the latest SMS response.
                if (editable.length() >= 5) {
                    verifySmsCode(smsRequestId, editable.toString());
                }
            }
        });

    }

    private void submitCardNumberForm() {
        final String cardNumber = binding.customPinEntryView.getText().toString();
        if (cardNumber != null)
            updateInfoFromServer(cardNumber);
    }

    /**
     * On a successful response with data the user is built from it, the id field's hint is set to
     * the masked id, a fueling-history update is started and the id-number block is revealed; any
     * other response shows an invalid card alert.
     */
    private void updateInfoFromServer(String cardNumber) {
        loader.show();
        ResponseHandler handler = responseText -> {
            if (loader.isShowing())
                loader.dismiss();
            ServerResponse response = new ServerResponse(responseText);
            if (response.succeed() && response.getData() != null) {
                    user = new User(response.getData());
                    binding.editIdNumber.setHint(getIdNumberHint());
                    Intent updateService = new Intent(context, DataUpdateService.class);
                    updateService.putExtra("updateFuelingHistory", true);
                    context.startService(updateService);

                   binding.idNumberBlock.setVisibility(View.VISIBLE);
                   binding.editIdNumber.post(() -> {
                       binding.editIdNumber.requestFocus();
                       MyUX.showKeyboard((Activity) context);
                   });

            } else {
                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_card_number_invalid));
            }
        };
        User.loadFromServer(context, cardNumber, handler);
    }


    public View.OnClickListener onCloseButtonClick() {
        // Closing skips sign-in: the stored user is cleared, the tab screen is opened and this
        // Activity is finished.
        return view -> {
            if (context instanceof Activity)
                MyUX.hideKeyboard((Activity) context);
            DataLoader.getInstance().setUser(null);
            Intent intent = new Intent(context, TabBarActivity.class);
            context.startActivity(intent);
            if (context instanceof Activity)
                ((Activity)context).finish();
        };
    }

    public View.OnClickListener onSmsRetryClick() {
        return view -> retrySmsCode();
    }
    /**
     * Expects `user` to have been set by a successful card lookup, since its card number is sent.
     * The returned `request_id` is kept for verification and the SMS block is shown.
     */
    void requestSmsCode() {
        loader.show();
        ResponseHandler handler = responseText -> {
            if (loader.isShowing())
                loader.dismiss();
            ServerResponse response = new ServerResponse(responseText);
            if (response.succeed() && response.getData() != null) {
                JSONObject data = response.getData();
                try {
                    // A missing or non-numeric `request_id` throws JSONException and lands in the
                    // generic error alert below.
                    smsRequestId = data.getLong("request_id");

                    binding.smsBlock.setVisibility(View.VISIBLE);
                    binding.smsBlock.post(() -> {
                        binding.smsBlock.requestFocus();
                        MyUX.showKeyboard((Activity) context);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                }
            } else {
                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
            }
        };
        User.requestAuthenticationSms(context, user.getCardNumber(), handler);
    }

    /**
     * Same handling as `requestSmsCode`, but the resend call also passes the current
     * `smsRequestId`, and the response replaces it.
     */
    void retrySmsCode() {
        loader.show();
        ResponseHandler handler = responseText -> {
            if (loader.isShowing())
                loader.dismiss();
            ServerResponse response = new ServerResponse(responseText);
            if (response.succeed() && response.getData() != null) {
                JSONObject data = response.getData();
                try {
                    smsRequestId = data.getLong("request_id");

                    binding.smsBlock.setVisibility(View.VISIBLE);
                    binding.smsBlock.post(() -> {
                        binding.smsBlock.requestFocus();
                        MyUX.showKeyboard((Activity) context);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                }
            } else {
                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
            }
        };
        User.resendAuthenticationSms(context, user.getCardNumber(), smsRequestId, handler);
    }

    void verifySmsCode(long smsRequestId, String smsCode) {
        loader.show();
        ResponseHandler handler = responseText -> {
            if (loader.isShowing())
                loader.dismiss();
            ServerResponse response = new ServerResponse(responseText);
            if (response.succeed() && response.getData() != null) {
                JSONObject data = response.getData();
                try {
                    // Only `verified == 1` continues to sign-in; any other value alerts and clears
                    // the field so a new code can be typed.
                    int verified = data.getInt("verified");
                    if(verified == 1) {
                        authenticateUser();
                    } else {
                        MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_sms_code_invalid));
                        binding.editSmsCode.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                }
            }
        };
        User.verifyAuthenticationSms(context, smsRequestId, smsCode, handler);
    }


    /**
     * The typed id number must exactly equal the id number held in `user`; an empty field, no
     * user, or a mismatch shows the invalid id alert.
     */
    public void authenticateUser() {
        String idNumber = null;
        if (!TextUtils.isEmpty(binding.editIdNumber.getText()))
            idNumber = binding.editIdNumber.getText().toString();
        if (user != null && idNumber != null && user.getIdNumber() != null && user.getIdNumber().equals(idNumber)) {
            if (context instanceof Activity) {
                MyUX.hideKeyboard((Activity) context);
            }
            ResponseHandler handler = responseText -> {
                ServerResponse response = new ServerResponse(responseText);
                if (response.succeed()) {
                    // Only after the push registration request succeeds is the user stored,
                    // history refreshed, the tab screen opened and the login request sent; on
                    // failure the id field is cleared so it can be typed again.
                    DataLoader.getInstance().setUser(user);
                    Intent updateService = new Intent(context, DataUpdateService.class);
                    updateService.putExtra("updateFuelingHistory", true);
                    context.startService(updateService);

                    Intent intent = new Intent(context, TabBarActivity.class);
                    context.startActivity(intent);
                    User.makeLoginRequest(context, user, null);
                    if (context instanceof Activity)
                        ((Activity)context).finish();
                } else {
                    binding.editIdNumber.setText("");
                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                }
            };
            // Registration runs only when a non-empty push token is already available; otherwise
            // sign-in stops with a generic error.
            if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken()) && user != null) {
                User.registerGcm(context, user, handler);
            } else {
                MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                Log.d("gcm token", "is null");
            }
        } else {
            MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_id_number_invalid));
        }

    }

    @Bindable
    public String getIdNumberHint() {
        // mask all but the last four characters of the id number
        if (user != null && user.getIdNumber() != null) {
            int len = user.getIdNumber().length();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < len; ++i) {
                if (i < len - 4)
                    sb.append("*");
                else
                    sb.append(user.getIdNumber().charAt(i));
            }
            return sb.toString();
        }
        return "";
    }


}
