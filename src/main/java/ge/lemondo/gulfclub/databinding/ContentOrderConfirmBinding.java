/*
 * Holds three GeorgianTextView handles of R.layout.content_order_confirm (expires, offer and order
 * number) plus an OrderConfirmViewModel variable. A subclass passes the views into the constructor
 * and implements setData, and getData returns the stored field. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.content_order_confirm, falling back to DataBindingUtil's
 * default component.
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
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.OrderConfirmViewModel;

public abstract class ContentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final GeorgianTextView confirmTxtExpires;

  @NonNull
  public final GeorgianTextView confirmTxtOffer;

  @NonNull
  public final GeorgianTextView confirmTxtOrdernum;

  /**
   * Written by the subclass's setData and read back by getData.
   */
  @Bindable
  protected OrderConfirmViewModel mData;

  /**
   * The text views come in the order expires, offer, order number, so a subclass must pass its
   * mapped slots in that order, not in layout order.
   */
  protected ContentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeorgianTextView confirmTxtExpires, GeorgianTextView confirmTxtOffer, GeorgianTextView confirmTxtOrdernum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTxtExpires = confirmTxtExpires;
    this.confirmTxtOffer = confirmTxtOffer;
    this.confirmTxtOrdernum = confirmTxtOrdernum;
  }

  public abstract void setData(@Nullable OrderConfirmViewModel data);

  @Nullable
  public OrderConfirmViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_order_confirm under root, adding it only when attachToRoot is
    // true.
    return ViewDataBinding.<ContentOrderConfirmBinding>inflateInternal(inflater, R.layout.content_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ContentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the root view itself.
    return ViewDataBinding.<ContentOrderConfirmBinding>inflateInternal(inflater, R.layout.content_order_confirm, null, false, component);
  }

  @NonNull
  public static ContentOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout.
    return (ContentOrderConfirmBinding)bind(component, view, R.layout.content_order_confirm);
  }
}
