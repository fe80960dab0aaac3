/*
 * Shows a list of offers as rows and starts the purchase flow when a row's buy button is tapped.
 * onCreateViewHolder inflates a row, binds it to a new row view model and wraps both in an
 * OfferInListViewHolder; onBindViewHolder then fills the image, remaining time and badge, and
 * wires the buy button. A null entry in the list shows an alternate view in place of the offer
 * content. A buy tap asks OffersManager for an SMS code when the loaded user has a card number,
 * and opens SmsValidationActivity once a nonzero order id comes back; otherwise it opens
 * CardInputActivity.
 */
package ge.lemondo.gulfclub.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.CardInputActivity;
import ge.lemondo.gulfclub.activities.SmsValidationActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.conn.ServerResponse;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.RowOfferInListBinding;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.image.MyImageLoader;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.vm.rows.OfferInListViewModel;

import java.util.List;

import org.json.JSONException;

public class OffersListAdapter extends RecyclerViewAdapter<Offer, OfferInListViewModel> {

    /**
     * Used to build row view models and remaining-time text, and cast to Activity to start
     * screens, so the constructor must be given an Activity context.
     */
    private Context context;

    public OffersListAdapter(Context context){
        this.context = context;
    }

    @Override
    public OfferInListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer_in_list, parent, false);

        // Each row gets its own view model, built from the adapter's context rather than the
        // parent's.
        OfferInListViewModel vm = new OfferInListViewModel(context);

        RowOfferInListBinding binding = RowOfferInListBinding.bind(v);
        binding.setData(vm);

        return new OfferInListViewHolder(v, binding, vm);
    }

    /**
     * Replaces the whole list and redraws every row; null entries are kept and later bound as the
     * alternate view.
     */
    public void setItems(@NonNull List<Offer> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so offers already present appear twice if passed again; every row
     * is redrawn.
     */
    public void addItems(@NonNull List<Offer> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<Offer, OfferInListViewModel> holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The holder is kept out of the reuse pool, so a bound row is not handed to another
        // position.
        holder.setIsRecyclable(false);

        OfferInListViewHolder rowHolder = (OfferInListViewHolder) holder;
        final RowOfferInListBinding binding = rowHolder.getBinding();

        // Null and non-null entries switch between secondView and firstLayout, so a row always
        // shows exactly one of them.
        if (items.get(position) == null) {
            binding.secondView.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.GONE);
        }
        else{
            binding.secondView.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
        }

        if (items != null && position < items.size()) {
            final Offer item = items.get(position);

            if (item != null) {
                // Remaining time is set only when the offer has an end date. An offer with no
                // picture clears the image the reused row showed.
                if (!TextUtils.isEmpty(item.getPicture()))
                    MyImageLoader.loadIntoImageView(binding.offersImvPic, item.getPicture());
                else
                    binding.offersImvPic.setImageDrawable(null);
                
                if (!TextUtils.isEmpty(item.getEndDate())) {
                    String time = MyConverter.getRemainingTime(context, MyConverter.dateTimeToTimestamp(item.getEndDate()));
                    binding.offersTimeLeft.setText(time);
                }

                String badge = "";
                // The language code "ge" selects getBadgeGe, any other selects getBadgeEn; a
                // missing or empty badge becomes "" and hides the discount layout.
                if (MyLanguage.getInstance().getLang().equals("ge"))
                    badge = item != null && !TextUtils.isEmpty(item.getBadgeGe()) ? item.getBadgeGe() : "";
                else
                    badge = item != null && !TextUtils.isEmpty(item.getBadgeEn()) ? item.getBadgeEn() : "";
                if (badge.isEmpty()) {
                    binding.offersLayoutDiscount.setVisibility(View.GONE);
                } else {
                    binding.offersLayoutDiscount.setVisibility(View.VISIBLE);
                    binding.offersTxtPercentage.setText(badge);
                }

                binding.offersBtnBuy.setOnClickListener(v -> {

                    // Runs when the SMS-code request answers. Only a succeeded response with a
                    // nonzero order_id opens SmsValidationActivity; a failed response or an
                    // order_id of 0 does nothing. A missing or non-numeric order_id throws
                    // JSONException and shows the unknown-error alert.
                    ResponseHandler responseHandler = response -> {
                        ServerResponse resp = new ServerResponse(response);
                        if (resp.succeed()) {
                            try {
                                long orderId = resp.getData().getLong("order_id");
                                if(orderId != 0) {
                                    Intent intent = new Intent(OffersListAdapter.this.context, SmsValidationActivity.class);
                                    intent.putExtra("offerId", item.getId());

                                    // The title sent to the next screen follows the same language
                                    // rule as the badge.
                                    String offerName = MyLanguage.getInstance().getLang().equals("ge") ? item.getNameGe() : item.getNameEn();
                                    intent.putExtra("offerTitle", offerName);
                                    intent.putExtra("orderId", orderId);
                                    ((Activity) OffersListAdapter.this.context).startActivity(intent);
                                }
                            } catch (JSONException e) {
                                MyAlert.alertSuccessWin(OffersListAdapter.this.context, "", OffersListAdapter.this.context.getString(R.string.error_unknown));
                            }
                        }
                    };

                    // The SMS request needs a loaded user with a card number and an offer id; if
                    // any of these is null, the user is sent to card input instead.
                    if (DataLoader.getInstance().getUser() != null
                            && DataLoader.getInstance().getUser().getCardNumber() != null
                            && item != null && item.getId() != null) {
                        OffersManager.generateSmsCode(context, item.getId(), responseHandler);
                    } else {
                        Intent intent = new Intent(context, CardInputActivity.class);
                        ((Activity) context).startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the binding already cast to the row's binding type, so onBindViewHolder can reach the
     * row's views without casting again.
     */
    public static class OfferInListViewHolder extends RecyclerViewAdapter.ItemViewHolder<Offer, OfferInListViewModel> {

        private RowOfferInListBinding binding;

        public OfferInListViewHolder(View itemView, ViewDataBinding binding, OfferInListViewModel vm) {
            super(itemView, binding, vm);
            this.binding = (RowOfferInListBinding) binding;
        }

        public RowOfferInListBinding getBinding(){
            return binding;
        }
    }
}
