/*
 * Holds typed references to the fragment_offers layout's views (a history button and its icon,
 * sort and type icons, the offers RecyclerView and seven underline views) together with two
 * bindable model slots, an OffersViewModel and an OffersListRecyclerViewModel. The constructor
 * stores the views resolved by the concrete subclass. setData and setRecycler are abstract, so
 * that subclass decides how a new model reaches the views, while the getters return the stored
 * fields. Static inflate and bind overloads create or attach the binding for fragment_offers, the
 * shorter forms supplying DataBindingUtil.getDefaultComponent().
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOffersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout offersBtnHistory;
    @NonNull
    public final android.widget.ImageView offersImvHistory;
    @NonNull
    public final android.widget.ImageView offersImvSort;
    @NonNull
    public final android.widget.ImageView offersImvType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offersListRecycler;
    /**
     * The underline views are typed as plain View, so only generic View operations such as
     * setVisibility apply without a cast.
     */
    @NonNull
    public final View underLineAll;
    @NonNull
    public final View underLineCars;
    @NonNull
    public final View underLineEntertain;
    @NonNull
    public final View underLineFood;
    @NonNull
    public final View underLineMovies;
    @NonNull
    public final View underLineShop;
    @NonNull
    public final View underLineSport;

    /**
     * mData and mRecycler start null, so getData and getRecycler return null until a setter stores
     * a model.
     */
    @Bindable
    protected ge.lemondo.gulfclub.vm.OffersViewModel mData;
    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel mRecycler;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass registers; each
     * view argument goes unchanged into a final field, fixed for the binding's lifetime.
     */
    protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout offersBtnHistory
        , android.widget.ImageView offersImvHistory
        , android.widget.ImageView offersImvSort
        , android.widget.ImageView offersImvType
        , androidx.recyclerview.widget.RecyclerView offersListRecycler
        , View underLineAll
        , View underLineCars
        , View underLineEntertain
        , View underLineFood
        , View underLineMovies
        , View underLineShop
        , View underLineSport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersBtnHistory = offersBtnHistory;
        this.offersImvHistory = offersImvHistory;
        this.offersImvSort = offersImvSort;
        this.offersImvType = offersImvType;
        this.offersListRecycler = offersListRecycler;
        this.underLineAll = underLineAll;
        this.underLineCars = underLineCars;
        this.underLineEntertain = underLineEntertain;
        this.underLineFood = underLineFood;
        this.underLineMovies = underLineMovies;
        this.underLineShop = underLineShop;
        this.underLineSport = underLineSport;
    }
    /**
     * Abstract, so the concrete binding supplies how a new OffersViewModel is stored and applied
     * to the views.
     */
    public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.OffersViewModel Data);

    @Nullable
    public ge.lemondo.gulfclub.vm.OffersViewModel getData() {
        return mData;
    }

    /**
     * Abstract like setData; the concrete binding decides how the list model reaches
     * offersListRecycler.
     */
    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel Recycler);

    @Nullable
    public ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOffersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout parameters come from a container, and the caller must add
        // the view to a parent.
        return (FragmentOffersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_offers, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOffersBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from fragment_offers instead of inflating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOffersBinding)bind(bindingComponent, view, ge.lemondo.gulfclub.R.layout.fragment_offers);
    }
}
