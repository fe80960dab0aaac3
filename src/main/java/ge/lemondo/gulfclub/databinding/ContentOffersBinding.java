/*
 * Declares the views and bindable variables of R.layout.content_offers: a RecyclerView, a
 * SwipeRefreshLayout, an OffersRecyclerViewModel and an OffersListViewModel. The setters are
 * abstract, and a subclass writes the protected fields that the getters return. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.content_offers, filling in
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.OffersListViewModel;
import ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel;

public abstract class ContentOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected OffersRecyclerViewModel mRecycler;

  @Bindable
  protected OffersListViewModel mData;

  /**
   * _localFieldCount is the number of observable objects the subclass can register for change
   * notices; the two views come from the subclass's mapped bindings array.
   */
  protected ContentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setRecycler(@Nullable OffersRecyclerViewModel recycler);

  @Nullable
  public OffersRecyclerViewModel getRecycler() {
    return mRecycler;
  }

  public abstract void setData(@Nullable OffersListViewModel data);

  @Nullable
  public OffersListViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_offers and returns its binding; attachToRoot has
    // LayoutInflater's meaning, so root is only a parent for layout params when it is false.
    return ViewDataBinding.<ContentOffersBinding>inflateInternal(inflater, R.layout.content_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ContentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<ContentOffersBinding>inflateInternal(inflater, R.layout.content_offers, null, false, component);
  }

  @NonNull
  public static ContentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the layout id tells the lookup which
    // binding class to create.
    return (ContentOffersBinding)bind(component, view, R.layout.content_offers);
  }
}
