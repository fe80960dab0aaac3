/*
 * Lists map objects under a map screen, filtered by the POI types and fuel types that the owning
 * fragment has enabled, and sorted by distance. setItems keeps the full list, and filterMapObjects
 * derives the visible items from it. Calling filterMapObjects again after the filter selection
 * changes rebuilds the rows without new data. Binding a row draws one icon for each recognised POI
 * type and sets a tap handler that switches the host to its first tab and activates that object in
 * the map fragment's view model. Icons use the context from setContext or, if none was set, the
 * first parent view's context.
 */
package ge.lemondo.gulfclub.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.dao.MapObjectsList;
import ge.lemondo.gulfclub.databinding.RowMapObjectInListBinding;
import ge.lemondo.gulfclub.fragments.MapFragment;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.utils.MyConverter;
import ge.lemondo.gulfclub.vm.MapViewModel;
import ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapObjectsListAdapter extends RecyclerViewAdapter<MapObject, MapObjectInListViewModel> {

    /**
     * The full unfiltered list last passed to setItems; items holds only the filtered, sorted
     * subset that is shown.
     */
    private List<MapObject> mapObjectList;

    /**
     * The host fragment: its activity builds the row view models, and when it is a MapFullFragment
     * it also supplies the filters, the child fragments and tab switching.
     */
    private Fragment  fragment;
    /**
     * Used to create icon views and to convert dp to pixels; it is filled from the first parent
     * view if setContext was not called.
     */
    private Context context;

    public MapObjectsListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MapObjectInListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_map_object_in_list, parent, false);

        MapObjectInListViewModel viewModel = new MapObjectInListViewModel(fragment.getActivity());

        RowMapObjectInListBinding binding = RowMapObjectInListBinding.bind(view);

        binding.setData(viewModel);

        // Keeps only the first parent's context, and never overwrites a value already set through
        // setContext.
        if(this.context == null) this.context = parent.getContext();

        return new MapObjectInListViewHolder(view, binding, viewModel);
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list appear on the next
     * filterMapObjects call.
     */
    public void setItems(List<MapObject> list) {
        mapObjectList = list;
        filterMapObjects();
    }

    // Keeps objects that match at least one enabled POI type and one enabled fuel type, sorted by distance
    public void filterMapObjects() {
        // Does nothing unless the host is a MapFullFragment with a view model; otherwise the
        // current items stay unchanged.
        if(fragment instanceof MapFullFragment && fragment != null && ((MapFullFragment) fragment).getViewModel() != null){
            ArrayList<String> enabledPois = ((MapFullFragment) fragment).getViewModel().getFilterPois();
            ArrayList<String> enabledFuels= ((MapFullFragment) fragment).getViewModel().getFilterFuels();
            List<MapObject> enabledList = new ArrayList<>();

            // If either filter list or the source list is null, enabledList stays empty, so the
            // shown list is cleared rather than left unfiltered.
            if(enabledPois != null && enabledFuels != null && mapObjectList != null) {
                for (MapObject object : mapObjectList) {
                    // Both flags must turn true. Example: POI types [GAS, SHP] with enabled POIs
                    // [SHP] sets foundPoi, but fuel types [A] with enabled fuels [B] leaves
                    // foundFuel false, so the object is dropped. A null type list or an empty
                    // enabled list never matches.
                    boolean foundPoi = false, foundFuel = false;

                    if(object.getPoiTypes() != null) {
                        for (int g = 0; g < enabledPois.size(); g++) {
                            if (object.getPoiTypes().contains(enabledPois.get(g))) {
                                foundPoi = true;
                                break;
                            }
                        }
                    }

                    if(object.getFuelTypes() != null) {
                        for (int g = 0; g < enabledFuels.size(); g++) {
                            if (object.getFuelTypes().contains(enabledFuels.get(g))) {
                                foundFuel = true;
                                break;
                            }
                        }
                    }

                    if(foundPoi && foundFuel) {
                        enabledList.add(object);
                    }
                }
            }

            // Ordered by the shared MapObjectsList.distanceComparator; an empty list just stays
            // empty.
            Collections.sort(enabledList, MapObjectsList.distanceComparator);

            items.clear();
            items.addAll(enabledList);

            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(ItemViewHolder<MapObject, MapObjectInListViewModel> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Holders are marked as not reusable, so each bind works on a holder that RecyclerView
        // will not hand to another position.
        holder.setIsRecyclable(false);

        RowMapObjectInListBinding binding = ((MapObjectInListViewHolder) holder).getBinding();
      
        // A position past the end of items gets only the base binding, with no tap handler and no
        // icons.
        if(items != null && position < items.size()) {
            MapObject mapObject = items.get(position);

            // The handler uses this row's object. It acts only when the host's first child
            // fragment is a MapFragment: it switches to tab 0 and then asks that fragment's view
            // model to activate the object.
            binding.listLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mapObject != null && fragment instanceof MapFullFragment) {
                        Fragment[] fragments = ((MapFullFragment) fragment).getFragments();

                        if(fragments != null && fragments.length > 0) {
                            if(fragments[0] instanceof MapFragment) {
                                ((MapFullFragment) fragment).activateTab(0);

                                MapViewModel viewModel = ((MapFragment) fragments[0]).getViewModel();
                                if(viewModel != null) {
                                    viewModel.activateObject(mapObject);
                                }
                            }
                        }
                    }
                }
            });

            // Removes icons from an earlier bind first; otherwise binding the same row again would
            // stack duplicate icons.
            binding.listPoiTypesLayout.removeAllViews();

            if(mapObject != null && mapObject.getPoiTypes() != null) {
                for (String poiType : mapObject.getPoiTypes()) {

                    // 0 means the type has no icon. Codes are matched exactly, so a code not
                    // listed here, such as lowercase "gas", adds nothing.
                    int imageId = 0;

                    if(poiType != null) {
                        if(poiType.equals("CNG")) {
                            imageId = R.mipmap.nicon_map_pin_cng;
                        } else if(poiType.equals("GAS")) {
                            imageId = R.mipmap.nicon_map_pin_gas;
                        } else if(poiType.equals("SC")) {
                            imageId = R.mipmap.nicon_map_pin_service;
                        } else if(poiType.equals("SHP")) {
                            imageId = R.mipmap.nicon_map_pin_shop;
                        } else if(poiType.equals("OB")) {
                            imageId = R.mipmap.nicon_map_pin_terminal;
                        } else if(poiType.equals("EXP")) {
                            imageId = R.mipmap.nicon_map_pin_express;
                        }
                    }

                    if(imageId != 0) {
                        // Each icon is a 36 dp square with an 8 dp right margin, converted to
                        // device pixels; FIT_XY stretches the image to fill that box.
                        final ImageView view = new ImageView(context);

                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(0, 0, MyConverter.toPixels(context, 8), 0);
                        view.setLayoutParams(linearParams);
                        // Setting the width and height after setLayoutParams replaces the
                        // WRAP_CONTENT values with the fixed pixel size.
                        view.getLayoutParams().width = MyConverter.toPixels(context, 36);
                        view.getLayoutParams().height = MyConverter.toPixels(context, 36);
                        view.requestLayout();
                        view.setAdjustViewBounds(true);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setImageResource(imageId);

                        binding.listPoiTypesLayout.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Sets the context used for icon views; call it before rows are created, since
     * onCreateViewHolder fills this field only when it is null.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public static class MapObjectInListViewHolder extends RecyclerViewAdapter.ItemViewHolder<MapObject, MapObjectInListViewModel> {

        private RowMapObjectInListBinding binding;

        public MapObjectInListViewHolder(View itemView, ViewDataBinding viewDataBinding, MapObjectInListViewModel viewModel) {
            super(itemView, viewDataBinding, viewModel);
            // The cast holds because onCreateViewHolder always passes a RowMapObjectInListBinding.
            binding = (RowMapObjectInListBinding) viewDataBinding;
        }

        public RowMapObjectInListBinding getBinding() {
            return this.binding;
        }

    }

}
