/*
 * Fills a horizontal news list for the unauthenticated home screen: the constructor creates the
 * adapter and calls loadData, which hands a callback to the DataLoader singleton and trims the
 * result before setting it on the adapter.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.NewsListAdapter;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.NewsList;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class UnauthNewsRecyclerViewModel extends RecyclerViewViewModel {
    private Fragment fragment;
    private Context context;

    private NewsListAdapter adapter;
    private FragmentUnauthHomeBinding binding;

    public UnauthNewsRecyclerViewModel(Fragment fragment, FragmentUnauthHomeBinding binding) {
        this.fragment = fragment;
        context = fragment.getActivity();

        this.binding = binding;

        adapter = new NewsListAdapter();
        loadData();
    }

    public void loadData() {
        NewsList.NewsDataLoader newsLoader = newsItems -> {
            // A null or empty result leaves the adapter as it was. With 7 items the adapter gets 6
            // entries (the first 5 and null), and with 3 items it gets those 3 with no null.
            if (newsItems != null && newsItems.size() > 0) {
                if (newsItems.size() >= 5) {
                    List news = new ArrayList<>();
                    for (int i = 0; i < 5; i++) news.add(newsItems.get(i));

                    news.add(null);

                    adapter.setItems(news);
                } else adapter.setItems(newsItems);
            }
        };

        DataLoader.getInstance().readNews(context, newsLoader);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * The callback reads this field when it runs, so an adapter set here also receives results
     * that arrive later.
     */
    public void setAdapter(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
