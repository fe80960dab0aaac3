/*
 * Declares the typed binding for the content_about layout: it holds the AboutViewModel variable
 * and provides the static inflate and bind entry points, all resolved against
 * R.layout.content_about. The overloads without a component argument pass DataBindingUtil's
 * default component. setData is abstract; ContentAboutBindingImpl records the variable and
 * schedules the rebind that writes the version text.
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
import ge.lemondo.gulfclub.vm.AboutViewModel;

/**
 * Base binding for content_about. Its only state is the data variable.
 */
public abstract class ContentAboutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected AboutViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the binding tracks;
     * ContentAboutBindingImpl passes 1, for the data variable.
     */
    protected ContentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable AboutViewModel data);

    @Nullable
    public AboutViewModel getData() {
        // null until setData has been called, and again after setData(null).
        return mData;
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that was created for it.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here, so the root view gets no layout parameters from one and is not
        // attached.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, null, false, bindingComponent);
    }

    @NonNull
    public static ContentAboutBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise creates it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from content_about, or the cast will not hold.
        return (ContentAboutBinding)bind(bindingComponent, view, R.layout.content_about);
    }
}
