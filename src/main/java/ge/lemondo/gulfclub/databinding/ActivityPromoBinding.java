/*
 * Holds the typed views of the activity_promo layout for the news screen, plus two bindable slots.
 * A NewsViewModel supplies the close action, and an ActivityNewsRecyclerViewModel drives the list.
 * The view fields keep the authLayoutPrices and authPricesRecycler names. The static inflate and
 * bind methods build an instance from the layout or from an existing view. The subclass implements
 * both setters and the rebinding.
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

import ge.lemondo.gulfclub.vm.NewsViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel;

public abstract class ActivityPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayoutPrices;

  @NonNull
  public final RecyclerView authPricesRecycler;

  @NonNull
  public final ImageView detailsImvClose;

  /**
   * Returned by getData. The subclass setter stores it and schedules a rebind of the close
   * listener only.
   */
  @Bindable
  protected NewsViewModel mData;

  /**
   * Tracked separately from mData, so replacing the news list model leaves the close listener
   * untouched.
   */
  @Bindable
  protected ActivityNewsRecyclerViewModel mNewsRecyclerView;

  protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authLayoutPrices, RecyclerView authPricesRecycler, ImageView detailsImvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayoutPrices = authLayoutPrices;
    this.authPricesRecycler = authPricesRecycler;
    this.detailsImvClose = detailsImvClose;
  }

  public abstract void setData(@Nullable NewsViewModel data);

  @Nullable
  public NewsViewModel getData() {
    return mData;
  }

  /**
   * Implementations observe the new model, store it and mark only the list bit dirty; null is
   * allowed.
   */
  public abstract void setNewsRecyclerView(
      @Nullable ActivityNewsRecyclerViewModel newsRecyclerView);

  @Nullable
  public ActivityNewsRecyclerViewModel getNewsRecyclerView() {
    return mNewsRecyclerView;
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for activity_promo.
    return (ActivityPromoBinding)ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its layout parameters are not resolved
    // against any parent.
    return (ActivityPromoBinding)ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_promo, null, false, component);
  }

  @NonNull
  public static ActivityPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_promo root instead of inflating a new one.
    return (ActivityPromoBinding)bind(component, view, ge.lemondo.gulfclub.R.layout.activity_promo);
  }
}
