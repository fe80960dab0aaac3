/*
 * Holds the typed views of the activity_prices layout for the prices screen, plus two bindable
 * slots. A PricesViewModel supplies the close action, and an ActivityPricesRecyclerViewModel
 * drives the list. The static inflate and bind methods create an instance from the layout resource
 * or from an existing view. The subclass implements both setters and the rebinding.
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

import ge.lemondo.gulfclub.vm.PricesViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityPricesRecyclerViewModel;

public abstract class ActivityPricesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayoutPrices;

  @NonNull
  public final RecyclerView authPricesRecycler;

  @NonNull
  public final ImageView detailsImvClose;

  /**
   * Returned by getData. The subclass setter assigns it and schedules a rebind of the close
   * listener only.
   */
  @Bindable
  protected PricesViewModel mData;

  /**
   * Kept apart from mData because the subclass tracks each variable with its own dirty bit.
   * Replacing the list model therefore does not touch the close listener.
   */
  @Bindable
  protected ActivityPricesRecyclerViewModel mPriceRecyclerView;

  protected ActivityPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authLayoutPrices, RecyclerView authPricesRecycler, ImageView detailsImvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayoutPrices = authLayoutPrices;
    this.authPricesRecycler = authPricesRecycler;
    this.detailsImvClose = detailsImvClose;
  }

  public abstract void setData(@Nullable PricesViewModel data);

  @Nullable
  public PricesViewModel getData() {
    return mData;
  }

  /**
   * Implementations observe the new model, store it and mark only the list part dirty; null is
   * accepted.
   */
  public abstract void setPriceRecyclerView(
      @Nullable ActivityPricesRecyclerViewModel priceRecyclerView);

  @Nullable
  public ActivityPricesRecyclerViewModel getPriceRecyclerView() {
    return mPriceRecyclerView;
  }

  @NonNull
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for activity_prices.
    return (ActivityPricesBinding)ViewDataBinding.<ActivityPricesBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached root whose layout parameters are not resolved
    // against a parent.
    return (ActivityPricesBinding)ViewDataBinding.<ActivityPricesBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_prices, null, false, component);
  }

  @NonNull
  public static ActivityPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; it must be the root of activity_prices.
    return (ActivityPricesBinding)bind(component, view, ge.lemondo.gulfclub.R.layout.activity_prices);
  }
}
