/*
 * Holds the lottery win bound to one list row; setItem stores it, and nothing here reads it.
 */
package ge.lemondo.gulfclub.vm.rows;

import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;

public class VouchersInListViewModel extends ItemViewModel<Lottery.Wins> {
    private Lottery.Wins voucherItem;
    public VouchersInListViewModel() { }
    @Override
    public void setItem(Lottery.Wins item) {
        voucherItem = item;
    }
}
