/*
 * Declares the typed binding for the fragment_auth_home layout: one final reference for each view
 * with an id, plus five bindable slots for the main model and four recycler models. The
 * constructor only stores the views it is handed and the base-class setup; it reads and binds
 * nothing. Static inflate and bind methods build an instance from a LayoutInflater or an existing
 * view. The forms without a component pass the default DataBindingComponent on to the deprecated
 * variants that accept it as Object. Each model getter returns its field unchanged, so it is null
 * until the matching setter has stored a value.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.AuthHomeViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel;

public abstract class FragmentAuthHomeBinding extends ViewDataBinding {
  @NonNull
  public final GeorgianCapsTextView asdsadas;

  @NonNull
  public final RecyclerView authBlogRecycler;

  @NonNull
  public final RelativeLayout authBtnHistory;

  @NonNull
  public final RelativeLayout authBtnLang;

  @NonNull
  public final ImageView authImvCode;

  @NonNull
  public final ImageView authImvEnglish;

  @NonNull
  public final ImageView authImvGeorgian;

  @NonNull
  public final ImageView authImvHistory;

  @NonNull
  public final ImageView authImvLang;

  @NonNull
  public final LinearLayout authLayoutBarcode;

  @NonNull
  public final LinearLayout authLayoutBlog;

  @NonNull
  public final RelativeLayout authLayoutBottom;

  @NonNull
  public final RelativeLayout authLayoutCode;

  @NonNull
  public final LinearLayout authLayoutDoTicketScan;

  @NonNull
  public final LinearLayout authLayoutLang;

  @NonNull
  public final LinearLayout authLayoutNews;

  @NonNull
  public final LinearLayout authLayoutNonVerified;

  @NonNull
  public final LinearLayout authLayoutOffers;

  @NonNull
  public final LinearLayout authLayoutPrices;

  @NonNull
  public final RelativeLayout authLayoutTop;

  @NonNull
  public final LinearLayout authLayoutVerification;

  @NonNull
  public final RecyclerView authNewsRecycler;

  @NonNull
  public final RecyclerView authOffersRecycler;

  @NonNull
  public final RecyclerView authPricesRecycler;

  @NonNull
  public final ProgressBar authProgressBar;

  @NonNull
  public final ScrollView authScrollBar;

  @NonNull
  public final GeorgianTextView authTxtCardPlease;

  @NonNull
  public final GeorgianTextView authTxtCardnumber;

  @NonNull
  public final GeorgianTextView authTxtCode;

  @NonNull
  public final GeorgianTextView authTxtLiters;

  @NonNull
  public final GeorgianTextView authTxtNonVerified;

  @NonNull
  public final GeorgianTextView authTxtPhoneNumber;

  @NonNull
  public final GeorgianTextView authTxtPointsAvailable;

  @NonNull
  public final GeorgianCapsTextView authTxtUsername;

  @NonNull
  public final GeorgianTextView authTxtValidTill;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView languageArrowIcon;

  @NonNull
  public final GeorgianTextView languageTextView;

  /**
   * Bindable so the property has a BR id the library can use; protected so the concrete setter can
   * store into it while outside callers use getData.
   */
  @Bindable
  protected AuthHomeViewModel mData;

  /**
   * This and the three fields below follow the same rule as mData: they are written only through
   * the abstract setters and read through plain getters.
   */
  @Bindable
  protected AuthHomePricesRecyclerViewModel mPricesrecycler;

  @Bindable
  protected AuthNewsRecyclerViewModel mNewsrecycler;

  @Bindable
  protected AuthBlogRecyclerViewModel mBlogrecycler;

  @Bindable
  protected OffersRecyclerViewModel mOffersrecycler;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views must
   * arrive in this exact order because each one is stored into the field of the same name.
   */
  protected FragmentAuthHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeorgianCapsTextView asdsadas, RecyclerView authBlogRecycler, RelativeLayout authBtnHistory,
      RelativeLayout authBtnLang, ImageView authImvCode, ImageView authImvEnglish,
      ImageView authImvGeorgian, ImageView authImvHistory, ImageView authImvLang,
      LinearLayout authLayoutBarcode, LinearLayout authLayoutBlog, RelativeLayout authLayoutBottom,
      RelativeLayout authLayoutCode, LinearLayout authLayoutDoTicketScan,
      LinearLayout authLayoutLang, LinearLayout authLayoutNews,
      LinearLayout authLayoutNonVerified, LinearLayout authLayoutOffers,
      LinearLayout authLayoutPrices, RelativeLayout authLayoutTop,
      LinearLayout authLayoutVerification, RecyclerView authNewsRecycler,
      RecyclerView authOffersRecycler, RecyclerView authPricesRecycler,
      ProgressBar authProgressBar, ScrollView authScrollBar, GeorgianTextView authTxtCardPlease,
      GeorgianTextView authTxtCardnumber, GeorgianTextView authTxtCode, GeorgianTextView authTxtLiters,
      GeorgianTextView authTxtNonVerified, GeorgianTextView authTxtPhoneNumber,
      GeorgianTextView authTxtPointsAvailable, GeorgianCapsTextView authTxtUsername,
      GeorgianTextView authTxtValidTill, ImageView bannerImage, ImageView languageArrowIcon,
      GeorgianTextView languageTextView) {
    // The base class is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.asdsadas = asdsadas;
    this.authBlogRecycler = authBlogRecycler;
    this.authBtnHistory = authBtnHistory;
    this.authBtnLang = authBtnLang;
    this.authImvCode = authImvCode;
    this.authImvEnglish = authImvEnglish;
    this.authImvGeorgian = authImvGeorgian;
    this.authImvHistory = authImvHistory;
    this.authImvLang = authImvLang;
    this.authLayoutBarcode = authLayoutBarcode;
    this.authLayoutBlog = authLayoutBlog;
    this.authLayoutBottom = authLayoutBottom;
    this.authLayoutCode = authLayoutCode;
    this.authLayoutDoTicketScan = authLayoutDoTicketScan;
    this.authLayoutLang = authLayoutLang;
    this.authLayoutNews = authLayoutNews;
    this.authLayoutNonVerified = authLayoutNonVerified;
    this.authLayoutOffers = authLayoutOffers;
    this.authLayoutPrices = authLayoutPrices;
    this.authLayoutTop = authLayoutTop;
    this.authLayoutVerification = authLayoutVerification;
    this.authNewsRecycler = authNewsRecycler;
    this.authOffersRecycler = authOffersRecycler;
    this.authPricesRecycler = authPricesRecycler;
    this.authProgressBar = authProgressBar;
    this.authScrollBar = authScrollBar;
    this.authTxtCardPlease = authTxtCardPlease;
    this.authTxtCardnumber = authTxtCardnumber;
    this.authTxtCode = authTxtCode;
    this.authTxtLiters = authTxtLiters;
    this.authTxtNonVerified = authTxtNonVerified;
    this.authTxtPhoneNumber = authTxtPhoneNumber;
    this.authTxtPointsAvailable = authTxtPointsAvailable;
    this.authTxtUsername = authTxtUsername;
    this.authTxtValidTill = authTxtValidTill;
    this.bannerImage = bannerImage;
    this.languageArrowIcon = languageArrowIcon;
    this.languageTextView = languageTextView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound; null is an
   * accepted value.
   */
  public abstract void setData(@Nullable AuthHomeViewModel data);

  /**
   * Returns null before setData runs, since nothing in this class assigns mData.
   */
  @Nullable
  public AuthHomeViewModel getData() {
    return mData;
  }

  public abstract void setPricesrecycler(@Nullable AuthHomePricesRecyclerViewModel pricesrecycler);

  @Nullable
  public AuthHomePricesRecyclerViewModel getPricesrecycler() {
    return mPricesrecycler;
  }

  public abstract void setNewsrecycler(@Nullable AuthNewsRecyclerViewModel newsrecycler);

  @Nullable
  public AuthNewsRecyclerViewModel getNewsrecycler() {
    return mNewsrecycler;
  }

  public abstract void setBlogrecycler(@Nullable AuthBlogRecyclerViewModel blogrecycler);

  @Nullable
  public AuthBlogRecyclerViewModel getBlogrecycler() {
    return mBlogrecycler;
  }

  public abstract void setOffersrecycler(@Nullable OffersRecyclerViewModel offersrecycler);

  @Nullable
  public OffersRecyclerViewModel getOffersrecycler() {
    return mOffersrecycler;
  }

  @NonNull
  public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, or null
    // if none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root detached, so the caller must add
    // getRoot() to a container itself, and the root's XML layout parameters are not applied until
    // then.
    return ViewDataBinding.<FragmentAuthHomeBinding>inflateInternal(inflater, R.layout.fragment_auth_home, null, false, component);
  }

  /**
   * Passing the container lets the root take layout parameters from it; with attachToParent true
   * the root is also added to that container.
   */
  @NonNull
  public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToParent) {
    // Same delegation as the parentless form: the default component is looked up here and passed
    // on as Object.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_auth_home, so a binding
    // created here always describes that one layout.
    return ViewDataBinding.<FragmentAuthHomeBinding>inflateInternal(inflater, R.layout.fragment_auth_home, root, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_auth_home, such as a fragment's existing
   * root, instead of inflating a new one.
   */
  @NonNull
  public static FragmentAuthHomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type; the view must therefore come from fragment_auth_home.
    return (FragmentAuthHomeBinding)bind(component, view, R.layout.fragment_auth_home);
  }
}
