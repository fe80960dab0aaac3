/*
 * Exposes the views of fragment_map and the MapViewModel bound to them, on top of AndroidX
 * ViewDataBinding. The views are the root mapContainer FrameLayout and the detailed_* group: an
 * image, four text views and three LinearLayouts. Static inflate and bind resolve the binding for
 * the fragment_map layout id. setData is left to the subclass, which stores the model in mData,
 * and getData returns it.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView detailedImvStation;

    @NonNull
    public final LinearLayout detailedInfo;

    @NonNull
    public final LinearLayout detailedLayoutActiveFuels;

    @NonNull
    public final LinearLayout detailedLayoutPoi;

    /**
     * The four detailed text views are only held as references here; this class sets no text on
     * them.
     */
    @NonNull
    public final GeorgianTextView detailedTxtAddress;

    @NonNull
    public final GeorgianTextView detailedTxtCity;

    @NonNull
    public final GeorgianTextView detailedTxtDistance;

    @NonNull
    public final GeorgianTextView detailedTxtTime;

    /**
     * The root FrameLayout of the layout.
     */
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * The model last passed to setData, which the subclass reads when it binds; null until set.
     */
    @Bindable
    protected MapViewModel mData;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass maps each one
     * from its bindings-array index.
     */
    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView detailedImvStation, LinearLayout detailedInfo, LinearLayout detailedLayoutActiveFuels, LinearLayout detailedLayoutPoi, GeorgianTextView detailedTxtAddress, GeorgianTextView detailedTxtCity, GeorgianTextView detailedTxtDistance, GeorgianTextView detailedTxtTime, FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailedImvStation = detailedImvStation;
        this.detailedInfo = detailedInfo;
        this.detailedLayoutActiveFuels = detailedLayoutActiveFuels;
        this.detailedLayoutPoi = detailedLayoutPoi;
        this.detailedTxtAddress = detailedTxtAddress;
        this.detailedTxtCity = detailedTxtCity;
        this.detailedTxtDistance = detailedTxtDistance;
        this.detailedTxtTime = detailedTxtTime;
        this.mapContainer = mapContainer;
    }

    public abstract void setData(@Nullable MapViewModel data);

    @Nullable
    public MapViewModel getData() {
        return mData;
    }

    /**
     * Inflates with the default component; with attachToRoot false, root only provides layout
     * params.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_map.
     */
    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
    }
}
