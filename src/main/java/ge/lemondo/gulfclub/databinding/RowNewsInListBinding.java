/*
 * Declares the views and the NewsInListViewModel variable of the row_news_in_list layout, together
 * with static factories that produce its binding. Each factory ends in inflateInternal or bind
 * using that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is abstract, and the subclass supplies the change
 * tracking and the writes to the views.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.rows.NewsInListViewModel;

public abstract class RowNewsInListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lastElementView;

  @NonNull
  public final RelativeLayout newsItemChild;

  @NonNull
  public final RoundedImageView promoNewsImage;

  /**
   * Written by the subclass's setData, which also raises BR.data; getData returns this field and
   * may return null.
   */
  @Bindable
  protected NewsInListViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The three views are
   * the ones located by the subclass from the inflated layout.
   */
  protected RowNewsInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lastElementView, RelativeLayout newsItemChild, RoundedImageView promoNewsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastElementView = lastElementView;
    this.newsItemChild = newsItemChild;
    this.promoNewsImage = promoNewsImage;
  }

  public abstract void setData(@Nullable NewsInListViewModel data);

  @Nullable
  public NewsInListViewModel getData() {
    return mData;
  }

  @NonNull
  public static RowNewsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_news_in_list into root; attachToRoot decides whether the view is added to root
    // or only sized against it, as with LayoutInflater.
    return ViewDataBinding.<RowNewsInListBinding>inflateInternal(inflater, R.layout.row_news_in_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RowNewsInListBinding>inflateInternal(inflater, R.layout.row_news_in_list, null, false, component);
  }

  public static RowNewsInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsInListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from row_news_in_list and casts the result to this type.
    return (RowNewsInListBinding)bind(component, view, R.layout.row_news_in_list);
  }
}
