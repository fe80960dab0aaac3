/*
 * Binds one row of a blog list, row_blog_in_list, to a single row model and exposes four of its
 * views as final fields. Callers inflate or bind the row, then pass the model through setData,
 * which the concrete subclass implements to refresh the row. getData returns null until setData
 * has run.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.rows.BlogInListViewModel;

@SuppressWarnings("unchecked")
public abstract class RowBlogInListBinding extends ViewDataBinding {

    public final RelativeLayout blogItemChild;
    public final RelativeLayout lastElementView;
    public final RelativeLayout mainLayout;
    public final ImageView promoBlogImage;
    /**
     * The row model is written only through setData, so the subclass can mark it changed and
     * schedule a refresh.
     */
    @Bindable
    protected BlogInListViewModel mData;

    /**
     * _localFieldCount tells the base class how many observed slots to reserve; the views are
     * stored exactly as passed.
     */
    protected RowBlogInListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout blogItemChild, RelativeLayout lastElementView, RelativeLayout mainLayout, ImageView promoBlogImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blogItemChild = blogItemChild;
        this.lastElementView = lastElementView;
        this.mainLayout = mainLayout;
        this.promoBlogImage = promoBlogImage;
    }

    public BlogInListViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable BlogInListViewModel data);

    @NonNull
    public static RowBlogInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBlogInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_blog_in_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowBlogInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBlogInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row's root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_blog_in_list, null, false, component);
    }

    public static RowBlogInListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBlogInListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from row_blog_in_list for this cast to hold.
        return (RowBlogInListBinding) bind(component, view, R.layout.row_blog_in_list);
    }
}
