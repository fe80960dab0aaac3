/*
 * Declares the views of R.layout.content_sms_validation (an EditText for the code, a LinearLayout,
 * a ProgressBar and three GeorgianTextViews) together with an SmsValidationViewModel variable. A
 * subclass passes the views to the constructor and implements setData, and getData returns the
 * stored field. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.content_sms_validation, filling in DataBindingUtil's default component when none is
 * passed.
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

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.SmsValidationViewModel;

public abstract class ContentSmsValidationBinding extends ViewDataBinding {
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
   * Written by the subclass's setData and returned as stored by getData.
   */
  @Bindable
  protected SmsValidationViewModel mData;

  /**
   * _localFieldCount sizes the subclass's slots for observable objects; the six views must be
   * passed in the parameter order shown, each going to the field of the same name.
   */
  protected ContentSmsValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText smsEditCode, LinearLayout smsLayoutSent, ProgressBar smsProgressBar,
      GeorgianTextView smsTxtNumber, GeorgianTextView smsTxtSent, GeorgianTextView smsTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsEditCode = smsEditCode;
    this.smsLayoutSent = smsLayoutSent;
    this.smsProgressBar = smsProgressBar;
    this.smsTxtNumber = smsTxtNumber;
    this.smsTxtSent = smsTxtSent;
    this.smsTxtTitle = smsTxtTitle;
  }

  public abstract void setData(@Nullable SmsValidationViewModel data);

  @Nullable
  public SmsValidationViewModel getData() {
    return mData;
  }

  @NonNull
  public static ContentSmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_sms_validation under root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentSmsValidationBinding>inflateInternal(inflater, R.layout.content_sms_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSmsValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ContentSmsValidationBinding>inflateInternal(inflater, R.layout.content_sms_validation, null, false, component);
  }

  @NonNull
  public static ContentSmsValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSmsValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the layout id selects which binding class
    // is created.
    return (ContentSmsValidationBinding)bind(component, view, R.layout.content_sms_validation);
  }
}
