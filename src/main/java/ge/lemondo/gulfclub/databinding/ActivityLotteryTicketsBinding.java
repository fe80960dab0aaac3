/*
 * Declares the view fields and two bindable variables for the lottery tickets layout, a recycler
 * view model and a screen view model, and leaves the setters to a subclass that does the binding.
 * The static inflate overloads create the view tree from R.layout.activity_lottery_tickets. The
 * bind overloads attach to a tree already inflated from that layout. Overloads without a component
 * use DataBindingUtil's default one.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.LotteryTicketsViewModel;
import ge.lemondo.gulfclub.vm.lists.LotteryTicketsRecyclerViewModel;

public abstract class ActivityLotteryTicketsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout id01;

  @NonNull
  public final RecyclerView lotteryTicketsRecycler;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  /**
   * Written by the subclass setter and read by getLotteryTicketsView; it is null until a recycler
   * model is set.
   */
  @Bindable
  protected LotteryTicketsRecyclerViewModel mLotteryTicketsView;

  /**
   * Kept apart from the recycler model because each one has its own setter, observation slot and
   * dirty bit in the subclass.
   */
  @Bindable
  protected LotteryTicketsViewModel mData;

  /**
   * The fields are assigned once here and are final, so the same view instances serve the binding
   * for its whole life.
   */
  protected ActivityLotteryTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout id01, RecyclerView lotteryTicketsRecycler,
      Spinner spinnerFrom, Spinner spinnerTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id01 = id01;
    this.lotteryTicketsRecycler = lotteryTicketsRecycler;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
  }

  public abstract void setLotteryTicketsView(@Nullable LotteryTicketsRecyclerViewModel lotteryTicketsView);

  @Nullable
  public LotteryTicketsRecyclerViewModel getLotteryTicketsView() {
    return mLotteryTicketsView;
  }

  public abstract void setData(@Nullable LotteryTicketsViewModel data);

  @Nullable
  public LotteryTicketsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryTicketsBinding>inflateInternal(inflater, R.layout.activity_lottery_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns the tree unattached, with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityLotteryTicketsBinding>inflateInternal(inflater, R.layout.activity_lottery_tickets, null, false, component);
  }

  public static ActivityLotteryTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the bind call picks the
    // binding class by the layout id.
    return (ActivityLotteryTicketsBinding)bind(component, view, R.layout.activity_lottery_tickets);
  }
}
