/*
 * Fills a horizontal list of lottery tickets and brings the current ticket into view. The
 * constructor creates the adapter and at once requests the tickets from the shared DataLoader. The
 * callback sets the adapter's items, notifies it, and scrolls the recycler passed to the
 * constructor to the first ticket whose status is "current".
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.LotteryTicketsListAdapter;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.LotteryTicket;
import ge.lemondo.gulfclub.dao.LotteryTicketManager;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class LotteryTicketsRecyclerViewModel extends RecyclerViewViewModel
{
    private LotteryTicketsListAdapter adapter;
    private ActivityLotteryTicketsBinding binding;
    private RecyclerView lotteryTicketsRecycler;
    private Context context;

    public LotteryTicketsRecyclerViewModel(Context context, ActivityLotteryTicketsBinding binding, RecyclerView lotteryTicketsRecycler)
    {
        this.binding = binding;
        this.context = context;
        adapter = new LotteryTicketsListAdapter(context);
        this.lotteryTicketsRecycler = lotteryTicketsRecycler;

        // Called last so that adapter and lotteryTicketsRecycler are already assigned when the
        // load callback reads them.
        loadData();
    }

    public void loadData()
    {
        LotteryTicketManager.LotteryTicketDataLoader loadListener = list ->
        {
            // A null or empty result leaves the adapter's current items and the scroll position as
            // they were.
            if (list != null && list.size() > 0)
            {
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
                // scroll to the first ticket marked as current
                for(Integer i = 0; i < list.size(); i++)
                {
                    LotteryTicket lotteryTicket = list.get(i);
                    // The match ignores case and the first one wins: statuses past, Current,
                    // current scroll to position 1.
                    if (lotteryTicket.getStatus().equalsIgnoreCase("current"))
                    {
                        lotteryTicketsRecycler.scrollToPosition(i);
                        break;
                    }
                }
            }
        };

        DataLoader.getInstance().readLotteryTickets(context, loadListener);
    }

    @Override
    public RecyclerViewAdapter getAdapter()
    {
        return adapter;
    }

    /**
     * The load callback reads this field when it runs, so a replacement set before the data
     * arrives is the one that gets filled.
     */
    public void setAdapter(LotteryTicketsListAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

    }
}
