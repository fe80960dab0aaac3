/*
 * Declares the binding type for the content_offer_history layout. It exposes a ViewPager and a
 * MySlidingTabLayout to callers and holds the OfferHistoryViewModel that a subclass assigns
 * through setData. Every static inflate and bind overload resolves to the library's
 * inflateInternal or bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import ge.lemondo.gulfclub.vm.OfferHistoryViewModel;

public abstract class ContentOfferHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MySlidingTabLayout slidingTabs;
    // variables
    @Bindable
    protected OfferHistoryViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves for change
     * tracking. The two views are stored as given.
     */
    protected ContentOfferHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , MySlidingTabLayout slidingTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.slidingTabs = slidingTabs;
    }

    /**
     * Implementations decide how the model is observed and when views are refreshed. getData
     * returns the last value passed here, or null if none was set.
     */
    public abstract void setData(@Nullable OfferHistoryViewModel data);

    @Nullable
    public OfferHistoryViewModel getData() {
        return mData;
    }

    @NonNull
    public static ContentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates content_offer_history through the binding component and returns
        // the binding for its root, which is cast to this type.
        return (ContentOfferHistoryBinding) ViewDataBinding.<ContentOfferHistoryBinding>inflateInternal(inflater, R.layout.content_offer_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ContentOfferHistoryBinding) ViewDataBinding.<ContentOfferHistoryBinding>inflateInternal(inflater, R.layout.content_offer_history, null, false, bindingComponent);
    }

    @NonNull
    public static ContentOfferHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view hierarchy already inflated from content_offer_history instead of inflating
        // a new one.
        return (ContentOfferHistoryBinding)bind(bindingComponent, view, R.layout.content_offer_history);
    }
}
