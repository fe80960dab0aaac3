/*
 * Binds the fragment_fuel_spent layout, which holds one RecyclerView, to a
 * FuelSpentRecyclerViewModel through AndroidX ViewDataBinding. The inflate and bind overloads
 * resolve the concrete binding for that layout id. The model is then supplied with setRecycler,
 * whose subclass implementation stores it in mRecycler and schedules a rebind. getRecycler returns
 * the stored model, or null before any call.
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
import ge.lemondo.gulfclub.vm.lists.FuelSpentRecyclerViewModel;

public abstract class FragmentFuelSpentBinding extends ViewDataBinding {

    /**
     * The list view from the layout, assigned once in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FuelSpentRecyclerViewModel mRecycler;

    /**
     * The base constructor receives the number of observable slots; the subclass uses one, for the
     * model.
     */
    protected FragmentFuelSpentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRecycler(@Nullable FuelSpentRecyclerViewModel recycler);

    @Nullable
    public FuelSpentRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root or only sized by it.
     */
    @NonNull
    public static FragmentFuelSpentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFuelSpentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuelSpentBinding>inflateInternal(inflater, R.layout.fragment_fuel_spent, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated detached and attachToRoot is false.
     */
    @NonNull
    public static FragmentFuelSpentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFuelSpentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuelSpentBinding>inflateInternal(inflater, R.layout.fragment_fuel_spent, null, false, component);
    }

    /**
     * Attaches a binding to an existing fragment_fuel_spent view rather than inflating one.
     */
    public static FragmentFuelSpentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFuelSpentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFuelSpentBinding)bind(component, view, R.layout.fragment_fuel_spent);
    }
}
