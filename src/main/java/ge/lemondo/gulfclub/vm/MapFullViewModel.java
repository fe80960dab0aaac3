/*
 * Drives a map screen that pairs a two-page pager (map and list) with a filter panel of
 * point-of-interest kinds and fuel kinds. On construction it builds the filter code lists from the
 * default all-true flags. It then asks the data loader for map objects and pushes the result into
 * the child map view model and the list adapter when they exist. While the filter panel is open,
 * taps edit working copies of the flags. Applying copies them back, rebuilds the code lists and
 * hands them to the child pages, while closing the panel discards them.
 */
package ge.lemondo.gulfclub.vm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.MapObjectsListAdapter;
import ge.lemondo.gulfclub.dao.DataLoader;
import ge.lemondo.gulfclub.dao.MapObject;
import ge.lemondo.gulfclub.dao.MapObjectsList;
import ge.lemondo.gulfclub.databinding.FragmentMapFullBinding;
import ge.lemondo.gulfclub.fragments.MapFragment;
import ge.lemondo.gulfclub.fragments.MapFullFragment;
import ge.lemondo.gulfclub.fragments.MapObjectsFragment;

import java.util.ArrayList;
import java.util.List;

public class MapFullViewModel extends BaseObservable {
    //region Private
    private Fragment fragment;
    private Context context;
    private FragmentMapFullBinding binding;
    /**
     * True while the pager shows the list page; onListButtonClick passes this value on, so each
     * tap flips it.
     */
    private boolean showList = false;
    /**
     * Stays null until the loader callback runs.
     */
    private List<MapObject> mapObjects;
    //endregion

    public MapFullViewModel(Fragment fragment, FragmentMapFullBinding binding)
    {
        this.fragment = fragment;
        this.context = fragment.getActivity();
        this.binding = binding;
        // This works in the constructor because field initializers, including the flag arrays
        // declared further down, run before the constructor body. With every flag true, both code
        // lists start full.
        setFilters();
        // The callback stores the objects. It passes them on only when the host is a
        // MapFullFragment with at least two child fragments whose view models already exist;
        // otherwise the objects are only reachable through getMapObjects.
        DataLoader.getInstance().readMapObjects(context, new MapObjectsList.MapObjectsDataLoader() {
            @Override
            public void onLoad(List<MapObject> mapObject) {
                MapFullViewModel.this.mapObjects = mapObject;
                if (MapFullViewModel.this.fragment instanceof MapFullFragment) {
                    // Index 0 is expected to hold the map page and index 1 the list page, matching
                    // pager items 0 and 1 in setMapListItems.
                    Fragment[] fragments = ((MapFullFragment) MapFullViewModel.this.fragment).getFragments();
                    if (fragments != null && fragments.length > 1) {
                        if (fragments[0] instanceof MapFragment) {
                            if (((MapFragment)fragments[0]).getViewModel() != null) {
                                ((MapFragment) fragments[0]).getViewModel().setMapObjects(mapObject);
                            }
                        }

                        if (fragments[1] instanceof MapObjectsFragment) {
                            if (((MapObjectsFragment)fragments[1]).getViewModel() != null) {
                                // The list view model's adapter must really be a
                                // MapObjectsListAdapter, or this cast throws ClassCastException.
                                MapObjectsListAdapter mapObjectsAdapter = (MapObjectsListAdapter) ((MapObjectsFragment) fragments[1]).getViewModel().getAdapter();
                                mapObjectsAdapter.setItems(mapObject);
                            }
                        }
                    }
                }
            }
        });
    }

    public List<MapObject> getMapObjects() {
        return mapObjects;
    }

    public void onPause()
    {

    }

    public void onResume()
    {
    }

    /**
     * Returns the map page's view model only when the host is a MapFullFragment, its first child
     * is a MapFragment and that view model is non-null; in every other case it returns null.
     */
    private MapViewModel getMapViewModel() {
        if (fragment instanceof MapFullFragment) {
            Fragment[] fragments = ((MapFullFragment)fragment).getFragments();
            if (fragments != null && fragments.length > 0) {
                if (fragments[0] instanceof MapFragment) {
                    if (((MapFragment) fragments[0]).getViewModel() != null) {
                        return ((MapFragment) fragments[0]).getViewModel();
                    }
                }
            }
        }
        return null;
    }

    public View.OnClickListener onListButtonClick()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current flag makes setMapListItems store its negation, so taps
                // alternate: with showList false the list page (item 1) opens, and with it true
                // the map page (item 0) returns.
                setMapListItems(showList);
            }
        };
    }

    /**
     * The stored flag showList becomes the negation of showMap. When it becomes true
     * the pager shows page 1 (the list), and the button offers the way back to the map.
     */
    public void setMapListItems(boolean showMap)
    {
        showList = !showMap;
        if (showList == true) {
            binding.pager.setCurrentItem(1);
            binding.mapImvList.setImageResource(R.mipmap.nicon_mapicon);
            binding.mapTxtList.setText(context.getString(R.string.map_title));
        }
        else {
            binding.pager.setCurrentItem(0);
            binding.mapImvList.setImageResource(R.mipmap.nicon_map_listing);
            binding.mapTxtList.setText(context.getString(R.string.map_objects_title));
        }
    }

    public View.OnClickListener onFilterButtonClick()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the panel shows the main panel and snapshots the applied flags into the
                // working lists. The toggle handlers and the submenu redraws read these lists by
                // index, so they must be filled here first; with all defaults true, arrMemoPois
                // becomes six true values and arrMemoFuels seven.
                binding.filtersContainer.setVisibility(View.VISIBLE);
                showSubFilters(0);
                arrMemoPois.clear();
                for (int i = 0; i < arrFilterPois.length; i++) {
                    arrMemoPois.add(arrFilterPois[i]);
                }
                arrMemoFuels.clear();
                for (int i = 0; i < arrFilterFuels.length; i++) {
                    arrMemoFuels.add(arrFilterFuels[i]);
                }

            }
        };
    }

    public View.OnClickListener onReturnMap()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without applying only empties the working lists, so the applied flags
                // and the markers stay as they were.
                binding.filtersContainer.setVisibility(View.GONE);
                arrMemoPois.clear();
                arrMemoFuels.clear();
            }
        };
    }

    public View.OnClickListener onSelectPois()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubFilters(1);
            }
        };
    }

    public View.OnClickListener onSelectFuels() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubFilters(2);
            }
        };
    }

    public View.OnClickListener onReturnMain()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubFilters(0);
            }
        };
    }


    public View.OnClickListener onApplyFilter()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.filtersContainer.setVisibility(View.GONE);
                // Copies the working values back by index. The working lists were filled from
                // these arrays when the panel opened, so their sizes match.
                for (int i = 0; i < arrMemoPois.size(); i++)
                {
                    arrFilterPois[i] = arrMemoPois.get(i);
                }

                arrMemoPois.clear();
                for (int i = 0; i < arrMemoFuels.size(); i++)
                {
                    arrFilterFuels[i] = arrMemoFuels.get(i);
                }
                arrMemoFuels.clear();

                // The code lists must be rebuilt before the children are told, because
                // updateMarkers receives filterPois and filterFuels and those reflect the flags
                // only after setFilters runs.
                setFilters();
                if (fragment instanceof MapFullFragment) {
                    Fragment[] fragments = ((MapFullFragment)fragment).getFragments();
                    if (fragments != null && fragments.length > 0) {
                        if (fragments[0] instanceof MapFragment) {
                            if (((MapFragment) fragments[0]).getViewModel() != null) {
                                ((MapFragment) fragments[0]).getViewModel().updateMarkers(filterPois, filterFuels);
                            }
                        }
                    }

                    // The list page, at index 1, is then asked to refresh through setFilterData.
                    if (fragments != null && fragments.length > 0) {
                        if (fragments[1] instanceof MapObjectsFragment) {
                            if (((MapObjectsFragment) fragments[1]).getViewModel() != null) {
                                ((MapObjectsFragment) fragments[1]).getViewModel().setFilterData();
                            }
                        }
                    }
                }

            }
        };
    }

    /**
     * Working copies of the flags, edited by the toggle handlers. They hold entries only between
     * opening the filter panel and applying or closing it.
     */
    private ArrayList <Boolean> arrMemoPois = new ArrayList<>();
    private ArrayList <Boolean> arrMemoFuels = new ArrayList<>();
    /**
     * Both getters return the live lists. setFilters clears and refills them in place, so a caller
     * holding a reference sees later changes.
     */
    public ArrayList<String> getFilterPois() { return filterPois; }
    public ArrayList<String> getFilterFuels() { return filterFuels; }

    public View.OnClickListener onPoiPetrol() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each poi handler flips the working flag at a fixed index and redraws its
                // checkmark. Indices follow the order of arrFilterPois, for example index 0 is
                // Petrol and index 5 is Express Shop.
                arrMemoPois.set(0, !arrMemoPois.get(0));
                setCheckMark(binding.poiCheckPetrol, arrMemoPois.get(0));
            }
        };
    }

    public View.OnClickListener onPoiGas() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoPois.set(1, !arrMemoPois.get(1));
                setCheckMark(binding.poiCheckGas, arrMemoPois.get(1));
            }
        };
    }

    public View.OnClickListener onPoiService() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoPois.set(2, !arrMemoPois.get(2));
                setCheckMark(binding.poiCheckService, arrMemoPois.get(2));
            }
        };
    }

    public View.OnClickListener onPoiShops() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoPois.set(3, !arrMemoPois.get(3));
                setCheckMark(binding.poiCheckShop, arrMemoPois.get(3));
            }
        };
    }

    public View.OnClickListener onPoiTerminal() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoPois.set(4, !arrMemoPois.get(4));
                setCheckMark(binding.poiCheckTerminal, arrMemoPois.get(4));
            }
        };
    }

    public View.OnClickListener onPoiExpress() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoPois.set(5, !arrMemoPois.get(5));
                setCheckMark(binding.poiCheckExpress, arrMemoPois.get(5));
            }
        };
    }

    /**
     * The fuel handlers work the same way over indices 0 to 6 in the order of arrFilterFuels;
     * onfuelGAS flips index 6, the CNG entry.
     */
    public View.OnClickListener onfuelGFS() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(0, !arrMemoFuels.get(0));
                setCheckMark(binding.fuelCheckGfs, arrMemoFuels.get(0));
            }
        };
    }

    public View.OnClickListener onfuelGFP() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(1, !arrMemoFuels.get(1));
                setCheckMark(binding.fuelCheckGfp, arrMemoFuels.get(1));
            }
        };
    }

    public View.OnClickListener onfuelGFER() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(2, !arrMemoFuels.get(2));
                setCheckMark(binding.fuelCheckGfer, arrMemoFuels.get(2));
            }
        };
    }

    public View.OnClickListener onfuelGFED() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(3, !arrMemoFuels.get(3));
                setCheckMark(binding.fuelCheckGfed, arrMemoFuels.get(3));
            }
        };
    }

    public View.OnClickListener onfuelER() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(4, !arrMemoFuels.get(4));
                setCheckMark(binding.fuelCheckEr, arrMemoFuels.get(4));
            }
        };
    }

    public View.OnClickListener onfuelED() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(5, !arrMemoFuels.get(5));
                setCheckMark(binding.fuelCheckEd, arrMemoFuels.get(5));
            }
        };
    }

    public View.OnClickListener onfuelGAS() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrMemoFuels.set(6, !arrMemoFuels.get(6));
                setCheckMark(binding.fuelCheckGas, arrMemoFuels.get(6));
            }
        };
    }

    //region Filter
    private boolean[] arrFilterPois = {
            true,	// Petrol
            true,	// Gas
            true,	// Service
            true,	// Shop
            true,	// Terminal
            true	// Express Shop
    };

    /**
     * These flags, together with arrFilterPois above, are the applied filter state. Every flag
     * defaults to true, and only onApplyFilter changes them.
     */
    private boolean[] arrFilterFuels = {
            true,  // GFS
            true,  // GFP
            true,  // GFER
            true,  // GFED
            true,  // ER
            true,  // ED
            true   // CNG
    };
    //endregion Filter

    //region Filter lists
    private ArrayList<String> filterPois = new ArrayList<>();
    /**
     * Code lists derived from the applied flags; they are what the child pages receive.
     */
    private ArrayList<String> filterFuels = new ArrayList<>();

    /**
     * Rebuilds both lists by clearing them and appending one code per true flag in a fixed order.
     * For example, with Gas (index 1) and Shop (index 3) turned off, filterPois becomes GAS, SC,
     * OB, EXP. The code CNG can come from either array: poi index 1 and fuel index 6 both map to
     * it.
     */
    private void setFilters()
    {
        filterPois.clear();
        if (arrFilterPois[0]) filterPois.add("GAS"); // Petrol
        if (arrFilterPois[1]) filterPois.add("CNG"); // Gas
        if (arrFilterPois[2]) filterPois.add("SC"); // Service
        if (arrFilterPois[3]) filterPois.add("SHP"); // Shop
        if (arrFilterPois[4]) filterPois.add("OB"); // Terminal
        if (arrFilterPois[5]) filterPois.add("EXP"); // Express Shop

        filterFuels.clear();

        if (arrFilterFuels[0]) filterFuels.add("GFS"); // GFS
        if (arrFilterFuels[1]) filterFuels.add("GFP"); // GFP
        if (arrFilterFuels[2]) filterFuels.add("GFER"); // GFER
        if (arrFilterFuels[3]) filterFuels.add("GFED"); // GFED
        if (arrFilterFuels[4]) filterFuels.add("ER"); // ER
        if (arrFilterFuels[5]) filterFuels.add("ED"); // ED
        if (arrFilterFuels[6]) filterFuels.add("CNG"); // CNG
    }
    //endregion Filter lists

    private void showSubFilters(int panel )
    {
        // Panel 1 shows the poi list and panel 2 the fuel list; any other value, including 0,
        // shows the main panel, so exactly one of the three layouts is visible. Opening a submenu
        // redraws its checkmarks from the working lists, so they show unsaved choices.
        switch (panel) {
            case 1:  //Pois
                binding.filtersLayoutPois.setVisibility(View.VISIBLE);
                binding.filtersLayoutMain.setVisibility(View.GONE);
                binding.filtersLayoutFuels.setVisibility(View.GONE);
                setCheckMark(binding.poiCheckPetrol, arrMemoPois.get(0));
                setCheckMark(binding.poiCheckGas, arrMemoPois.get(1));
                setCheckMark(binding.poiCheckService, arrMemoPois.get(2));
                setCheckMark(binding.poiCheckShop, arrMemoPois.get(3));
                setCheckMark(binding.poiCheckTerminal, arrMemoPois.get(4));
                setCheckMark(binding.poiCheckExpress, arrMemoPois.get(5));

               break;
            case 2: //Fuels
                binding.filtersLayoutFuels.setVisibility(View.VISIBLE);
                binding.filtersLayoutMain.setVisibility(View.GONE);
                binding.filtersLayoutPois.setVisibility(View.GONE);
                setCheckMark(binding.fuelCheckGfs, arrMemoFuels.get(0));
                setCheckMark(binding.fuelCheckGfp, arrMemoFuels.get(1));
                setCheckMark(binding.fuelCheckGfer, arrMemoFuels.get(2));
                setCheckMark(binding.fuelCheckGfed, arrMemoFuels.get(3));
                setCheckMark(binding.fuelCheckEr, arrMemoFuels.get(4));
                setCheckMark(binding.fuelCheckEd, arrMemoFuels.get(5));
                setCheckMark(binding.fuelCheckGas, arrMemoFuels.get(6));
                break;
            default: //0 Main
                binding.filtersLayoutMain.setVisibility(View.VISIBLE);
                binding.filtersLayoutPois.setVisibility(View.GONE);
                binding.filtersLayoutFuels.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A set flag shows the filled checkmark image and a cleared one shows the empty image.
     */
    private void setCheckMark(ImageView imvCheck, boolean checked){
        if (checked)
            imvCheck.setImageResource(R.mipmap.nicon_map_checkmark);
        else
            imvCheck.setImageResource(R.mipmap.nicon_map_checkmark_empty);
    }
}
