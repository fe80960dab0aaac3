/*
 * Formats one fueling history record for a list row, turning its sale time, station, product,
 * litres, money and score into display strings. Station and product names follow MyLanguage's
 * current code. Unit labels come from string resources read through the Context passed to the
 * constructor.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.FuelingHistoryItem;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class FuelFillingsInListViewModel extends ItemViewModel<FuelingHistoryItem> {

    private FuelingHistoryItem item;
    private Context context;

    public FuelFillingsInListViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(FuelingHistoryItem item) {
        this.item = item;
    }

    @Bindable
    public String getFuelDate() {
        if (item != null) {
            if (item.getSaleTime() != null) {
                // The sale time is multiplied by 1000 before formatting, so a stored value of 5
                // reaches the converter as 5000.
                return MyConverter.timestampToDateTime(item.getSaleTime() * 1000L);
            }
        }
        return "";
    }

    @Bindable
    public String getFuelAddress() {
        if (item != null) {
            String myLangCode = MyLanguage.getInstance().getLang();
            // A null code is treated like any non-"ge" code and selects the En station name; the
            // name is returned as is, with no empty check.
            if (myLangCode != null && myLangCode.equals("ge")) {
                return item.getStationNameGe();
            } else {
                return item.getStationNameEn();
            }
        }
        return "";
    }

    @Bindable
    public String getFuelName() {
        if (item != null) {
            String myLangCode = MyLanguage.getInstance().getLang();
            if (myLangCode != null && myLangCode.equals("ge")) {
                return item.getProductNameGe();
            } else {
                return item.getProductNameEn();
            }
        }
        return "";
    }

    @Bindable
    public String getFuelLiters() {
        // With no item or no litres the number part is "0.0", so the row shows "0.0" followed by
        // the litres unit string.
        return String.format("%s %s",
                item != null && item.getTotalLitres() != null ? item.getTotalLitres().toString() : "0.0",
                context.getString(R.string.fueling_history_liters_unit));
    }

    @Bindable
    public String getFuelAmount() {
        // The money is parsed as a float and shown with two decimals and the lari sign, so 12.5
        // becomes "12.50" plus the sign. String.format uses the default locale, so the decimal
        // separator can vary by device.
        return String.format("%.2f \u20BE", Float.parseFloat(item != null && item.getTotalMoney() != null ? (item.getTotalMoney().toString()) : "0.0"));
    }

    @Bindable
    public String getFuelEarned() {
        // The score gets one decimal place, so 12 becomes "12.0"; a missing item or score shows
        // "0.0".
        return String.format("%.1f", Float.parseFloat(item != null && item.getScore() != null ? (item.getScore().toString()) : "0.0"));
    }
}
