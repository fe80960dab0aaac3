/*
 * Binds the unauthenticated home screen layout, fragment_unauth_home, to one screen model and four
 * list models, and exposes its named views as final fields for direct access. Callers get an
 * instance through inflate or bind, then hand in the models through the setters. The concrete
 * subclass stores each model and refreshes the views. Each getter returns whatever the last setter
 * stored, so it is null until that setter runs.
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
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.UnauthHomeViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthBlogRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthHomePricesRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthNewsRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthOffersRecyclerViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentUnauthHomeBinding extends ViewDataBinding {

    /**
     * Views taken from the inflated hierarchy by id. They are fixed for the lifetime of the
     * binding, while what they show comes from the bound models below.
     */
    public final LinearLayout authLayoutNews;
    public final LinearLayout authLayoutOffers;
    public final LinearLayout authLayoutPrices;
    public final RecyclerView authOffersRecycler;
    public final ImageView languageArrowIcon;
    public final GeorgianTextView languageTextView;
    public final RecyclerView unauthBlogRecycler;
    public final RelativeLayout unauthBtnAuth;
    public final RelativeLayout unauthBtnLang;
    public final ImageView unauthImvAuth;
    public final ImageView unauthImvEnglish;
    public final ImageView unauthImvGeorgian;
    public final ImageView unauthImvLang;
    public final LinearLayout unauthLayoutBlog;
    public final RelativeLayout unauthLayoutBottom;
    public final LinearLayout unauthLayoutLang;
    public final RelativeLayout unauthLayoutTop;
    public final RecyclerView unauthNewsRecycler;
    public final RecyclerView unauthPricesRecycler;
    /**
     * The five bound models. Each is written only through its abstract setter, which lets the
     * subclass record which model changed before the next refresh; assigning a field directly
     * would skip that refresh.
     */
    @Bindable
    protected UnauthNewsRecyclerViewModel mNewsrecycler;
    @Bindable
    protected UnauthBlogRecyclerViewModel mBlogrecycler;
    @Bindable
    protected UnauthHomeViewModel mData;
    @Bindable
    protected UnauthOffersRecyclerViewModel mOffersrecycler;
    @Bindable
    protected UnauthHomePricesRecyclerViewModel mPricesrecycler;

    /**
     * The view arguments arrive already resolved and are stored as they are. _localFieldCount
     * tells the base class how many observed slots to reserve for change listeners, one per model
     * the subclass observes.
     */
    protected FragmentUnauthHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout authLayoutNews, LinearLayout authLayoutOffers, LinearLayout authLayoutPrices, RecyclerView authOffersRecycler, ImageView languageArrowIcon, GeorgianTextView languageTextView, RecyclerView unauthBlogRecycler, RelativeLayout unauthBtnAuth, RelativeLayout unauthBtnLang, ImageView unauthImvAuth, ImageView unauthImvEnglish, ImageView unauthImvGeorgian, ImageView unauthImvLang, LinearLayout unauthLayoutBlog, RelativeLayout unauthLayoutBottom, LinearLayout unauthLayoutLang, RelativeLayout unauthLayoutTop, RecyclerView unauthNewsRecycler, RecyclerView unauthPricesRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLayoutNews = authLayoutNews;
        this.authLayoutOffers = authLayoutOffers;
        this.authLayoutPrices = authLayoutPrices;
        this.authOffersRecycler = authOffersRecycler;
        this.languageArrowIcon = languageArrowIcon;
        this.languageTextView = languageTextView;
        this.unauthBlogRecycler = unauthBlogRecycler;
        this.unauthBtnAuth = unauthBtnAuth;
        this.unauthBtnLang = unauthBtnLang;
        this.unauthImvAuth = unauthImvAuth;
        this.unauthImvEnglish = unauthImvEnglish;
        this.unauthImvGeorgian = unauthImvGeorgian;
        this.unauthImvLang = unauthImvLang;
        this.unauthLayoutBlog = unauthLayoutBlog;
        this.unauthLayoutBottom = unauthLayoutBottom;
        this.unauthLayoutLang = unauthLayoutLang;
        this.unauthLayoutTop = unauthLayoutTop;
        this.unauthNewsRecycler = unauthNewsRecycler;
        this.unauthPricesRecycler = unauthPricesRecycler;
    }

    public UnauthNewsRecyclerViewModel getNewsrecycler() {
        return mNewsrecycler;
    }

    /**
     * Null is accepted and is passed on to the news list at the next refresh.
     */
    public abstract void setNewsrecycler(@Nullable UnauthNewsRecyclerViewModel newsrecycler);

    public UnauthBlogRecyclerViewModel getBlogrecycler() {
        return mBlogrecycler;
    }

    public abstract void setBlogrecycler(@Nullable UnauthBlogRecyclerViewModel blogrecycler);

    public UnauthHomeViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable UnauthHomeViewModel data);

    public UnauthOffersRecyclerViewModel getOffersrecycler() {
        return mOffersrecycler;
    }

    public abstract void setOffersrecycler(@Nullable UnauthOffersRecyclerViewModel offersrecycler);

    public UnauthHomePricesRecyclerViewModel getPricesrecycler() {
        return mPricesrecycler;
    }

    public abstract void setPricesrecycler(@Nullable UnauthHomePricesRecyclerViewModel pricesrecycler);

    @NonNull
    public static FragmentUnauthHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnauthHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unauth_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnauthHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnauthHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unauth_home, null, false, component);
    }

    public static FragmentUnauthHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnauthHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_unauth_home for this cast to hold.
        return (FragmentUnauthHomeBinding) bind(component, view, R.layout.fragment_unauth_home);
    }
}
