/*
 * Backs one row of purchased offers by formatting the order's dates, localized offer name, point
 * amount and status, and by supplying a click handler that downloads the order's voucher. The
 * download runs in a fixed order. First the host activity requests write-storage permission. Its
 * callback then calls OrdersManager.downloadVoucher, and that call's response handler shows an
 * alert only for an "Error" body. The Context from the constructor serves both for string
 * resources and as the host activity.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.FuelingHistoryActivity;
import ge.lemondo.gulfclub.conn.ResponseHandler;
import ge.lemondo.gulfclub.dao.Order;
import ge.lemondo.gulfclub.dao.OrdersManager;
import ge.lemondo.gulfclub.lib.form.MyAlert;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyPermissions;

public class FuelSpentInListViewModel extends ItemViewModel<Order> {

    private Order item;

    /**
     * Voucher clicks work only when this is the FuelingHistoryActivity hosting the list; with any
     * other Context the click does nothing.
     */
    private Context context;

    public FuelSpentInListViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(Order item) {
        this.item = item;
    }

    public View.OnClickListener onVoucherClick() {
        return new View.OnClickListener() {
            public void onClick(View v) {

                if (item != null && context instanceof FuelingHistoryActivity) {
                    ((FuelingHistoryActivity) context).requestWriteStoragePermission(new MyPermissions.EventHandler() {
                        @Override
                        public void handle() {

                            OrdersManager.downloadVoucher(context, item, new ResponseHandler() {
                                @Override
                                public void handle(String body) {
                                    // Any other response, including null, gives no feedback here.
                                    if (body != null && body.equals("Error")) {
                                        MyAlert.alertSuccessWin(context, "", context.getString(R.string.error_unknown));
                                    }
                                }
                            });


                        }
                    });
                }

            }
        };
    }

    @Bindable
    public String getBuyTime() {
        // Order and expiry dates are shown exactly as the Order returns them, with no parsing or
        // reformatting.
        return (item != null && item.getOrderDate() != null ? (item.getOrderDate()) : (""));
    }

    @Bindable
    public String getExpireTime() {
        return (item != null && item.getValidUntilDate() != null ? (item.getValidUntilDate()) : (""));
    }

    @Bindable
    public String getOrderTitle() {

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
    public String getOrderPoints() {
        if (item != null && item.getAmountInPoints() != null) {
            String valStr = item.getAmountInPoints().toString();
            // The amount is parsed as an int from its string form. Only values above 1 take the
            // plural label, so 5 gives "5" with offers_points, while 1, 0 or negatives use
            // offers_point.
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
    public String getOrderStatus() {
        if (item != null && item.getStatus() != null) {
            int status = item.getStatus();
            // Only status codes 2, 4 and 5 have labels; every other code, and a missing status,
            // shows an empty string.
            switch (status) {
                case 2: return context.getString(R.string.order_status_2);
                case 4: return context.getString(R.string.order_status_4);
                case 5: return context.getString(R.string.order_status_5);
                default: return "";
            }

        } else {
            return "";
        }
    }
}
