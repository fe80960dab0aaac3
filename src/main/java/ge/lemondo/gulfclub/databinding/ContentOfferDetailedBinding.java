/*
 * Declares the binding type for the content_offer_detailed layout. It exposes ten id-mapped views
 * to callers: images for close, cover and merchant, the discount layout, and text views for
 * address, details, percentage, points, time and title. It also holds the OfferDetailedViewModel
 * that a subclass assigns through setData. Every static inflate and bind overload resolves to the
 * library's inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.OfferDetailedViewModel;

/**
 * The public view fields are final and set once by the constructor, so callers can read them
 * directly instead of looking views up by id.
 */
public abstract class ContentOfferDetailedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailsImvClose;
    @NonNull
    public final ImageView orderImvCover;
    @NonNull
    public final ImageView orderImvMerchant;
    @NonNull
    public final RelativeLayout orderLayoutDiscount;
    @NonNull
    public final GeorgianTextView orderTxtAddress;
    @NonNull
    public final GeorgianTextView orderTxtDetails;
    @NonNull
    public final GeorgianTextView orderTxtPercentage;
    @NonNull
    public final GeorgianTextView orderTxtPoints;
    @NonNull
    public final GeorgianTextView orderTxtTime;
    @NonNull
    public final GeorgianTextView orderTxtTitle;
    // variables
    @Bindable
    protected OfferDetailedViewModel mData;

    /**
     * The subclass passes these views in parameter order from its bindings array. The order of the
     * array indices differs from this order, so each argument must stay in its named position.
     */
    protected ContentOfferDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView detailsImvClose
        , ImageView orderImvCover
        , ImageView orderImvMerchant
        , RelativeLayout orderLayoutDiscount
        , GeorgianTextView orderTxtAddress
        , GeorgianTextView orderTxtDetails
        , GeorgianTextView orderTxtPercentage
        , GeorgianTextView orderTxtPoints
        , GeorgianTextView orderTxtTime
        , GeorgianTextView orderTxtTitle
    ) {
        // Passes the observable slot count to the base class before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsImvClose = detailsImvClose;
        this.orderImvCover = orderImvCover;
        this.orderImvMerchant = orderImvMerchant;
        this.orderLayoutDiscount = orderLayoutDiscount;
        this.orderTxtAddress = orderTxtAddress;
        this.orderTxtDetails = orderTxtDetails;
        this.orderTxtPercentage = orderTxtPercentage;
        this.orderTxtPoints = orderTxtPoints;
        this.orderTxtTime = orderTxtTime;
        this.orderTxtTitle = orderTxtTitle;
    }

    /**
     * Implementations register the model for change notifications and schedule a rebind, so the
     * views change on a later pass and not during this call.
     */
    public abstract void setData(@Nullable OfferDetailedViewModel data);

    /**
     * Returns the model last passed to setData, or null if none was set.
     */
    @Nullable
    public OfferDetailedViewModel getData() {
        return mData;
    }

    @NonNull
    public static ContentOfferDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout through the binding component and returns the
        // binding for its root, which is cast to this type.
        return (ContentOfferDetailedBinding) ViewDataBinding.<ContentOfferDetailedBinding>inflateInternal(inflater, R.layout.content_offer_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentOfferDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ContentOfferDetailedBinding) ViewDataBinding.<ContentOfferDetailedBinding>inflateInternal(inflater, R.layout.content_offer_detailed, null, false, bindingComponent);
    }

    @NonNull
    public static ContentOfferDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOfferDetailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view hierarchy already inflated from content_offer_detailed instead of inflating
        // a new one.
        return (ContentOfferDetailedBinding)bind(bindingComponent, view, R.layout.content_offer_detailed);
    }
}
