/*
 * Typed binding for the row_price_in_list_full layout. It keeps nine view references and one
 * bindable PriceInListViewModelFull, and here all four price and name texts are GeorgianTextView.
 * The static inflate and bind overloads all reach a ViewDataBinding helper with the
 * row_price_in_list_full layout id, and the overloads without a component argument pass the
 * DataBindingUtil default. The concrete subclass must implement setData; getData simply returns
 * the mData field that setData writes.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull;

public abstract class RowPriceInListFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authPriceImvGforce;

  @NonNull
  public final LinearLayout authPriceLayoutBar;

  @NonNull
  public final GeorgianTextView authPriceTxtDiscount;

  @NonNull
  public final GeorgianTextView authPriceTxtFuel;

  @NonNull
  public final GeorgianTextView authPriceTxtNormal;

  @NonNull
  public final GeorgianTextView authPriceTxtReal;

  @NonNull
  public final RelativeLayout lastElementView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout newsItemChild;

  /**
   * Model shown by this row, or null when none has been set; the subclass's setData is the writer.
   */
  @Bindable
  protected PriceInListViewModelFull mData;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected RowPriceInListFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authPriceImvGforce, LinearLayout authPriceLayoutBar,
      GeorgianTextView authPriceTxtDiscount, GeorgianTextView authPriceTxtFuel,
      GeorgianTextView authPriceTxtNormal, GeorgianTextView authPriceTxtReal,
      RelativeLayout lastElementView, RelativeLayout mainLayout, RelativeLayout newsItemChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authPriceImvGforce = authPriceImvGforce;
    this.authPriceLayoutBar = authPriceLayoutBar;
    this.authPriceTxtDiscount = authPriceTxtDiscount;
    this.authPriceTxtFuel = authPriceTxtFuel;
    this.authPriceTxtNormal = authPriceTxtNormal;
    this.authPriceTxtReal = authPriceTxtReal;
    this.lastElementView = lastElementView;
    this.mainLayout = mainLayout;
    this.newsItemChild = newsItemChild;
  }

  /**
   * The implementing class registers the model for property callbacks, stores it and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable PriceInListViewModelFull data);

  @Nullable
  public PriceInListViewModelFull getData() {
    return mData;
  }

  @NonNull
  public static RowPriceInListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowPriceInListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_price_in_list_full; with attachToRoot false the new view takes layout params
    // from root but is not added to it.
    return ViewDataBinding.<RowPriceInListFullBinding>inflateInternal(inflater, R.layout.row_price_in_list_full, root, attachToRoot, component);
  }

  @NonNull
  public static RowPriceInListFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowPriceInListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller gets a detached view and must add it
    // somewhere itself.
    return ViewDataBinding.<RowPriceInListFullBinding>inflateInternal(inflater, R.layout.row_price_in_list_full, null, false, component);
  }

  public static RowPriceInListFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowPriceInListFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast only holds if the view was inflated from
    // row_price_in_list_full.
    return (RowPriceInListFullBinding)bind(component, view, R.layout.row_price_in_list_full);
  }
}
