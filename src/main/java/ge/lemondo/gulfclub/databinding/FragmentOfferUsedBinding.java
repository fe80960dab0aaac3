/*
 * Declares the typed RecyclerView handle and the observable list-model slot for the
 * fragment_offer_used layout, with static factories that inflate that layout or attach to an
 * existing view. setRecycler is abstract and implemented by the concrete subclass, and getRecycler
 * returns the model last stored in mRecycler. The short inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, so each path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfferUsedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel mRecycler;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
     * passes 1.
     */
    protected FragmentOfferUsedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel Recycler);

    @Nullable
    public ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    @NonNull
    public static FragmentOfferUsedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferUsedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOfferUsedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offer_used, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOfferUsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout parameters come from a container, and the caller must add
        // the view to a parent.
        return (FragmentOfferUsedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offer_used, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOfferUsedBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_offer_used rather than
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferUsedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOfferUsedBinding)bind(bindingComponent, view, ge.lemondo.gulfclub.R.layout.fragment_offer_used);
    }
}
