/*
 * Typed binding for the row_price_in_list layout. It holds final references to nine views of that
 * layout and one bindable PriceInListViewModel, and offers static factories that either inflate
 * the layout or wrap a view that is already inflated. Every inflate and bind overload funnels into
 * a ViewDataBinding helper with this layout id, and fills in the DataBindingUtil default component
 * when none is passed. The concrete subclass supplies setData; getData only reads back the mData
 * field that setData writes.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.PriceInListViewModel;

public abstract class RowPriceInListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authPriceImvGforce;

  @NonNull
  public final LinearLayout authPriceLayoutBar;

  @NonNull
  public final GeorgianTextView authPriceTxtDiscount;

  @NonNull
  public final TextView authPriceTxtFuel;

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
   * Current row model, written by the subclass's setData; it may be null, and getData then returns
   * null.
   */
  @Bindable
  protected PriceInListViewModel mData;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class allocates for change tracking.
   */
  protected RowPriceInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authPriceImvGforce, LinearLayout authPriceLayoutBar,
      GeorgianTextView authPriceTxtDiscount, TextView authPriceTxtFuel,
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
   * The concrete binding implements this by registering the model for change notifications,
   * storing it in mData and requesting a rebind.
   */
  public abstract void setData(@Nullable PriceInListViewModel data);

  @Nullable
  public PriceInListViewModel getData() {
    return mData;
  }

  @NonNull
  public static RowPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_price_in_list and returns its binding; when attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<RowPriceInListBinding>inflateInternal(inflater, R.layout.row_price_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowPriceInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<RowPriceInListBinding>inflateInternal(inflater, R.layout.row_price_in_list, null, false, component);
  }

  public static RowPriceInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowPriceInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_price_in_list; the cast assumes the view really came
    // from that layout.
    return (RowPriceInListBinding)bind(component, view, R.layout.row_price_in_list);
  }
}
