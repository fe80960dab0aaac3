/*
 * Declares the typed handle for the fragment_others layout. It exposes the logout RelativeLayout
 * as a final field and keeps the OthersViewModel in mData. All static inflate and bind overloads
 * reach ViewDataBinding with R.layout.fragment_others, and those without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass implements setData and everything that
 * rebinding involves.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.OthersViewModel;

/**
 * Base binding for fragment_others. It exposes the logout button and the data variable.
 */
public abstract class FragmentOthersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout othersBtnLogout;
    // variables
    @Bindable
    protected OthersViewModel mData;

    /**
     * The subclass passes the logout view it found, together with how many observable slots it
     * will register.
     */
    protected FragmentOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout othersBtnLogout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.othersBtnLogout = othersBtnLogout;
    }

    public abstract void setData(@Nullable OthersViewModel data);

    @Nullable
    public OthersViewModel getData() {
        // Returns null until setData has stored a model.
        return mData;
    }

    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only shapes layout params. The return value is always the
        // binding.
        return ViewDataBinding.<FragmentOthersBinding>inflateInternal(inflater, R.layout.fragment_others, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container.
        return ViewDataBinding.<FragmentOthersBinding>inflateInternal(inflater, R.layout.fragment_others, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOthersBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_others without creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOthersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_others, or the cast will not hold.
        return (FragmentOthersBinding)bind(bindingComponent, view, R.layout.fragment_others);
    }
}
