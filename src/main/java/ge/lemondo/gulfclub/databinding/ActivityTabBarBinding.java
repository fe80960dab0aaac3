/*
 * Typed binding for the tab bar layout that exposes its bottom navigation bar and frame container
 * as final view fields, next to a bindable view model. Static inflate overloads fill in the
 * default binding component and pass the tab bar layout resource to ViewDataBinding. bind attaches
 * to a view already inflated from that layout. The subclass constructor resolves both views from
 * its mapped bindings array and implements setData.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.TabBarViewModel;

public abstract class ActivityTabBarBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation tabbarBottomBar;

  @NonNull
  public final FrameLayout tabbarFragmentContainer;

  @Bindable
  protected TabBarViewModel mData;

  protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AHBottomNavigation tabbarBottomBar, FrameLayout tabbarFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabbarBottomBar = tabbarBottomBar;
    this.tabbarFragmentContainer = tabbarFragmentContainer;
  }

  public abstract void setData(@Nullable TabBarViewModel data);

  @Nullable
  public TabBarViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no container layout params are applied and the root stays detached.
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, null, false, component);
  }

  public static ActivityTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields a binding only for a view inflated from the tab bar layout, matched by that layout
    // id.
    return (ActivityTabBarBinding)bind(component, view, R.layout.activity_tab_bar);
  }
}
