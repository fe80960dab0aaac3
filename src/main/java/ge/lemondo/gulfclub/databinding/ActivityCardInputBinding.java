/*
 * Base binding for the activity_card_input layout. It exposes ten views: buttons, icons, input
 * fields, the PIN entry view and the blocks that hold them. It also has a single bindable
 * CardInputViewModel variable. The static inflate and bind methods pass through ViewDataBinding
 * with R.layout.activity_card_input, and the concrete subclass implements setData.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.activities.custom.CustomPinEntryView;
import ge.lemondo.gulfclub.vm.CardInputViewModel;

public abstract class ActivityCardInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardBtnAuth;

  @NonNull
  public final RelativeLayout cardBtnClose;

  @NonNull
  public final ImageView cardImvAuth;

  @NonNull
  public final ImageView cardImvClose;

  @NonNull
  public final LinearLayout cardNumberBlock;

  /**
   * Custom PIN entry view from the app's own custom view package, kept beside the plain EditText
   * fields.
   */
  @NonNull
  public final CustomPinEntryView customPinEntryView;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final LinearLayout idNumberBlock;

  @NonNull
  public final LinearLayout smsBlock;

  /**
   * Backing field for getData; only the subclass setter assigns it.
   */
  @Bindable
  protected CardInputViewModel mData;

  /**
   * Stores the ten views the subclass found in the inflated layout; the argument order must match
   * the order the subclass passes them in.
   */
  protected ActivityCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardBtnAuth, RelativeLayout cardBtnClose, ImageView cardImvAuth,
      ImageView cardImvClose, LinearLayout cardNumberBlock, CustomPinEntryView customPinEntryView,
      EditText editIdNumber, EditText editSmsCode, LinearLayout idNumberBlock,
      LinearLayout smsBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBtnAuth = cardBtnAuth;
    this.cardBtnClose = cardBtnClose;
    this.cardImvAuth = cardImvAuth;
    this.cardImvClose = cardImvClose;
    this.cardNumberBlock = cardNumberBlock;
    this.customPinEntryView = customPinEntryView;
    this.editIdNumber = editIdNumber;
    this.editSmsCode = editSmsCode;
    this.idNumberBlock = idNumberBlock;
    this.smsBlock = smsBlock;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setData(@Nullable CardInputViewModel Data);

  @Nullable
  public CardInputViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInputBinding>inflateInternal(inflater, R.layout.activity_card_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and does not attach the view.
   */
  @NonNull
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInputBinding>inflateInternal(inflater, R.layout.activity_card_input, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must come from activity_card_input.
   */
  public static ActivityCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this layout's binding type.
    return (ActivityCardInputBinding)bind(component, view, R.layout.activity_card_input);
  }
}
