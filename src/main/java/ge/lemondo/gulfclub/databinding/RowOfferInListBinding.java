/*
 * Declares the views of the row_offer_in_list layout and its OfferInListViewModel variable,
 * together with static factories that return its binding. Each inflate or bind overload resolves
 * to that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass fills the eight view fields through the constructor and implements
 * setData.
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
import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.OfferInListViewModel;

public abstract class RowOfferInListBinding extends ViewDataBinding {
  /**
   * Receives the detailed-offer click listener from the subclass.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Receives the loadMore click listener.
   */
  @NonNull
  public final RelativeLayout lastElementView;

  @NonNull
  public final GeorgianCapsTextView offersBtnBuy;

  @NonNull
  public final ImageView offersImvPic;

  @NonNull
  public final RelativeLayout offersLayoutDiscount;

  @NonNull
  public final GeorgianTextView offersTimeLeft;

  @NonNull
  public final GeorgianTextView offersTxtPercentage;

  /**
   * Receives the go-to-offer-tab click listener.
   */
  @NonNull
  public final RelativeLayout secondView;

  /**
   * Set only through the subclass's setData; getData returns it, or null if none was set.
   */
  @Bindable
  protected OfferInListViewModel mData;

  /**
   * Every view argument comes from the bindings array built by the subclass; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected RowOfferInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, RelativeLayout lastElementView, GeorgianCapsTextView offersBtnBuy,
      ImageView offersImvPic, RelativeLayout offersLayoutDiscount,
      GeorgianTextView offersTimeLeft, GeorgianTextView offersTxtPercentage,
      RelativeLayout secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.lastElementView = lastElementView;
    this.offersBtnBuy = offersBtnBuy;
    this.offersImvPic = offersImvPic;
    this.offersLayoutDiscount = offersLayoutDiscount;
    this.offersTimeLeft = offersTimeLeft;
    this.offersTxtPercentage = offersTxtPercentage;
    this.secondView = secondView;
  }

  public abstract void setData(@Nullable OfferInListViewModel data);

  @Nullable
  public OfferInListViewModel getData() {
    return mData;
  }

  @NonNull
  public static RowOfferInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_offer_in_list; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<RowOfferInListBinding>inflateInternal(inflater, R.layout.row_offer_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowOfferInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOfferInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view.
    return ViewDataBinding.<RowOfferInListBinding>inflateInternal(inflater, R.layout.row_offer_in_list, null, false, component);
  }

  public static RowOfferInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOfferInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from row_offer_in_list and casts the result to this type.
    return (RowOfferInListBinding)bind(component, view, R.layout.row_offer_in_list);
  }
}
