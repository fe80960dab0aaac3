/*
 * Supplies a vertical list of news items for a screen. The constructor creates a NewsListAdapter
 * and immediately requests locally stored news, and the load's callback hands the items to the
 * adapter.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.NewsListAdapter;
import ge.lemondo.gulfclub.dao.NewsList;
import ge.lemondo.gulfclub.databinding.ActivityPromoBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class ActivityNewsRecyclerViewModel extends RecyclerViewViewModel {

    private Context mcontext;
    private NewsListAdapter adapter;
    private ActivityPromoBinding binding;

    public ActivityNewsRecyclerViewModel(Context context, ActivityPromoBinding binding) {
        this.mcontext = context;
        this.binding = binding;

        adapter = new NewsListAdapter();
        loadData();
    }

    public void loadData(){
        // Here setItems gets no context, while setAllowClone below takes one, which is the reverse
        // of the blog variant.
        NewsList.loadFromLocal(mcontext, items -> adapter.setItems(items));
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
    }

    public void setAllowClone(boolean v) {
        // The context is passed along with the flag, so it must still be valid whenever this is
        // called.
        adapter.setAllowClone(v, mcontext);
    }
}
