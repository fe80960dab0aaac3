/*
 * Declares the typed binding for the content_blog_detailed layout. It exposes the content web
 * view, the image and its container as public fields that are set once in the constructor, and it
 * holds the BlogDetailedViewModel variable. The static inflate and bind entry points all resolve
 * against R.layout.content_blog_detailed, using DataBindingUtil's default component when none is
 * passed. setData is abstract; ContentBlogDetailedBindingImpl records the variable and refreshes
 * the title, the text and the back listener.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.BlogDetailedViewModel;

/**
 * Base binding for content_blog_detailed. It exposes the content web view, the image with its
 * container and the data variable.
 */
public abstract class ContentBlogDetailedBinding extends ViewDataBinding {
    /**
     * Non-null and fixed after construction; the bound view model does not fill it, so callers
     * load content into it themselves.
     */
    @NonNull
    public final WebView blogContentWebview;
    @NonNull
    public final ImageView blogImage;
    /**
     * The container around blogImage; both are plain view references with no bound value.
     */
    @NonNull
    public final FrameLayout blogImageContainer;
    // variables
    @Bindable
    protected BlogDetailedViewModel mData;

    protected ContentBlogDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView blogContentWebview
        , ImageView blogImage
        , FrameLayout blogImageContainer
    ) {
        // The base constructor runs first; the view fields are final and assigned right after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.blogContentWebview = blogContentWebview;
        this.blogImage = blogImage;
        this.blogImageContainer = blogImageContainer;
    }

    public abstract void setData(@Nullable BlogDetailedViewModel data);

    @Nullable
    public BlogDetailedViewModel getData() {
        // null until setData has been called.
        return mData;
    }

    @NonNull
    public static ContentBlogDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBlogDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that was created for it.
        return ViewDataBinding.<ContentBlogDetailedBinding>inflateInternal(inflater, R.layout.content_blog_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentBlogDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBlogDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here, so the root view gets no layout parameters from one and is not
        // attached.
        return ViewDataBinding.<ContentBlogDetailedBinding>inflateInternal(inflater, R.layout.content_blog_detailed, null, false, bindingComponent);
    }

    @NonNull
    public static ContentBlogDetailedBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise creates it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBlogDetailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from content_blog_detailed, or the cast will not hold.
        return (ContentBlogDetailedBinding)bind(bindingComponent, view, R.layout.content_blog_detailed);
    }
}
