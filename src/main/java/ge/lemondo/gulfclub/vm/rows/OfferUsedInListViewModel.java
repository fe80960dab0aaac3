/*
 * Formats one used purchased offer for a list row with the same fields as the unused-offer row:
 * order date, localized offer name, points price, order code and a status label. Dates go through
 * MyConverter's parse-then-format round trip. Labels come from string resources read through the
 * constructor's Context.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class OfferUsedInListViewModel extends ItemViewModel<Order> {

    private Order item;

    /**
     * Used for every string resource lookup in getOrderPrice and getOrderExpires, so it must be
     * non-null before those getters run.
     */
    private Context context;

    public OfferUsedInListViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(Order item) {
        this.item = item;
    }

    @Bindable
    public String getOrderDate() {
        if (item != null && item.getOrderDate() != null) {
            // The order date text is parsed to a timestamp and formatted again, so the row shows
            // timestampToDateTime's form instead of the raw text.
            return MyConverter.timestampToDateTime(MyConverter.dateTimeToTimestamp(item.getOrderDate()));
        }
        return "";
    }

    @Bindable
    public String getOfferTitle() {

        String myLangCode = MyLanguage.getInstance().getLang();
        if (myLangCode.equals("ge")) {
            if (item != null && !TextUtils.isEmpty(item.getOfferNameGe())) {
                return item.getOfferNameGe();
            }
        } else {
            if (item != null && !TextUtils.isEmpty(item.getOfferNameEn())) {
                return item.getOfferNameEn();
            }
        }

        return "";
    }

    @Bindable
    public String getOrderPrice() {
        if (item != null && item.getAmountInPoints() != null) {
            String valStr = item.getAmountInPoints().toString();
            // The amount is parsed as an int from its string form. Values above 1, for example 2,
            // take offers_points, and 1 or less take offers_point.
            if (Integer.parseInt(valStr) > 1) {
                return String.format("%s %s", valStr, context.getString(R.string.offers_points));
            } else {
                return String.format("%s %s", valStr, context.getString(R.string.offers_point));
            }
        } else {
            return String.format("%s %s", "0", context.getString(R.string.offers_point));
        }
    }

    @Bindable
    public String getOrderCode() {
        if (item != null && item.getOrderCode() != null && !item.getOrderCode().isEmpty()) {
            return item.getOrderCode();
        }
        return "";
    }

    @Bindable
    public String getOrderExpires() {
        if (item != null && item.getStatus() != null) {
            int status = item.getStatus();
            // Only status code 4 has a label in this row; every other code, and a missing status,
            // gives "".
            switch (status) {
                case 4: return context.getString(R.string.order_status_4);
                default: return "";
            }

        } else {
            return "";
        }
    }

}
