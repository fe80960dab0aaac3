/*
 * Typed binding for the template layout that exposes ten views and a bindable view model. The
 * views include the drawer layout at the root, a navigation view, two background images, several
 * container layouts, a progress circle and a title text view. The constructor receives each view
 * already resolved by the subclass and stores it in a final field, so the references stay fixed
 * for the binding's lifetime. Static inflate overloads add the default binding component and pass
 * the template layout resource to ViewDataBinding, and bind attaches to a view already inflated
 * from that layout.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.lib.view.RoundedCornerLayout;
import ge.lemondo.gulfclub.vm.TemplateViewModel;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bgInner;

  @NonNull
  public final RoundedCornerLayout container;

  /**
   * Root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Frame taken from the layout at slot 1, set once by the constructor.
   */
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final NavigationView navigation;

  /**
   * Progress indicator stored as a plain reference; nothing in the binding changes its visibility.
   */
  @NonNull
  public final ProgressBar progressCircle;

  /**
   * Title view of a custom text view type; no binding expression writes to it.
   */
  @NonNull
  public final GeorgianTextView screenTitle;

  /**
   * View model returned by getData; null until setData stores one.
   */
  @Bindable
  protected TemplateViewModel mData;

  /**
   * Parameters run in alphabetical order of field name, not slot order, so the subclass must pass
   * each cast view in exactly this order.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImg, ImageView bgInner, RoundedCornerLayout container,
      DrawerLayout drawerLayout, FrameLayout holder, LinearLayout layoutContainer,
      LinearLayout menuContainer, NavigationView navigation, ProgressBar progressCircle,
      GeorgianTextView screenTitle) {
    // Base constructor records the component, root and local field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImg = backgroundImg;
    this.bgInner = bgInner;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.holder = holder;
    this.layoutContainer = layoutContainer;
    this.menuContainer = menuContainer;
    this.navigation = navigation;
    this.progressCircle = progressCircle;
    this.screenTitle = screenTitle;
  }

  public abstract void setData(@Nullable TemplateViewModel data);

  @Nullable
  public TemplateViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated drawer layout is added to root; the binding is
    // returned either way.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached, with no container layout params applied.
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields a binding only for a view inflated from the template layout, matched by that layout
    // id.
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
