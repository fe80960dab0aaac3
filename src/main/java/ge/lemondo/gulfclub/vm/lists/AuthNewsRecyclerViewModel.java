/*
 * Supplies the horizontal news strip on the authenticated home fragment. The context is taken from
 * the fragment's activity in the constructor, so the fragment has to be attached at that point for
 * the context to be non-null. loadData asks DataLoader to read the news, and its callback caps
 * long lists and shows or hides the authLayoutNews section.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.NewsListAdapter;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.NewsList;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class AuthNewsRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private Fragment fragment;
    private NewsListAdapter adapter;
    private FragmentAuthHomeBinding binding;


    public AuthNewsRecyclerViewModel(Fragment fragment, FragmentAuthHomeBinding binding) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;
        adapter = new NewsListAdapter();
        loadData();
    }

    public void loadData(){
        NewsList.NewsDataLoader event = items -> {
            if (items != null) {
                if (items.size() > 0) {
                    // For example, 7 news items become the first 5 plus a null, giving 6 entries
                    // to the adapter. A list of 1 to 5 items is passed unchanged.
                    if (items.size() > 5) {
                        // show only the first 5 entries followed by a null placeholder item
                        List newsList = new ArrayList<>();
                        for (int i = 0; i < 5; i++) newsList.add(items.get(i));
                        newsList.add(null);
                        adapter.setItems(newsList);
                    } else {
                        adapter.setItems(items);
                    }
                    // A non-empty list shows the section and an empty one hides it. A null list
                    // leaves the visibility as it was and does not touch the adapter.
                    binding.authLayoutNews.setVisibility(View.VISIBLE);
                }else
                    binding.authLayoutNews.setVisibility(View.GONE);
            }
        };
        DataLoader.getInstance().readNews(context, event);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
