/*
 * Base binding for the activity_blog layout: it exposes three views and two bindable variables, a
 * blog recycler model and a blog view model. The static inflate and bind methods all pass through
 * ViewDataBinding with R.layout.activity_blog and return the concrete subclass. That subclass
 * implements the two abstract setters, which also schedule a rebind.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.BlogViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityBlogRecyclerViewModel;

public abstract class ActivityBlogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayoutPrices;

  @NonNull
  public final RecyclerView authPricesRecycler;

  @NonNull
  public final ImageView detailsImvClose;

  /**
   * Backing field for getBlogRecyclerView; only setBlogRecyclerView in the subclass assigns it.
   */
  @Bindable
  protected ActivityBlogRecyclerViewModel mBlogRecyclerView;

  @Bindable
  protected BlogViewModel mData;

  /**
   * Receives the views the subclass has already looked up and keeps them in the public final
   * fields.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authLayoutPrices, RecyclerView authPricesRecycler, ImageView detailsImvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayoutPrices = authLayoutPrices;
    this.authPricesRecycler = authPricesRecycler;
    this.detailsImvClose = detailsImvClose;
  }

  public abstract void setBlogRecyclerView(@Nullable ActivityBlogRecyclerViewModel BlogRecyclerView);

  @Nullable
  public ActivityBlogRecyclerViewModel getBlogRecyclerView() {
    return mBlogRecyclerView;
  }

  public abstract void setData(@Nullable BlogViewModel Data);

  @Nullable
  public BlogViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  /**
   * Binds an already-inflated view that must come from activity_blog.
   */
  public static ActivityBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
