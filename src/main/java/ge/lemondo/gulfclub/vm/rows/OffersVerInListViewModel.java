/*
 * Supplies a list row for one offer: a title in the current language, a sold count and a points
 * label, plus a click handler that opens the offer's detail screen. Until setItem has run, each
 * getter returns its empty or default text. The Context passed to the constructor is used both to
 * read string resources and to start the detail activity.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.OfferDetailedActivity;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class OffersVerInListViewModel extends ItemViewModel<Offer> {

    private Context context;
    private Offer offer;
    public OffersVerInListViewModel(Context c) {
        this.context = c;
    }


    /**
     * Only stores the reference; each getter reads it afresh whenever the binding calls it.
     */
    @Override
    public void setItem(Offer item) {
        offer = item;
    }

    public View.OnClickListener onOfferDetailedClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before setItem, or on an offer with no id, does nothing instead of
                // opening a detail screen with no id to load.
                if (offer != null && offer.getId() != null) {
                    Intent i = new Intent(context, OfferDetailedActivity.class);
                    i.putExtra("offerId", offer.getId());
                    context.startActivity(i);
                }
            }
        };
    }


    @Bindable
    public String getVerOfferTitle() {
        // Language "ge" selects the Georgian name and any other value selects the English one; a
        // null or empty name in the chosen language yields "" with no fallback to the other
        // language.
        if (MyLanguage.getInstance().getLang().equals("ge")) {
            if (offer != null && !TextUtils.isEmpty(offer.getNameGe())) {
                return offer.getNameGe();
            } else {
                return "";
            }
        } else {
            if (offer != null && !TextUtils.isEmpty(offer.getNameEn())) {
                return offer.getNameEn();
            } else {
                return "";
            }
        }
    }

    @Bindable
    public String getVerSold() {
        // Null, zero or negative order counts all show as "0".
        if (offer != null && offer.getOrders() != null && offer.getOrders() > 0) {
            return String.format("%d", offer.getOrders());
        } else {
            return "0";
        }
    }

    @Bindable
    public String getVerPoints() {
        if (offer != null && offer.getOfferPriceInPoints() != null && offer.getOfferPriceInPoints() > 0) {
            // Exactly one point takes the singular string: 5 gives "5 " plus offers_points, and 1
            // gives "1 " plus offers_point; a null or non-positive price shows the free label
            // instead.
            if (offer.getOfferPriceInPoints() > 1) {
                return String.format("%d %s", offer.getOfferPriceInPoints(), context.getResources().getString(R.string.offers_points));
            } else {
                return String.format("%d %s", offer.getOfferPriceInPoints(), context.getResources().getString(R.string.offers_point));
            }
        } else {
            return context.getResources().getString(R.string.offers_free);
        }
    }

}
