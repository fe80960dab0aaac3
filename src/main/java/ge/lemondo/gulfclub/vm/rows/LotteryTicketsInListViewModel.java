/*
 * Turns one lottery ticket record into strings for a list row: the expiry date, a labelled lottery
 * number, a description with the ticket count inserted, and the bare count.
 */
package ge.lemondo.gulfclub.vm.rows;

import android.content.Context;

import androidx.databinding.Bindable;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.LotteryTicket;
import ge.lemondo.gulfclub.lib.recycler.ItemViewModel;

public class LotteryTicketsInListViewModel extends ItemViewModel<LotteryTicket> {

    private LotteryTicket lotteryTicket;
    private Context context;

    public LotteryTicketsInListViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void setItem(LotteryTicket item) {
        this.lotteryTicket = item;
    }

    @Bindable
    public String getLotteryExpirationDate() {
        if (lotteryTicket != null) {
            return lotteryTicket.getTicketsDateTo();
        } else {
            return "";
        }
    }

    @Bindable
    public String getLotteryNumber() {
        // Unlike getLotteryExpirationDate, this getter and the next two read the ticket without a
        // null check, so setItem must be given a non-null ticket before binding.
        String lotteryNameLocal = context.getResources().getString(R.string.lotteryvc_collectioncell_lottery_number);
        return lotteryNameLocal + " " + lotteryTicket.getLotteryNumber();
    }

    @Bindable
    public String getLotteryDescription() {
        String ticketsCountLocal = context.getResources().getString(R.string.lotteryvc_collectioncell_ticket_number_desc);
        // The resource serves as a template through literal replacement rather than String.format,
        // so each "%d" becomes the count, for example 3, and no other token changes.
        return ticketsCountLocal.replace("%d", lotteryTicket.getTickets().toString());
    }

    @Bindable
    public String getNumberOfTickets() {
        return lotteryTicket.getTickets().toString();
    }

}
