/*
 * Declares the view references and the model slot for the fully row layout, plus static factories
 * that create a binding for that layout; a subclass supplies setData and the rebinding. The
 * inflate overloads build the view tree from R.layout.row_unauth_price_in_list_fully, while bind
 * wraps an existing root of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull;

public abstract class RowUnauthPriceInListFullyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout lastElementView;
    @NonNull
    public final CardView mainLayout;
    @NonNull
    public final ImageView unauthPriceImvGforce;
    @NonNull
    public final RelativeLayout unauthPriceLayoutBar;
    @NonNull
    public final GeorgianTextView unauthPriceTxtFuel;
    @NonNull
    public final GeorgianTextView unauthPriceTxtNormal;
    /**
     * The model currently bound; it stays null until setData runs, and getData returns it as is.
     */
    @Bindable
    protected UnauthPriceInListViewModelFull mData;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; each view argument
     * must already be found in the inflated tree.
     */
    protected RowUnauthPriceInListFullyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout lastElementView
        , CardView mainLayout
        , ImageView unauthPriceImvGforce
        , RelativeLayout unauthPriceLayoutBar
        , GeorgianTextView unauthPriceTxtFuel
        , GeorgianTextView unauthPriceTxtNormal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastElementView = lastElementView;
        this.mainLayout = mainLayout;
        this.unauthPriceImvGforce = unauthPriceImvGforce;
        this.unauthPriceLayoutBar = unauthPriceLayoutBar;
        this.unauthPriceTxtFuel = unauthPriceTxtFuel;
        this.unauthPriceTxtNormal = unauthPriceTxtNormal;
    }

    /**
     * An implementation stores the model, observes it for property changes and schedules a rebind.
     */
    public abstract void setData(@Nullable UnauthPriceInListViewModelFull Data);

    @Nullable
    public UnauthPriceInListViewModelFull getData() {
        return mData;
    }

    @NonNull
    public static RowUnauthPriceInListFullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUnauthPriceInListFullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates row_unauth_price_in_list_fully under root and returns the binding for the new
        // tree, typed as this class.
        return ViewDataBinding.<RowUnauthPriceInListFullyBinding>inflateInternal(inflater, R.layout.row_unauth_price_in_list_fully, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowUnauthPriceInListFullyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUnauthPriceInListFullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the new row is left detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<RowUnauthPriceInListFullyBinding>inflateInternal(inflater, R.layout.row_unauth_price_in_list_fully, null, false, bindingComponent);
    }

    @NonNull
    public static RowUnauthPriceInListFullyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowUnauthPriceInListFullyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of row_unauth_price_in_list_fully, because the result is
        // cast to this type.
        return (RowUnauthPriceInListFullyBinding)bind(bindingComponent, view, R.layout.row_unauth_price_in_list_fully);
    }
}
