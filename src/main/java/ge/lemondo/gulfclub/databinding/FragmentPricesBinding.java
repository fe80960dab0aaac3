/*
 * Entry points for getting a binding of the fragment_prices layout. The inflate overloads inflate
 * the layout and then bind it, while bind attaches to a view that already exists. Each short
 * overload passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_prices, so the overloads differ
 * only in parent, attaching and component.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;

/**
 * Base binding for fragment_prices. The layout has no variables and no views with ids.
 */
public abstract class FragmentPricesBinding extends ViewDataBinding {

    /**
     * Subclasses pass the binding component, the root view and the count of observed local fields
     * straight on to ViewDataBinding.
     */
    protected FragmentPricesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPricesBinding>inflateInternal(inflater, R.layout.fragment_prices, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentPricesBinding>inflateInternal(inflater, R.layout.fragment_prices, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPricesBinding bind(@NonNull View view) {
        // Takes the default component, so the result matches what the one-argument inflate would
        // give for the same view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPricesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_prices, or the cast will not hold.
        return (FragmentPricesBinding)bind(bindingComponent, view, R.layout.fragment_prices);
    }
}
