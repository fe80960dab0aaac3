package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The FragmentMapObjectsBinding that permits to access the views in the layout in a type safe way,
 * and takes advantage of the binding expressions defined for the views.
 * <p>
 * Data binding class for fragment_map_objects layout using {@link ge.lemondo.gulfclub.R.layout#fragment_map_objects}
 * */
public abstract class FragmentMapObjectsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The RecyclerView the subclass takes from slot 1 of the bindings array.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stays null until setRecycler is called; the getter returns it as is.
     */
    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel mRecycler;

    protected FragmentMapObjectsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
                           , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

    }

    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel recycler);


    /**
     * Returns null until setRecycler is called.
     */
    @Nullable
    public ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel getRecycler() {
        return mRecycler;
    }    /** Inflates the fragment_map_objects layout and returns its binding.
     * @param inflater The LayoutInflater used to inflate the view. This must not be <code>null</code>.
     * @param root The parent view to which the new view will be added as child.
     * @param attachToRoot Whether the new view should be a child of the {@code root} argument.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMapObjectsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static FragmentMapObjectsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the layout id passed is fragment_map_objects.
        return (FragmentMapObjectsBinding)ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_map_objects, root, attachToRoot, bindingComponent);
    }    /** Inflates the fragment_map_objects layout and returns its binding.
     * @param inflater The LayoutInflater used to inflate the view. This must not be <code>null</code>.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMapObjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #inflate(LayoutInflater)
     */
    @Deprecated
    public static FragmentMapObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached. The caller
        // must add it to a view tree.
        return (FragmentMapObjectsBinding)ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_map_objects, null, false, bindingComponent);
    }    /** Binds the given view of the fragment_map_objects layout.
     * @param view The view to be bound. This must not be <code>null</code>.
     * @return The binding associated with the view.
     */
    @NonNull
    public static FragmentMapObjectsBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #bind(View)
     */
    @Deprecated
    public static FragmentMapObjectsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_map_objects for the cast to this type to hold.
        return (FragmentMapObjectsBinding)bind(bindingComponent, view, ge.lemondo.gulfclub.R.layout.fragment_map_objects);
    }}
