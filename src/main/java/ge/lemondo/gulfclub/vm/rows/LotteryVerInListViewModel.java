/*
 * Supplies the localized title and description of a lottery or promotion to a data-bound list row,
 * choosing the Ge or En text from MyLanguage's current code.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;
import ge.lemondo.gulfclub.utils.MyLanguage;

public class LotteryVerInListViewModel extends ItemViewModel<Lottery> {

    /**
     * Null until setItem runs, in which case both getters return "".
     */
    private Lottery lottery;

    @Override
    public void setItem(Lottery item) {
        this.lottery = item;
    }

    @Bindable
    public String getPromoDescription() {

        String myLangCode = MyLanguage.getInstance().getLang();
        // For "ge" only the Ge description is considered, and an empty one gives "" with no
        // fallback to the En text. The same holds the other way round, and getPromoTitle follows
        // the same rule.
        if (myLangCode.equals("ge")) {
            if (lottery != null && !TextUtils.isEmpty(lottery.getDesc_ge())) {
                return lottery.getDesc_ge();
            }
        } else {
            if (lottery != null && !TextUtils.isEmpty(lottery.getDesc_en())) {
                return lottery.getDesc_en();
            }
        }

        return "";
    }

    @Bindable
    public String getPromoTitle() {

        String myLangCode = MyLanguage.getInstance().getLang();
        if (myLangCode.equals("ge")) {
            if (lottery != null && !TextUtils.isEmpty(lottery.getTitle_ge())) {
                return lottery.getTitle_ge();
            }
        } else {
            if (lottery != null && !TextUtils.isEmpty(lottery.getTitle_en())) {
                return lottery.getTitle_en();
            }
        }

        return "";
    }

}
