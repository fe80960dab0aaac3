/*
 * Shows the confirmation screen for one order. loadById shows a spinner and loads the order from
 * the server when MyServerParams reports internet, or from local storage when it does not. The
 * callback stores the order, hides the spinner and calls populateData. populateData writes the
 * localized offer name, the order code and the expiry text into the bound views.
 */
package ge.lemondo.gulfclub.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.dao.OrdersManager;
import ge.lemondo.gulfclub.databinding.ContentOrderConfirmBinding;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class OrderConfirmViewModel extends TemplateViewModel {

    private ContentOrderConfirmBinding binding;

    /**
     * Shown when loading starts and dismissed in the load callback; it can also be cancelled by
     * the user.
     */
    private KProgressHUD loader;
    /**
     * Set only by the load callback; a null order leaves all views untouched.
     */
    private Order order;

    public OrderConfirmViewModel(Context context, ContentOrderConfirmBinding binding) {
        super(context);
        this.binding = binding;

        this.loader = KProgressHUD.create(this.context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this.context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    public void loadById(long orderId){
        loader.show();

        OrdersManager.OrderDataLoader dataLoader = new OrdersManager.OrderDataLoader() {
            @Override
            public void onLoad(Order order) {
                if(loader.isShowing()) {
                    loader.dismiss();
                }
                OrderConfirmViewModel.this.order = order;
                populateData();
            }
        };

        // Whether the server or the local copy is used is decided once per call, and both paths
        // use the same callback.
        if(MyServerParams.getInstance().hasInternet()) {
            OrdersManager.loadByIdFromServer(OrderConfirmViewModel.this.context, orderId, dataLoader);
        }
        else{
            OrdersManager.loadByIdFromLocal(OrderConfirmViewModel.this.context, orderId, dataLoader);
        }
    }

    private void populateData() {
        if (this.order == null) return;

        String orderName = "";

        // Uses the Georgian offer name when the language is "ge" and the English one otherwise; an
        // empty name leaves the label blank.
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if(!(TextUtils.isEmpty(this.order.getOfferNameGe()))) {
                orderName = this.order.getOfferNameGe();
            }
        } else {
            if(!(TextUtils.isEmpty(this.order.getOfferNameEn()))) {
                orderName = this.order.getOfferNameEn();
            }
        }

        this.binding.confirmTxtOffer.setText(orderName);

        // The order code is shown only when the order has a card number; otherwise the
        // order-number label keeps its previous text.
        if(!(this.order.getCardNumber() == null ||
                TextUtils.isEmpty(this.order.getCardNumber()))){
            this.binding.confirmTxtOrdernum.setText(this.order.getOrderCode());
        }

        if(!(TextUtils.isEmpty(this.order.getValidUntilDate()))){
            String remainingTime = MyConverter.getRemainingTime(this.context,
                    MyConverter.dateTimeToTimestamp(this.order.getValidUntilDate()));
            // The expiry reads as the remaining time followed by the formatted date in brackets,
            // "<remaining> (<date>)". It is written only when a valid-until date exists.
            this.binding.confirmTxtExpires.setText(String.format("%s (%s)",
                    remainingTime,
                    MyConverter.formatDate(this.order.getValidUntilDate())));
        }
    }

    public View.OnClickListener onCloseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)OrderConfirmViewModel.this.context).finish();
            }
        };
    }
}
