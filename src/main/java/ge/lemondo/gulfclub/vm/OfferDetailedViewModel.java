/*
 * Shows the detail screen for one offer and starts buying it with points. loadById reads the offer
 * from local storage through OffersManager, keeps it in the offer field, and populateData fills
 * the bound views, picking Georgian fields when the app language is "ge" and English fields for
 * any other language. onBuyOffer sends users without a card number to card entry. Otherwise it
 * asks the server to generate an SMS code for the offer, and on success it opens SMS validation
 * with the offer id, title and returned order id. The offer field must be set by loadById before
 * the buy click can do more than open card entry.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.SmsValidationActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.ContentOfferDetailedBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyString;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferDetailedViewModel extends TemplateViewModel {

    /**
     * Generated binding for the detail layout; every view this class fills or reads comes from it.
     */
    private ContentOfferDetailedBinding binding;
    /**
     * Spinner dialog shared by the load callback and the buy flow; both dismiss it only if it is
     * showing, so dismissing twice does no harm.
     */
    private KProgressHUD loader;

    /**
     * Filled by the loadById callback; null until then, and both populateData and the buy click
     * check for that.
     */
    private Offer offer;
    /**
     * Order id from the last successful SMS-code request; the buy click resets it to null before
     * each request.
     */
    private Long orderId;

    public OfferDetailedViewModel(Context context, ContentOfferDetailedBinding binding) {
        super(context);
        this.binding = binding;

        // The dialog can be cancelled by the user, so a pending request may finish while no
        // spinner is showing, which is why every dismiss is guarded by isShowing.
        this.loader = KProgressHUD.create(this.context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this.context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Loads from local storage only; the result comes back through the callback, not a return
     * value.
     */
    public void loadById(long offerId){
        OffersManager.OfferDataLoader dataLoader = new OffersManager.OfferDataLoader() {
            @Override
            public void onLoad(Offer offer) {
                // This path never shows the spinner itself, but it dismisses one that a buy click
                // may have left open.
                if(loader.isShowing()) {
                    loader.dismiss();
                }
                OfferDetailedViewModel.this.offer = offer;
                populateData();
            }
        };
        OffersManager.loadByIdFromLocal(this.context, offerId, dataLoader);
    }

    private void populateData(){
        if (this.offer == null) return;

        // TextUtils.isDigitsOnly returns true for an empty string, so an empty cover or one made
        // only of digits such as "123" is not loaded, and the cover view keeps whatever it showed
        // before.
        if(!(TextUtils.isDigitsOnly(this.offer.getCover()))){
            MyImageLoader.loadIntoImageView(this.binding.orderImvCover, this.offer.getCover());
        }

        if(!(TextUtils.isEmpty(this.offer.getMerchantLogo()))){
            MyImageLoader.loadIntoImageView(this.binding.orderImvMerchant, this.offer.getMerchantLogo());
        }

        // The badge text, for example "20%", is shown as it is; an empty badge hides the whole
        // discount block instead of showing an empty label.
        String percentage = "";
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if(!(TextUtils.isEmpty(this.offer.getBadgeGe()))) {
                percentage = this.offer.getBadgeGe();
            }
        } else {
            if(!(TextUtils.isEmpty(this.offer.getBadgeEn()))) {
                percentage = this.offer.getBadgeEn();
            }
        }
        this.binding.orderTxtPercentage.setText(percentage);

        if(!(TextUtils.isEmpty(percentage))) {
            this.binding.orderLayoutDiscount.setVisibility(View.VISIBLE);
        } else {
            this.binding.orderLayoutDiscount.setVisibility(View.GONE);
        }

        String title = "";
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if(!(TextUtils.isEmpty(this.offer.getNameGe()))) {
                title = this.offer.getNameGe();
            }
        } else {
            if(!(TextUtils.isEmpty(this.offer.getNameEn()))) {
                title = this.offer.getNameEn();
            }
        }
        this.binding.orderTxtTitle.setText(title);

        // When there is no end date, the time label keeps its previous text rather than being
        // cleared.
        if(!(TextUtils.isEmpty(this.offer.getEndDate()))){
            String remainingTime = MyConverter.getRemainingTime(this.context,
                    MyConverter.dateTimeToTimestamp(this.offer.getEndDate()));
            this.binding.orderTxtTime.setText(remainingTime);
        }

        // The description and contacts are stored as HTML; fromHtml turns the markup into styled
        // text, and String.valueOf then drops that styling so only the plain text reaches the
        // view.
        String details = "";
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if(!(TextUtils.isEmpty(this.offer.getDescriptionGe()))) {
                details = String.valueOf(MyString.fromHtml(this.offer.getDescriptionGe()));
            }
        } else {
            if(!(TextUtils.isEmpty(this.offer.getDescriptionEn()))) {
                details = String.valueOf(MyString.fromHtml(this.offer.getDescriptionEn()));
            }
        }
        this.binding.orderTxtDetails.setText(details);

        String address = "";
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if(!(TextUtils.isEmpty(this.offer.getMerchantContactsGe()))) {
                address = String.valueOf(MyString.fromHtml(this.offer.getMerchantContactsGe()));
            }
        } else {
            if(!(TextUtils.isEmpty(this.offer.getMerchantContactsEn()))) {
                address = String.valueOf(MyString.fromHtml(this.offer.getMerchantContactsEn()));
            }
        }
        this.binding.orderTxtAddress.setText(address);

        // A null or zero price leaves the label empty. Values above 1 use the plural string, for
        // example 5 gives "5 " followed by offers_points, while 1 uses the singular offers_point.
        String points = "";
        if(this.offer.getOfferPriceInPoints()!=null && this.offer.getOfferPriceInPoints()!=0){
            if(this.offer.getOfferPriceInPoints()>1){
                points = String.format("%d %s",
                        this.offer.getOfferPriceInPoints(), this.context.getString(R.string.offers_points));
            }
            else{
                points = String.format("%d %s",
                        this.offer.getOfferPriceInPoints(), this.context.getString(R.string.offers_point));
            }
        }
        this.binding.orderTxtPoints.setText(points);
    }

    /**
     * Casts the context to Activity, so the view model must be built with an Activity context.
     */
    public View.OnClickListener onCloseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)OfferDetailedViewModel.this.context).finish();
            }
        };
    }

    /**
     * Click handler for buying the offer: it shows the spinner and, depending on the stored user
     * and offer, either opens card entry or requests an SMS code.
     */
    public View.OnClickListener onBuyOffer() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferDetailedViewModel.this.loader.show();
                ResponseHandler responseHandler = new ResponseHandler() {
                    @Override
                    public void handle(String jsonString) {
                        // Both branches dismiss the spinner first, so it is gone before any alert
                        // or new screen appears.
                        ServerResponse serverResponse = new ServerResponse(jsonString);
                        if(serverResponse.succeed()){
                            if(OfferDetailedViewModel.this.loader.isShowing()) {
                                OfferDetailedViewModel.this.loader.dismiss();
                            }
                            try{
                                JSONObject orderJson = serverResponse.getData();
                                // A response whose data has no "order_id" throws JSONException,
                                // which shows the unknown-error alert instead of opening SMS
                                // validation.
                                OfferDetailedViewModel.this.orderId = orderJson.getLong("order_id");
                                if(OfferDetailedViewModel.this.orderId != null){
                                    Intent intent = new Intent(OfferDetailedViewModel.this.context,
                                            SmsValidationActivity.class);
                                    intent.putExtra("offerId", OfferDetailedViewModel.this.offer.getId());
                                    // The title follows the same language rule as the screen, but
                                    // the raw field is passed here without the empty-name check
                                    // that populateData does.
                                    intent.putExtra("offerTitle", MyLanguage.getInstance().getLang().equals("ge") ?
                                            OfferDetailedViewModel.this.offer.getNameGe() :
                                            OfferDetailedViewModel.this.offer.getNameEn());
                                    intent.putExtra("orderId", OfferDetailedViewModel.this.orderId);
                                    ((Activity) OfferDetailedViewModel.this.context).startActivity(intent);
                                }
                            }
                            catch(JSONException ex){
                                MyAlert.alertSuccessWin(OfferDetailedViewModel.this.context, "",
                                        context.getString(R.string.error_unknown));
                            }
                        }
                        else{
                            if(OfferDetailedViewModel.this.loader.isShowing()) {
                                OfferDetailedViewModel.this.loader.dismiss();
                            }
                            // Any failed server response shows the same generic error with an
                            // empty title; the server's own message is not shown.
                            MyAlert.alertSuccessWin(OfferDetailedViewModel.this.context, "",
                                    context.getString(R.string.error_unknown));
                        }
                    }
                };

                // Having no user, no card number on the user, or no loaded offer id all lead to
                // card entry. This also covers a click that comes before loadById has delivered
                // the offer.
                if((DataLoader.getInstance().getUser()==null) ||
                        (DataLoader.getInstance().getUser().getCardNumber()==null) ||
                        (OfferDetailedViewModel.this.offer==null) ||
                        (OfferDetailedViewModel.this.offer.getId()==null)){
                    if(OfferDetailedViewModel.this.loader.isShowing()) {
                        OfferDetailedViewModel.this.loader.dismiss();
                    }
                    Intent intent = new Intent(OfferDetailedViewModel.this.context,
                            CardInputActivity.class);
                    ((Activity)OfferDetailedViewModel.this.context).startActivity(intent);
                }
                else{
                    // Cleared so the value from an earlier purchase cannot be read while this
                    // request is pending.
                    OfferDetailedViewModel.this.orderId = null;
                    OffersManager.generateSmsCode(OfferDetailedViewModel.this.context,
                            OfferDetailedViewModel.this.offer.getId(),
                            responseHandler);
                }
            }
        };
    }
}
