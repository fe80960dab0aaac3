/*
 * Lists offers in rows that show a picture, the remaining time, a discount badge chosen by
 * language, and a buy button. Buying needs a user with a card number and an offer id. In that case
 * OffersManager.generateSmsCode is called, and a successful reply with a nonzero order_id starts
 * SmsValidationActivity with the offer id, the localized title and the order id. Otherwise
 * CardInputActivity opens. The context must be an Activity, because both screens are started
 * through a cast to Activity.
 */
package ge.lemondo.gulfclub.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.SmsValidationActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.RowOrderInListBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.vm.rows.OffersVerInListViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class OffersAdapter extends RecyclerViewAdapter<Offer, OffersVerInListViewModel> {

    Context context;
    /**
     * Progress overlay set up in the constructor: an indeterminate spinner with a loading label
     * that the user can cancel, over a half-dimmed background.
     */
    private KProgressHUD loader;

    public OffersAdapter(Context context) {
        this.context = context;

        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

    }

    @Override
    public OffersVerInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_order_in_list, parent, false);

        OffersVerInListViewModel viewModel = new OffersVerInListViewModel(context);

        RowOrderInListBinding binding = RowOrderInListBinding.bind(view);

        binding.setData(viewModel);

        return new OffersVerInListViewHolder(view, binding, viewModel);
    }

    public void setItems(List<Offer> list) {
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    public void addItems(List<Offer> list) {
        items.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<Offer, OffersVerInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Holders are not reused for other positions, so each bind sets up a holder that belongs
        // to this row alone.
        holder.setIsRecyclable(false);

        RowOrderInListBinding binding = ((OffersVerInListViewHolder) holder).getBinding();

        // Rows past the end of items, or with a null offer, get only the base binding and no click
        // handler.
        if(items != null && position < items.size()) {
            Offer offer = items.get(position);

            if(offer != null) {

                // An empty picture clears the image view instead of leaving whatever it last
                // showed.
                if (!TextUtils.isEmpty(offer.getPicture())) {
                    MyImageLoader.loadIntoImageView(binding.orderImvPic, offer.getPicture());
                } else {
                    binding.orderImvPic.setImageDrawable(null);
                }

                // The end date is turned into a timestamp and then into remaining-time text; if
                // the end date is empty, the text is left unchanged.
                if(!TextUtils.isEmpty(offer.getEndDate())) {
                    binding.orderTimeLeft.setText(MyConverter.getRemainingTime(context, MyConverter.dateTimeToTimestamp(offer.getEndDate())));
                }

                // Uses getBadgeGe when the language is "ge" and getBadgeEn otherwise. A null or
                // empty badge hides the discount layout, and any other badge shows it with that
                // text.
                if (MyLanguage.getInstance().getLang().equals("ge")) {
                    String badge = offer != null && !TextUtils.isEmpty(offer.getBadgeGe()) ? offer.getBadgeGe() : "";
                    if (badge.isEmpty()) {
                        binding.orderLayoutDiscount.setVisibility(View.GONE);
                    } else {
                        binding.orderLayoutDiscount.setVisibility(View.VISIBLE);
                        binding.orderTxtPercentage.setText(offer.getBadgeGe());
                    }
                } else {
                    String badge = offer != null && !TextUtils.isEmpty(offer.getBadgeEn()) ? offer.getBadgeEn() : "";
                    if (badge.isEmpty()) {
                        binding.orderLayoutDiscount.setVisibility(View.GONE);
                    } else {
                        binding.orderLayoutDiscount.setVisibility(View.VISIBLE);
                        binding.orderTxtPercentage.setText(offer.getBadgeEn());
                    }
                }


                // The response handler is built first and then passed to the SMS request; it reads
                // the offer captured from this row.
                binding.orderBtnBuy.setOnClickListener(view -> {
                    ResponseHandler orderHandler = new ResponseHandler() {
                        @Override
                        public void handle(String textResponse) {
                            ServerResponse response = new ServerResponse(textResponse);

                            // Replies that do not succeed are ignored, with no message; only a
                            // successful reply is read.
                            if (response.succeed()) {
                                try {
                                    JSONObject data = response.getData();

                                    // getLong throws JSONException when order_id is missing or not
                                    // numeric, and that exception leads to the unknown-error
                                    // alert.
                                    long orderId = data.getLong("order_id");

                                    // An order id of 0 counts as no order, so no screen is
                                    // started.
                                    if (orderId != 0) {
                                        Intent smsIntent = new Intent(context, SmsValidationActivity.class);
                                        smsIntent.putExtra("offerId", offer.getId());
                                        smsIntent.putExtra("offerTitle", MyLanguage.getInstance().getLang().equals("ge") ? offer.getNameGe() : offer.getNameEn());
                                        smsIntent.putExtra("orderId", orderId);
                                        ((Activity) context).startActivity(smsIntent);
                                    }

                                } catch (JSONException e) {
                                    MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                                }
                            }
                        }
                    };


                    // Needs a user, that user's card number and the offer id; if any is null, the
                    // user is sent to card input instead of requesting an SMS code.
                    if (!(DataLoader.getInstance().getUser() == null) &&
                            DataLoader.getInstance().getUser().getCardNumber() != null &&
                            offer != null && offer.getId() != null) {
                        OffersManager.generateSmsCode(context, offer.getId(), orderHandler);
                    } else {
                        Intent card = new Intent(context, CardInputActivity.class);
                        ((Activity) context).startActivity(card);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public static class OffersVerInListViewHolder  extends RecyclerViewAdapter.ItemViewHolder<Offer, OffersVerInListViewModel> {

        private RowOrderInListBinding binding;

        public OffersVerInListViewHolder(View itemView, ViewDataBinding viewDataBinding, OffersVerInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            // The cast holds because onCreateViewHolder always passes a RowOrderInListBinding.
            binding = (RowOrderInListBinding) viewDataBinding;
        }

        public RowOrderInListBinding getBinding() {
            return this.binding;
        }

    }

}
