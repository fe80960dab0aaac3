/*
 * Declares the view fields and the single view-model variable for the lottery details layout, and
 * leaves setData to a subclass that does the actual binding. The static inflate overloads build
 * the view tree from R.layout.activity_lottery_detailed through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that was already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component on.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.LotteryDetailedViewModel;

public abstract class ActivityLotteryDetailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsImvClose;

  @NonNull
  public final RelativeLayout newsImageContainer;

  @NonNull
  public final ImageView orderImvCover;

  @NonNull
  public final GeorgianTextView orderTxtDetails;

  @NonNull
  public final GeorgianTextView orderTxtTitle;

  @NonNull
  public final GeorgianTextView productTime;

  /**
   * Holds the model last passed to setData. The subclass writes it and getData only reads it, so
   * it is null until setData runs.
   */
  @Bindable
  protected LotteryDetailedViewModel mData;

  /**
   * The local field count is passed through to ViewDataBinding and sets how many objects the
   * subclass can observe. The view fields are final, so each one keeps the same view instance for
   * the life of the binding.
   */
  protected ActivityLotteryDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView detailsImvClose, RelativeLayout newsImageContainer,
      ImageView orderImvCover, GeorgianTextView orderTxtDetails, GeorgianTextView orderTxtTitle,
      GeorgianTextView productTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsImvClose = detailsImvClose;
    this.newsImageContainer = newsImageContainer;
    this.orderImvCover = orderImvCover;
    this.orderTxtDetails = orderTxtDetails;
    this.orderTxtTitle = orderTxtTitle;
    this.productTime = productTime;
  }

  public abstract void setData(@Nullable LotteryDetailedViewModel data);

  @Nullable
  public LotteryDetailedViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLotteryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryDetailedBinding>inflateInternal(inflater, R.layout.activity_lottery_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means no parent layout params are applied and the tree is
    // returned unattached.
    return ViewDataBinding.<ActivityLotteryDetailedBinding>inflateInternal(inflater, R.layout.activity_lottery_detailed, null, false, component);
  }

  public static ActivityLotteryDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the bind call picks the
    // binding class by the layout id.
    return (ActivityLotteryDetailedBinding)bind(component, view, R.layout.activity_lottery_detailed);
  }
}
