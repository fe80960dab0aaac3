/*
 * Shows map objects in a vertical list using data held by the parent fragment's view model, and
 * loads none itself. The constructor hands the parent fragment and the activity to the adapter. It
 * seeds the items only when the parent is a MapFullFragment whose view model and map object list
 * both exist.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.adapters.MapObjectsListAdapter;
import ge.lemondo.gulfclub.databinding.FragmentMapObjectsBinding;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;

public class MapObjectsRecyclerViewModel extends RecyclerViewViewModel
{
    private Fragment fragment;
    private Fragment parent;
    private MapObjectsListAdapter adapter;
    private FragmentMapObjectsBinding binding;
    private Context context;

    public MapObjectsRecyclerViewModel(Fragment fragment, FragmentMapObjectsBinding binding)
    {
        this.fragment = fragment;
        // Null when the fragment is not nested; the instanceof test below is then false and the
        // adapter starts empty.
        parent = fragment.getParentFragment();
        context = fragment.getActivity();
        this.binding = binding;
        adapter = new MapObjectsListAdapter(parent);
        adapter.setContext(context);

        if ((parent instanceof MapFullFragment) && (((MapFullFragment) parent).getViewModel() != null) &&
                (((MapFullFragment) parent).getViewModel().getMapObjects() != null) )
        {
            adapter.setItems(((MapFullFragment) parent).getViewModel().getMapObjects());
        }
    }

    @Override
    public RecyclerViewAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(context);
    }

    /**
     * Filtering runs inside the adapter; this class fetches nothing new for it.
     */
    public void setFilterData()
    {
        if (adapter != null)
        {
            adapter.filterMapObjects();
        }
    }
}
