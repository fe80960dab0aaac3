/*
 * Abstract binding type for the fuel spent row layout. It exposes the status container view as a
 * public field and holds the bindable row model. Static factories inflate the layout or bind an
 * existing view and cast the result to this type, while the concrete subclass implements setData
 * and the view updates.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;

public abstract class RowFuelSpentInListBinding extends ViewDataBinding {
    /**
     * A plain view with an id but no expression, handed in by the subclass from its bindings array
     * so callers can reach it directly.
     */
    @NonNull
    public final RelativeLayout orderLayoutStatus;
    @Bindable
    protected ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel mData;

    /**
     * The subclass passes its observed-field count and the status view it found while mapping the
     * layout.
     */
    protected RowFuelSpentInListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout orderLayoutStatus) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.orderLayoutStatus = orderLayoutStatus;
    }
    public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel Data);

    @Nullable
    public ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel getData() {
        return mData;
    }

    /**
     * Uses the app-wide default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static RowFuelSpentInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFuelSpentInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (RowFuelSpentInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fuel_spent_in_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFuelSpentInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFuelSpentInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return (RowFuelSpentInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fuel_spent_in_list, null, false, bindingComponent);
    }
    public static RowFuelSpentInListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFuelSpentInListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // row_fuel_spent_in_list.
        return (RowFuelSpentInListBinding)bind(bindingComponent, view, R.layout.row_fuel_spent_in_list);
    }
}
