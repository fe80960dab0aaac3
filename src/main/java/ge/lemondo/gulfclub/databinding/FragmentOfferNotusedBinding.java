/*
 * Declares the typed RecyclerView handle and the observable list-model slot for the
 * fragment_offer_notused layout, plus static factories that inflate that layout or bind an
 * existing view. Callers set the model with setRecycler, whose body lives in the concrete
 * subclass, and getRecycler returns whatever was last stored in mRecycler. The short inflate and
 * bind forms forward to their deprecated overloads with DataBindingUtil.getDefaultComponent(), so
 * every entry point ends in ViewDataBinding.inflateInternal or bind.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfferNotusedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel mRecycler;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
     * passes 1 for the single list model.
     */
    protected FragmentOfferNotusedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel Recycler);

    @Nullable
    public ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    @NonNull
    public static FragmentOfferNotusedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferNotusedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOfferNotusedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offer_notused, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOfferNotusedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferNotusedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated root gets no layout parameters from a container, and
        // the caller must add it to a parent.
        return (FragmentOfferNotusedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offer_notused, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOfferNotusedBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_offer_notused instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfferNotusedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOfferNotusedBinding)bind(bindingComponent, view, ge.lemondo.gulfclub.R.layout.fragment_offer_notused);
    }
}
