/*
 * Supplies the horizontal blog strip on the authenticated home fragment. The context is the
 * fragment's activity, read once in the constructor. getActivity returns null when the fragment is
 * not attached, and that null would then reach the data load and the layout manager. loadData asks
 * DataLoader to read the blog, and its callback trims long lists before handing them to the
 * adapter and toggles the authLayoutBlog section.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.BlogListAdapter;
import ge.lemondo.gulfclub.dao.BlogList;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class AuthBlogRecyclerViewModel extends RecyclerViewViewModel {

    private Context context;
    private Fragment fragment;
    private BlogListAdapter adapter;
    private FragmentAuthHomeBinding binding;

    public AuthBlogRecyclerViewModel(Fragment fragment, FragmentAuthHomeBinding binding) {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;

        adapter = new BlogListAdapter();
        loadData();
    }

    public void loadData(){
        BlogList.BlogDataLoader event = items -> {
            if (items != null) {
                if (items.size() > 0) {
                    // For example, 8 items become the first 5 plus a null, giving 6 entries to the
                    // adapter. Exactly 5 items pass through unchanged and get no placeholder.
                    if (items.size() > 5) {
                        // show only the first 5 entries followed by a null placeholder item
                        List shownPosts = new ArrayList<>();
                        for (int i = 0; i < 5; i++) shownPosts.add(items.get(i));
                        shownPosts.add(null);
                        adapter.setItems(shownPosts, context);
                    } else {
                        adapter.setItems(items, context);
                    }
                    // A non-empty list shows the section and an empty one hides it. A null list
                    // skips both branches and leaves the visibility as it was.
                    binding.authLayoutBlog.setVisibility(View.VISIBLE);
                }else
                    binding.authLayoutBlog.setVisibility(View.GONE);
            }
        };
        DataLoader.getInstance().readBlog(context, event);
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
