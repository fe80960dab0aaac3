/*
 * Holds the typed views of the activity_lottery_tickets_sms_validation layout for the lottery SMS
 * code screen, plus one bindable LotteryTicketsSmsValidationViewModel slot. The static inflate and
 * bind methods build an instance from the layout resource or from an existing view. The concrete
 * subclass implements setData and the rebinding that attaches the model's click listeners.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel;

public abstract class ActivityLotteryTicketsSmsValidationBinding extends ViewDataBinding {
  @NonNull
  public final EditText smsEditCode;

  @NonNull
  public final LinearLayout smsLayoutSent;

  @NonNull
  public final ProgressBar smsProgressBar;

  @NonNull
  public final GeorgianTextView smsTxtNumber;

  @NonNull
  public final GeorgianTextView smsTxtSent;

  @NonNull
  public final GeorgianTextView smsTxtTitle;

  /**
   * The subclass's setData assigns this and schedules a rebind. getData returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected LotteryTicketsSmsValidationViewModel mData;

  protected ActivityLotteryTicketsSmsValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText smsEditCode, LinearLayout smsLayoutSent,
      ProgressBar smsProgressBar, GeorgianTextView smsTxtNumber, GeorgianTextView smsTxtSent,
      GeorgianTextView smsTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsEditCode = smsEditCode;
    this.smsLayoutSent = smsLayoutSent;
    this.smsProgressBar = smsProgressBar;
    this.smsTxtNumber = smsTxtNumber;
    this.smsTxtSent = smsTxtSent;
    this.smsTxtTitle = smsTxtTitle;
  }

  /**
   * Implementations register the model for change callbacks, store it in mData and request a
   * rebind. Null is accepted and leaves the bound containers without listeners.
   */
  public abstract void setData(@Nullable LotteryTicketsSmsValidationViewModel data);

  @Nullable
  public LotteryTicketsSmsValidationViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLotteryTicketsSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so ordinary callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryTicketsSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root if asked, and returns the binding
    // created for it. The cast holds because this layout is bound to this type.
    return (ActivityLotteryTicketsSmsValidationBinding)ViewDataBinding.<ActivityLotteryTicketsSmsValidationBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_lottery_tickets_sms_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryTicketsSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryTicketsSmsValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and its layout
    // parameters are not resolved against any parent.
    return (ActivityLotteryTicketsSmsValidationBinding)ViewDataBinding.<ActivityLotteryTicketsSmsValidationBinding>inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.activity_lottery_tickets_sms_validation, null, false, component);
  }

  @NonNull
  public static ActivityLotteryTicketsSmsValidationBinding bind(@NonNull View view) {
    // Wraps a hierarchy that is already inflated instead of inflating a new one; view must be the
    // root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryTicketsSmsValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLotteryTicketsSmsValidationBinding)bind(component, view, ge.lemondo.gulfclub.R.layout.activity_lottery_tickets_sms_validation);
  }
}
