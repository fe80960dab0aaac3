/*
 * Abstract binding type for the fuel fillings row layout. It holds the bindable row model and
 * offers static factories that either inflate the layout or attach to an existing view, casting
 * the result to this type. The concrete subclass supplies setData and the view updates, so callers
 * get instances through these factories rather than by construction.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;

public abstract class RowFuelFillingsInListBinding extends ViewDataBinding {
    @Bindable
    protected ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel mData;

    /**
     * The local field count is the number of observable objects the subclass tracks.
     */
    protected RowFuelFillingsInListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel Data);

    @Nullable
    public ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel getData() {
        return mData;
    }

    /**
     * Uses the app-wide default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static RowFuelFillingsInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFuelFillingsInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return (RowFuelFillingsInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fuel_fillings_in_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFuelFillingsInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFuelFillingsInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return (RowFuelFillingsInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fuel_fillings_in_list, null, false, bindingComponent);
    }
    public static RowFuelFillingsInListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFuelFillingsInListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // row_fuel_fillings_in_list.
        return (RowFuelFillingsInListBinding)bind(bindingComponent, view, R.layout.row_fuel_fillings_in_list);
    }
}
