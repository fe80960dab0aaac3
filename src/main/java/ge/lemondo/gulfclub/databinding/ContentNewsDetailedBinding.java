/*
 * Declares the binding type for the content_news_detailed layout. It exposes the news image and
 * its container view to callers and holds the NewsDetailedViewModel that a subclass assigns
 * through setData. Every static inflate and bind overload ends in the library's inflateInternal or
 * bind with this layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.NewsDetailedViewModel;

public abstract class ContentNewsDetailedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final FrameLayout newsImageContainer;
    // variables
    @Bindable
    protected NewsDetailedViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The implementation
     * passes 1, for the model.
     */
    protected ContentNewsDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView newsImage
        , FrameLayout newsImageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsImage = newsImage;
        this.newsImageContainer = newsImageContainer;
    }

    /**
     * Implementations register the model for change notifications and schedule a rebind. getData
     * returns the last value passed here, or null if none was set.
     */
    public abstract void setData(@Nullable NewsDetailedViewModel data);

    @Nullable
    public NewsDetailedViewModel getData() {
        return mData;
    }

    @NonNull
    public static ContentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentNewsDetailedBinding) ViewDataBinding.<ContentNewsDetailedBinding>inflateInternal(inflater, R.layout.content_news_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a hierarchy itself.
        return (ContentNewsDetailedBinding) ViewDataBinding.<ContentNewsDetailedBinding>inflateInternal(inflater, R.layout.content_news_detailed, null, false, bindingComponent);
    }

    @NonNull
    public static ContentNewsDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNewsDetailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view hierarchy that was already inflated from content_news_detailed instead of
        // inflating a new one.
        return (ContentNewsDetailedBinding)bind(bindingComponent, view, R.layout.content_news_detailed);
    }
}
