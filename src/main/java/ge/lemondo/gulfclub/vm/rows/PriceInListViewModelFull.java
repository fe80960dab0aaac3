/*
 * Binds one fuel price row, using the same rules as the shorter price row. The fuel name is looked
 * up in the DataLoader dictionary and chosen by language, and the base price, the total discount
 * and the discounted price are each rounded to two places with the lari sign. A click opens the
 * price list. Every getter returns "" until an item with a price, or with a known key for the
 * name, has been set through setItem.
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

public class PriceInListViewModelFull extends ItemViewModel<PriceItem> {

    private PriceItem priceItem;

    public PriceInListViewModelFull() {
    }

    /**
     * Keeps the item by reference; getters read it whenever the binding asks.
     */
    @Override
    public void setItem(PriceItem item) {
        priceItem = item;
    }

    @Bindable
    public String getName() {
        Map<String, DicItem> fuelTypes = DataLoader.getInstance().getFuelTypes();

        // Guards against a null item, a null key, a dictionary that has not been loaded, and a key
        // missing from it; each of these shows an empty name.
        if(priceItem != null && priceItem.getKey() != null && fuelTypes != null && fuelTypes.containsKey(priceItem.getKey())) {
            DicItem fuelType = fuelTypes.get(priceItem.getKey());
            String name = MyLanguage.getInstance().getLang().equals("ge") ? fuelType.getNameGe() : fuelType.getNameEn();

            // The prefix is dropped only when a space follows it.
            if (name.contains("G-Force")) {
                name = name.replace("G-Force ", "");
            }
            return name;
        } else {
            return "";
        }
    }

    @Bindable
    public String getNormalPrice() {
        if(priceItem != null && priceItem.getPrice() != null) {
            return String.format("%s₾", MyNumber.roundFormatted(priceItem.getPrice(), 2));
        } else {
            return "";
        }
    }

    @Bindable
    public String getDiscount() {
        if(priceItem != null && priceItem.getPrice() != null) {
            // Both discounts are subtracted from zero, so the result is negative or zero: a
            // discount of 0.20 with no standard discount shows -0.20.
            Double disc = 0.0;
            if(priceItem.getDiscount() != null) {
                disc -= priceItem.getDiscount();
            }

            if(priceItem.getStandardDiscount() != null) {
                disc -= priceItem.getStandardDiscount();
            }

            return String.format("%s₾", MyNumber.roundFormatted(disc, 2));
        } else {
            return "";
        }
    }

    @Bindable
    public String getRealPrice() {
        if(priceItem != null && priceItem.getPrice() != null) {
            Double resPrice = priceItem.getPrice();

            if(priceItem.getDiscount() != null) {
                resPrice -= priceItem.getDiscount();
            }

            if(priceItem.getStandardDiscount() != null) {
                resPrice -= priceItem.getStandardDiscount();
            }

            // Keeps the displayed price from going below zero when the discounts together exceed
            // the base price.
            if(resPrice < 0) resPrice = 0.0;

            return String.format("%s₾", MyNumber.roundFormatted(resPrice, 2));
        } else {
            return "";
        }
    }

    public View.OnClickListener onGoPriceList(){
        // Uses the tapped view's context to start the activity, so the row needs no Context of its
        // own.
        return v -> {
            Context c = v.getContext();
            Intent intent = new Intent(c, PriceActivity.class);
            c.startActivity(intent);
        };
    }

}
