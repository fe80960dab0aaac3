/*
 * Supplies a vertical list of blog entries for a screen. The constructor creates a BlogListAdapter
 * and immediately requests locally stored blog items, and the load's callback hands them to the
 * adapter together with the stored context.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.BlogListAdapter;
import ge.lemondo.gulfclub.dao.BlogList;
import ge.lemondo.gulfclub.databinding.ActivityBlogBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class ActivityBlogRecyclerViewModel extends RecyclerViewViewModel {

    private Context mcontext;
    private BlogListAdapter adapter;
    private ActivityBlogBinding binding;

    public ActivityBlogRecyclerViewModel(Context context, ActivityBlogBinding binding) {
        this.mcontext = context;
        this.binding = binding;

        adapter = new BlogListAdapter();
        loadData();
    }

    /**
     * Can be called again to reload, and each callback passes the whole received list to setItems.
     * The callback does no null or empty check before calling setItems.
     */
    public void loadData(){
        BlogList.loadFromLocal(mcontext, items -> adapter.setItems(items, mcontext));
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Forwards the flag directly to the adapter, which exists from construction on, so this may be
     * called at any time after the constructor.
     */
    public void setAllowClone(boolean v) {
        adapter.setAllowClone(v);
    }

}
