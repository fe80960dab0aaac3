/*
 * Typed binding for the row_unauth_price_in_list layout. It holds six view references, including a
 * CardView main layout and a RelativeLayout bar, plus one bindable UnauthPriceInListViewModel. The
 * inflate overloads reach a ViewDataBinding helper with this layout id and use the DataBindingUtil
 * default component unless one is given; bind wraps a view that is already inflated. The concrete
 * subclass implements setData; getData returns the stored mData.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel;

public abstract class RowUnauthPriceInListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lastElementView;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ImageView unauthPriceImvGforce;

  @NonNull
  public final RelativeLayout unauthPriceLayoutBar;

  @NonNull
  public final TextView unauthPriceTxtFuel;

  @NonNull
  public final GeorgianTextView unauthPriceTxtNormal;

  /**
   * Row model or null; set through the subclass's setData and read back by getData.
   */
  @Bindable
  protected UnauthPriceInListViewModel mData;

  /**
   * Takes views already resolved by the subclass; _localFieldCount sets how many observable slots
   * the base class tracks.
   */
  protected RowUnauthPriceInListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lastElementView, CardView mainLayout,
      ImageView unauthPriceImvGforce, RelativeLayout unauthPriceLayoutBar,
      TextView unauthPriceTxtFuel, GeorgianTextView unauthPriceTxtNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastElementView = lastElementView;
    this.mainLayout = mainLayout;
    this.unauthPriceImvGforce = unauthPriceImvGforce;
    this.unauthPriceLayoutBar = unauthPriceLayoutBar;
    this.unauthPriceTxtFuel = unauthPriceTxtFuel;
    this.unauthPriceTxtNormal = unauthPriceTxtNormal;
  }

  /**
   * The implementation decides how the model is observed and when the views are refreshed.
   */
  public abstract void setData(@Nullable UnauthPriceInListViewModel data);

  @Nullable
  public UnauthPriceInListViewModel getData() {
    return mData;
  }

  @NonNull
  public static RowUnauthPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowUnauthPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_unauth_price_in_list; when attachToRoot is false, root only provides layout
    // params.
    return ViewDataBinding.<RowUnauthPriceInListBinding>inflateInternal(inflater, R.layout.row_unauth_price_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowUnauthPriceInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowUnauthPriceInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false yields a detached root view without parent layout
    // params.
    return ViewDataBinding.<RowUnauthPriceInListBinding>inflateInternal(inflater, R.layout.row_unauth_price_in_list, null, false, component);
  }

  public static RowUnauthPriceInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RowUnauthPriceInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from row_unauth_price_in_list.
    return (RowUnauthPriceInListBinding)bind(component, view, R.layout.row_unauth_price_in_list);
  }
}
