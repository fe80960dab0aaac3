/*
 * Declares the binding type for the row_offer_notused_in_list layout. It holds only an
 * OfferNotUsedInListViewModel variable and exposes no view fields. Its static inflate and bind
 * overloads all resolve to that layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass has to implement setData.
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
import ge.lemondo.gulfclub.vm.rows.OfferNotUsedInListViewModel;

public abstract class RowOfferNotusedInListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData; getData returns it, or null.
   */
  @Bindable
  protected OfferNotUsedInListViewModel mData;

  /**
   * No views are passed here, because this layout declares none to the binding; _localFieldCount
   * is the number of observable slots the base class tracks.
   */
  protected RowOfferNotusedInListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OfferNotUsedInListViewModel data);

  @Nullable
  public OfferNotUsedInListViewModel getData() {
    return mData;
  }

  @NonNull
  public static RowOfferNotusedInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferNotusedInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_offer_notused_in_list; parent handling follows LayoutInflater's root and
    // attachToRoot rules.
    return ViewDataBinding.<RowOfferNotusedInListBinding>inflateInternal(inflater, R.layout.row_offer_notused_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferNotusedInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferNotusedInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view.
    return ViewDataBinding.<RowOfferNotusedInListBinding>inflateInternal(inflater, R.layout.row_offer_notused_in_list, null, false, component);
  }

  public static RowOfferNotusedInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfferNotusedInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from row_offer_notused_in_list and casts the result to this type.
    return (RowOfferNotusedInListBinding)bind(component, view, R.layout.row_offer_notused_in_list);
  }
}
