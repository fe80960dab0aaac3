/*
 * Exposes the WebView of R.layout.content_order_card and an OrderCardViewModel variable for a
 * subclass to bind. setData is abstract, and getData returns the field that setData writes. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.content_order_card, using
 * DataBindingUtil's default component when none is passed.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.OrderCardViewModel;

public abstract class ContentOrderCardBinding extends ViewDataBinding {
  @NonNull
  public final WebView orderWebView;

  /**
   * Written by the subclass's setData; getData returns this reference as stored.
   */
  @Bindable
  protected OrderCardViewModel mData;

  /**
   * _localFieldCount sizes the slots for observable objects the subclass may register; the WebView
   * is passed in from the mapped bindings.
   */
  protected ContentOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView orderWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderWebView = orderWebView;
  }

  public abstract void setData(@Nullable OrderCardViewModel data);

  @Nullable
  public OrderCardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_order_card under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ContentOrderCardBinding>inflateInternal(inflater, R.layout.content_order_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContentOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<ContentOrderCardBinding>inflateInternal(inflater, R.layout.content_order_card, null, false, component);
  }

  @NonNull
  public static ContentOrderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentOrderCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout.
    return (ContentOrderCardBinding)bind(component, view, R.layout.content_order_card);
  }
}
