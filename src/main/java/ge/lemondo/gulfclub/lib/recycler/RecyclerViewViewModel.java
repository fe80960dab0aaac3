package ge.lemondo.gulfclub.lib.recycler;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list view models. The recyclerViewViewModel binding attribute hands the
 * RecyclerView to setupRecyclerView, which gives it the subclass's layout manager and adapter.
 * A list may also page on: see setContinuousScrolling.
 */
public abstract class RecyclerViewViewModel extends BaseObservable {

    // A new page is asked for when the last visible row is this close to the end.
    private static final int LOAD_MORE_THRESHOLD = 2;

    private RecyclerView recyclerView;
    private ContinuousScrollingListener continuousScrollingListener;
    private int page;
    // Item count at the last request, so one list length asks only once, also when the server
    // has no more pages.
    private int requestedAtCount;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore(recyclerView);
        }
    };

    public abstract RecyclerViewAdapter getAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * May run again on a rebind. The layout manager is created only for a new RecyclerView, so
     * a rebind keeps the scroll position.
     */
    public void setupRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != recyclerView || recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        if (recyclerView.getAdapter() != getAdapter()) {
            recyclerView.setAdapter(getAdapter());
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Page 1 is already loaded when this is called, so the listener's first onLoadMore gets page
     * 2, then 3 and so on; each call starts counting again. A null listener stops paging.
     */
    protected void setContinuousScrolling(ContinuousScrollingListener listener) {
        this.continuousScrollingListener = listener;
        this.page = 1;
        this.requestedAtCount = -1;
    }

    // Works for both orientations, as it looks at positions, not at scroll offsets.
    private void checkLoadMore(RecyclerView recyclerView) {
        if (continuousScrollingListener == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (count > 0 && count != requestedAtCount && lastVisible >= count - 1 - LOAD_MORE_THRESHOLD) {
            requestedAtCount = count;
            page++;
            continuousScrollingListener.onLoadMore(page);
        }
    }

    /**
     * Asks for one more page of the list.
     */
    public interface ContinuousScrollingListener {
        void onLoadMore(int page);
    }
}
