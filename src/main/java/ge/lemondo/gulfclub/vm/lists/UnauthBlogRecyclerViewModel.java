package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.BlogListAdapter;
import ge.lemondo.gulfclub.dao.BlogList;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This view model is using to display unauthorized home fragment blog list
 */
public class UnauthBlogRecyclerViewModel extends RecyclerViewViewModel {
    private Fragment fragment;
    private Context context;

    private BlogListAdapter adapter;
    private FragmentUnauthHomeBinding binding;

    /**
     * loadData runs from the constructor after the binding and adapter are set, because the loader
     * callback uses the adapter and context.
     */
    public UnauthBlogRecyclerViewModel(Fragment fragment, FragmentUnauthHomeBinding binding) {
        this.fragment = fragment;
        context = fragment.getActivity();

        this.binding = binding;

        adapter = new BlogListAdapter();
        loadData();
    }

    /*
       Reads blog posts and adds them to adapter, that will be displayed in view
       this recycler view has no continuous scrolling; when there are 5 or more posts
       only the first 5 are displayed, followed by a null item
     */
    public void loadData() {
        BlogList.BlogDataLoader blogLoader = blogs -> {
            // A null or empty result leaves the adapter untouched.
            if (blogs != null) {
                if (blogs.size() > 0) {
                    // For example, 8 posts give 6 items (the first 5 plus null), while 4 posts are
                    // passed as is with no null item.
                    if (blogs.size() >= 5) {
                        List blogDTOS = new ArrayList<>();
                        for (int i = 0; i < 5; i++) blogDTOS.add(blogs.get(i));

                        blogDTOS.add(null);

                        adapter.setItems(blogDTOS, context);
                    } else adapter.setItems(blogs, context);
                }
            }
        };

        DataLoader.getInstance().readBlog(context, blogLoader);
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * The callback reads this field when it fires, so a swap made before the posts arrive sends
     * them to the new adapter.
     */
    public void setAdapter(BlogListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
