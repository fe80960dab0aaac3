/*
 * Gives typed access to the fragment_fuel_fillings layout and to the FuelFillingsRecyclerViewModel
 * bound to it, on top of AndroidX ViewDataBinding. The static inflate and bind methods go through
 * ViewDataBinding for that layout id, which returns the concrete binding instance. Callers then
 * hand in the view model with setRecycler. The subclass stores it in mRecycler and asks for a
 * rebind, and getRecycler reads it back.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.lists.FuelFillingsRecyclerViewModel;

public abstract class FragmentFuelFillingsBinding extends ViewDataBinding {

    /**
     * Reference to the layout's RecyclerView, set once in the constructor so callers never need
     * findViewById.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FuelFillingsRecyclerViewModel mRecycler;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, for the view model.
     */
    protected FragmentFuelFillingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRecycler(@Nullable FuelFillingsRecyclerViewModel recycler);

    @Nullable
    public FuelFillingsRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    /**
     * Inflates into root with the default binding component; with attachToRoot false, root only
     * supplies the layout params.
     */
    @NonNull
    public static FragmentFuelFillingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFuelFillingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuelFillingsBinding>inflateInternal(inflater, R.layout.fragment_fuel_fillings, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is unattached and carries no parent
     * layout params.
     */
    @NonNull
    public static FragmentFuelFillingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFuelFillingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuelFillingsBinding>inflateInternal(inflater, R.layout.fragment_fuel_fillings, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from fragment_fuel_fillings instead of creating a new
     * one.
     */
    public static FragmentFuelFillingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFuelFillingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFuelFillingsBinding)bind(component, view, R.layout.fragment_fuel_fillings);
    }
}
