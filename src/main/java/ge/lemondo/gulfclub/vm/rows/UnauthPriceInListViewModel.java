/*
 * Binds a fuel price row that shows only the fuel name and the base price, with no discount
 * figures. The name comes from the DataLoader fuel-type dictionary, chosen by the current
 * language, and the price is rounded to two places with the lari sign. A click opens the price
 * list screen.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.activities.price.PriceActivity;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.DicItem;
import ge.lemondo.gulfclub.dao.PriceItem;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;
import ge.lemondo.gulfclub.utils.MyNumber;

import java.util.Map;

public class UnauthPriceInListViewModel extends ItemViewModel<PriceItem> {

    private PriceItem priceItem;

    public UnauthPriceInListViewModel() {
    }

    /**
     * Stores the item; the getters return "" until it is set.
     */
    @Override
    public void setItem(PriceItem item) {
        priceItem = item;
    }

    @Bindable
    public String getName() {
        Map<String, DicItem> fuelTypes = DataLoader.getInstance().getFuelTypes();

        // A null item, key or dictionary, or a key absent from the dictionary, all give an empty
        // name.
        if(priceItem != null && priceItem.getKey() != null && fuelTypes != null && fuelTypes.containsKey(priceItem.getKey())) {
            DicItem fuelType = fuelTypes.get(priceItem.getKey());
            String name = MyLanguage.getInstance().getLang().equals("ge") ? fuelType.getNameGe() : fuelType.getNameEn();

            // Only the prefix followed by a space is removed.
            if (name.contains("G-Force")) {
                name = name.replace("G-Force ", "");
            }
            return name;
        } else {
            return "";
        }
    }

    public View.OnClickListener onGoPriceList(){
        // The clicked view supplies the context, and the item is not used.
        return v -> {
            Context c = v.getContext();
            Intent intent = new Intent(c, PriceActivity.class);
            c.startActivity(intent);
        };
    }

    @Bindable
    public String getNormalPrice() {
        if(priceItem != null && priceItem.getPrice() != null) {
            return String.format("%s₾", MyNumber.roundFormatted(priceItem.getPrice(), 2));
        } else {
            return "";
        }
    }

}
