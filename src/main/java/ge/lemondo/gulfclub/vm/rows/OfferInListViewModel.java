/*
 * Presents one offer in a list row with its localized name, number sold and a price label in
 * points. It also supplies listeners that switch the tab bar, open the offer's detail screen or
 * open the promo list. Labels come from string resources read through the constructor's Context,
 * and the offer is read from the field set by setItem each time a method runs.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.OfferDetailedActivity;
import ge.lemondo.gulfclub.activities.TabBarActivity;
import ge.lemondo.gulfclub.activities.promo.PromoNewsActivity;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class OfferInListViewModel extends ItemViewModel<Offer> {

    private Context context;
    private Offer offer;

    public OfferInListViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(Offer item) {
        this.offer = item;
    }

    public View.OnClickListener onGoOfferTab() {
        return v -> {
            TabBarActivity.setTabByIndex(3);
        };
    }

    public View.OnClickListener onOfferDetailedClick() {
        return v -> {
            if (offer != null && offer.getId() != null) {

                // The intent starts from the constructor's Context rather than the clicked view's,
                // and it carries only the offer id under "offerId".
                Intent intent = new Intent(context, OfferDetailedActivity.class);
                intent.putExtra("offerId", offer.getId());
                context.startActivity(intent);

            }
        };
    }

    @Bindable
    public View.OnClickListener getLoadMore() {
        return v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, PromoNewsActivity.class);
            context.startActivity(intent);
        };
    }

    @Bindable
    public String getOfferTitle() {

        String myLangCode = MyLanguage.getInstance().getLang();
        if (myLangCode.equals("ge")) {
            if (offer != null && !TextUtils.isEmpty(offer.getNameGe())) {
                return offer.getNameGe();
            }
        } else {
            if (offer != null && !TextUtils.isEmpty(offer.getNameEn())) {
                return offer.getNameEn();
            }
        }

        return "";
    }

    @Bindable
    public String getSold() {
        // A null, zero or negative order count shows "0".
        if (offer != null && offer.getOrders() != null && offer.getOrders() > 0) {
            return String.format("%d", offer.getOrders());
        }
        return "0";
    }

    @Bindable
    public String getPoints() {
        // Null, zero or negative prices show offers_free. A price of 1 gives "1" with
        // offers_point, and 2 or more, for example 5, gives "5" with offers_points.
        if (offer != null && offer.getOfferPriceInPoints() != null && offer.getOfferPriceInPoints() > 0) {
            if (offer.getOfferPriceInPoints() > 1) {
                return String.format("%d %s", offer.getOfferPriceInPoints(),
                        context.getResources().getString(R.string.offers_points));
            } else {
                return String.format("%d %s", offer.getOfferPriceInPoints(),
                        context.getResources().getString(R.string.offers_point));
            }
        }
        return context.getResources().getString(R.string.offers_free);
    }
}
