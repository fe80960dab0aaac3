/*
 * Declares the abstract binding for the row_order_in_list layout. It holds a nullable
 * OffersVerInListViewModel in mData and exposes five views as public final fields: the buy button,
 * the rounded image, the discount layout, the time-left text and the percentage text. The static
 * inflate and bind helpers create or attach the layout and cast the result to this type. setData
 * and the dirty tracking are left to the subclass.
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
import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.OffersVerInListViewModel;

public abstract class RowOrderInListBinding extends ViewDataBinding {
    @Bindable
    protected OffersVerInListViewModel mData;

    /**
     * Filled once by the constructor. executeBindings in RowOrderInListBindingImpl sets nothing on
     * these five views.
     */
    @NonNull
    public final GeorgianCapsTextView orderBtnBuy;
    @NonNull
    public final RoundedImageView orderImvPic;
    @NonNull
    public final RelativeLayout orderLayoutDiscount;
    @NonNull
    public final GeorgianTextView orderTimeLeft;
    @NonNull
    public final GeorgianTextView orderTxtPercentage;
    /**
     * The five views arrive already cast from the subclass constructor, which takes them from
     * mapBindings slots 5 to 9.
     */
    protected RowOrderInListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GeorgianCapsTextView orderBtnBuy, RoundedImageView orderImvPic, RelativeLayout orderLayoutDiscount, GeorgianTextView orderTimeLeft, GeorgianTextView orderTxtPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBtnBuy = orderBtnBuy;
        this.orderImvPic = orderImvPic;
        this.orderLayoutDiscount = orderLayoutDiscount;
        this.orderTimeLeft = orderTimeLeft;
        this.orderTxtPercentage = orderTxtPercentage;
    }
    /**
     * Implementations must both store the model and register it for change notices, as
     * RowOrderInListBindingImpl does.
     */
    public abstract void setData(@Nullable OffersVerInListViewModel Data);
    @Nullable
    public OffersVerInListViewModel getData() {
        return mData;
    }
    @NonNull
    public static RowOrderInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOrderInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowOrderInListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_order_in_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowOrderInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the row is not attached; the caller adds the returned root
        // itself.
        return (RowOrderInListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_order_in_list, null, false, component);
    }
    @Deprecated
    public static RowOrderInListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOrderInListBinding) bind(component, view, R.layout.row_order_in_list);
    }
    public static RowOrderInListBinding bind(@NonNull View view) {
        // Binds a view already inflated from row_order_in_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
