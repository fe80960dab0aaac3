/*
 * Holds a list of lottery items for a fragment. Nothing is loaded in the constructor; the caller
 * pushes data in through loadPromoItems. That method keeps only the non-null entries whose
 * getShow_lottery() is true and passes this filtered copy to the adapter. The binding argument is
 * accepted but not stored.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.LotteryAdapter;
import ge.lemondo.gulfclub.dao.Lottery;
import ge.lemondo.gulfclub.databinding.FragmentMyCarBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryListRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private LotteryAdapter adapter;

    public LotteryListRecyclerViewModel(Context context, FragmentMyCarBinding binding) {
        this.context = context;

        adapter = new LotteryAdapter(context);
    }

    /**
     * A null items list throws NullPointerException in the loop. An empty list, or one with no
     * matching entries, gives the adapter an empty list. For example, [a shown, null, b hidden]
     * becomes [a].
     */
    public void loadPromoItems(List<Lottery> items){

        List<Lottery> promoList = new ArrayList<>();
        for(Lottery i : items){
            if(i != null && i.getShow_lottery()){
                promoList.add(i);
            }
        }
        adapter.setItems(promoList);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Later loadPromoItems and getAdapter calls use the adapter set here instead of the one
     * created in the constructor.
     */
    public void setAdapter(LotteryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

}
