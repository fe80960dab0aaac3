/*
 * Declares the bindable surface of the used-offer row layout: a nullable OfferUsedInListViewModel
 * held in mData, plus static helpers that inflate row_offer_used_in_list or bind an existing view
 * and return the result typed as this class. setData, and the change tracking behind it, is left
 * to the subclass.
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

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.rows.OfferUsedInListViewModel;

public abstract class RowOfferUsedInListBinding extends ViewDataBinding {
    @Bindable
    protected OfferUsedInListViewModel mData;

    /**
     * _localFieldCount is the number of observables the subclass watches;
     * RowOfferUsedInListBindingImpl passes 1.
     */
    protected RowOfferUsedInListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable OfferUsedInListViewModel Data);
    @Nullable
    public OfferUsedInListViewModel getData() {
        return mData;
    }
    @NonNull
    public static RowOfferUsedInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOfferUsedInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowOfferUsedInListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_offer_used_in_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowOfferUsedInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOfferUsedInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout params in the row XML are not resolved against
        // any container.
        return (RowOfferUsedInListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_offer_used_in_list, null, false, component);
    }
    @Deprecated
    public static RowOfferUsedInListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOfferUsedInListBinding) bind(component, view, R.layout.row_offer_used_in_list);
    }
    /**
     * Binds a view already inflated from row_offer_used_in_list, using the default component.
     */
    public static RowOfferUsedInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
