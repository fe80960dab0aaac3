/*
 * Holds typed references to the fragment_map_full views and to the MapFullViewModel bound to them,
 * on top of AndroidX ViewDataBinding. There are 27 view fields: five filter layouts, seven
 * fuelCheck image views, six poiCheck and six poiImv image views, mapImvList with mapTxtList, and
 * a DisableSwipeViewPager. The constructor is the only place these fields are assigned. inflate
 * and bind reach the subclass through ViewDataBinding for the fragment_map_full layout. Callers
 * then set the model with setData and read it with getData.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.DisableSwipeViewPager;
import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;
import ge.lemondo.gulfclub.vm.MapFullViewModel;

public abstract class FragmentMapFullBinding extends ViewDataBinding {

    /**
     * The two RelativeLayouts and three LinearLayouts whose names start with filter are plain
     * references; this class never shows, hides or fills them.
     */
    @NonNull
    public final RelativeLayout filterLayoutDialog;

    @NonNull
    public final RelativeLayout filtersContainer;

    @NonNull
    public final LinearLayout filtersLayoutFuels;

    @NonNull
    public final LinearLayout filtersLayoutMain;

    @NonNull
    public final LinearLayout filtersLayoutPois;

    /**
     * The seven fuelCheck views are kept as raw ImageViews; their image or state is left to code
     * that holds the binding.
     */
    @NonNull
    public final ImageView fuelCheckEd;

    @NonNull
    public final ImageView fuelCheckEr;

    @NonNull
    public final ImageView fuelCheckGas;

    @NonNull
    public final ImageView fuelCheckGfed;

    @NonNull
    public final ImageView fuelCheckGfer;

    @NonNull
    public final ImageView fuelCheckGfp;

    @NonNull
    public final ImageView fuelCheckGfs;

    /**
     * mapImvList and mapTxtList are exposed side by side as separate fields.
     */
    @NonNull
    public final ImageView mapImvList;

    @NonNull
    public final GeorgianCapsTextView mapTxtList;

    /**
     * Typed as the app's DisableSwipeViewPager, so callers can use its own methods without a cast.
     */
    @NonNull
    public final DisableSwipeViewPager pager;

    /**
     * Each poiCheck view has a poiImv partner with the same suffix: Express, Gas, Petrol, Service,
     * Shop and Terminal.
     */
    @NonNull
    public final ImageView poiCheckExpress;

    @NonNull
    public final ImageView poiCheckGas;

    @NonNull
    public final ImageView poiCheckPetrol;

    @NonNull
    public final ImageView poiCheckService;

    @NonNull
    public final ImageView poiCheckShop;

    @NonNull
    public final ImageView poiCheckTerminal;

    @NonNull
    public final ImageView poiImvExpress;

    @NonNull
    public final ImageView poiImvGas;

    @NonNull
    public final ImageView poiImvPetrol;

    @NonNull
    public final ImageView poiImvService;

    @NonNull
    public final ImageView poiImvShop;

    @NonNull
    public final ImageView poiImvTerminal;

    @Bindable
    protected MapFullViewModel mData;

    /**
     * The views arrive in alphabetical field order. Many neighbouring parameters share the
     * ImageView type, so a swapped argument would still compile but would bind the wrong view.
     */
    protected FragmentMapFullBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout filterLayoutDialog, RelativeLayout filtersContainer, LinearLayout filtersLayoutFuels, LinearLayout filtersLayoutMain, LinearLayout filtersLayoutPois, ImageView fuelCheckEd, ImageView fuelCheckEr, ImageView fuelCheckGas, ImageView fuelCheckGfed, ImageView fuelCheckGfer, ImageView fuelCheckGfp, ImageView fuelCheckGfs, ImageView mapImvList, GeorgianCapsTextView mapTxtList, DisableSwipeViewPager pager, ImageView poiCheckExpress, ImageView poiCheckGas, ImageView poiCheckPetrol, ImageView poiCheckService, ImageView poiCheckShop, ImageView poiCheckTerminal, ImageView poiImvExpress, ImageView poiImvGas, ImageView poiImvPetrol, ImageView poiImvService, ImageView poiImvShop, ImageView poiImvTerminal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayoutDialog = filterLayoutDialog;
        this.filtersContainer = filtersContainer;
        this.filtersLayoutFuels = filtersLayoutFuels;
        this.filtersLayoutMain = filtersLayoutMain;
        this.filtersLayoutPois = filtersLayoutPois;
        this.fuelCheckEd = fuelCheckEd;
        this.fuelCheckEr = fuelCheckEr;
        this.fuelCheckGas = fuelCheckGas;
        this.fuelCheckGfed = fuelCheckGfed;
        this.fuelCheckGfer = fuelCheckGfer;
        this.fuelCheckGfp = fuelCheckGfp;
        this.fuelCheckGfs = fuelCheckGfs;
        this.mapImvList = mapImvList;
        this.mapTxtList = mapTxtList;
        this.pager = pager;
        this.poiCheckExpress = poiCheckExpress;
        this.poiCheckGas = poiCheckGas;
        this.poiCheckPetrol = poiCheckPetrol;
        this.poiCheckService = poiCheckService;
        this.poiCheckShop = poiCheckShop;
        this.poiCheckTerminal = poiCheckTerminal;
        this.poiImvExpress = poiImvExpress;
        this.poiImvGas = poiImvGas;
        this.poiImvPetrol = poiImvPetrol;
        this.poiImvService = poiImvService;
        this.poiImvShop = poiImvShop;
        this.poiImvTerminal = poiImvTerminal;
    }

    /**
     * Left to the subclass, which decides how the model is stored and rebound.
     */
    public abstract void setData(@Nullable MapFullViewModel data);

    @Nullable
    public MapFullViewModel getData() {
        return mData;
    }

    /**
     * Inflates into root with the default component; attachToRoot controls whether the view is
     * added or root only supplies layout params.
     */
    @NonNull
    public static FragmentMapFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapFullBinding>inflateInternal(inflater, R.layout.fragment_map_full, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, returning an unattached root.
     */
    @NonNull
    public static FragmentMapFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapFullBinding>inflateInternal(inflater, R.layout.fragment_map_full, null, false, component);
    }

    /**
     * Wraps an existing fragment_map_full view instead of inflating one.
     */
    public static FragmentMapFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapFullBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMapFullBinding)bind(component, view, R.layout.fragment_map_full);
    }
}
