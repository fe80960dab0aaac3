/*
 * Declares the typed handle for the content_fueling_history layout: a ViewPager and a
 * MySlidingTabLayout held as final fields, plus the FuelingHistoryViewModel kept in mData. The
 * static inflate and bind methods pass R.layout.content_fueling_history to ViewDataBinding, which
 * returns the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so the subclass decides how a new
 * model is stored and flagged for rebinding, while getData only reads the field.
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
import androidx.viewpager.widget.ViewPager;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.tab.MySlidingTabLayout;
import ge.lemondo.gulfclub.vm.FuelingHistoryViewModel;

/**
 * Base binding for content_fueling_history. It exposes the pager, the tab strip and the data
 * variable.
 */
public abstract class ContentFuelingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MySlidingTabLayout slidingTabs;
    // variables
    @Bindable
    protected FuelingHistoryViewModel mData;

    /**
     * Subclasses pass in the views they have already looked up. _localFieldCount is the number of
     * observable slots the subclass will later fill through updateRegistration.
     */
    protected ContentFuelingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , MySlidingTabLayout slidingTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.slidingTabs = slidingTabs;
    }

    public abstract void setData(@Nullable FuelingHistoryViewModel data);

    /**
     * Returns null until the subclass's setData has stored a model.
     */
    @Nullable
    public FuelingHistoryViewModel getData() {
        return mData;
    }

    @NonNull
    public static ContentFuelingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFuelingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it. The caller gets the binding, not the view.
        return ViewDataBinding.<ContentFuelingHistoryBinding>inflateInternal(inflater, R.layout.content_fueling_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentFuelingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFuelingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ContentFuelingHistoryBinding>inflateInternal(inflater, R.layout.content_fueling_history, null, false, bindingComponent);
    }

    @NonNull
    public static ContentFuelingHistoryBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, so no new views are created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFuelingHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from content_fueling_history, or the cast will not hold.
        return (ContentFuelingHistoryBinding)bind(bindingComponent, view, R.layout.content_fueling_history);
    }
}
