/*
 * Typed binding for the voucher list layout, holding three views and two bindable models. The
 * views are a price layout, its recycler view and a close image; one model drives the recycler and
 * the other serves the screen. Each model has an abstract setter implemented by the subclass and a
 * getter that returns the stored field. Static inflate overloads add the default binding component
 * and pass the layout resource to ViewDataBinding, while bind attaches to a view already inflated
 * from that layout.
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
import ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel;

public abstract class ActivityVouchersListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authLayoutPrices;

  @NonNull
  public final RecyclerView authPricesRecycler;

  @NonNull
  public final ImageView detailsImvClose;

  @Bindable
  protected ActivityVoucherInListRecyclerViewModel mVoucherListRecycler;

  @Bindable
  protected VouchersInListActivityViewModel mData;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass the matching cast
   * slots.
   */
  protected ActivityVouchersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authLayoutPrices, RecyclerView authPricesRecycler, ImageView detailsImvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayoutPrices = authLayoutPrices;
    this.authPricesRecycler = authPricesRecycler;
    this.detailsImvClose = detailsImvClose;
  }

  /**
   * The subclass's implementation registers the model for change callbacks, marks it dirty and
   * requests a rebind.
   */
  public abstract void setVoucherListRecycler(@Nullable ActivityVoucherInListRecyclerViewModel voucherListRecycler);

  @Nullable
  public ActivityVoucherInListRecyclerViewModel getVoucherListRecycler() {
    return mVoucherListRecycler;
  }

  public abstract void setData(@Nullable VouchersInListActivityViewModel data);

  @Nullable
  public VouchersInListActivityViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityVouchersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVouchersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityVouchersListBinding>inflateInternal(inflater, R.layout.activity_vouchers_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVouchersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVouchersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached, with no container layout params applied.
    return ViewDataBinding.<ActivityVouchersListBinding>inflateInternal(inflater, R.layout.activity_vouchers_list, null, false, component);
  }

  public static ActivityVouchersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVouchersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields a binding only for a view inflated from the voucher list layout, matched by that
    // layout id.
    return (ActivityVouchersListBinding)bind(component, view, R.layout.activity_vouchers_list);
  }
}
