/*
 * Abstract binding type for the lottery row layout. It exposes five views as public fields and
 * holds two bindable variables: the row's own model and a voucher list model. Static factories
 * inflate the layout or bind an existing view and cast the result to this type. The concrete
 * subclass implements both setters and decides how the views react.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;

public abstract class RowLotteryListBinding extends ViewDataBinding {
    /**
     * The five view fields are set once in the constructor from the subclass's view mapping and
     * never reassigned.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout childView;
    @NonNull
    public final View hideView;
    @NonNull
    public final View hideView2;
    @NonNull
    public final ImageView image;
    /**
     * Row model, written by the subclass in setData.
     */
    @Bindable
    protected ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel mData;
    /**
     * List-level model, written separately through setRecycler, so a row can have either variable
     * set without the other.
     */
    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel mRecycler;

    /**
     * Receives the five views in declaration order after the observed-field count.
     */
    protected RowLotteryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, LinearLayout childView, View hideView, View hideView2
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.childView = childView;
        this.hideView = hideView;
        this.hideView2 = hideView2;
        this.image = image;
    }
    public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel Data);

    @Nullable
    public ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel getData() {
        return mData;
    }

    /**
     * Set independently of setData; a binding pass may run with only one of the two variables
     * present.
     */
    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel Recycler);

    @Nullable
    public ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    /**
     * Uses the app-wide default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static RowLotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (RowLotteryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowLotteryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLotteryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return (RowLotteryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_list, null, false, bindingComponent);
    }
    public static RowLotteryListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLotteryListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // row_lottery_list.
        return (RowLotteryListBinding)bind(bindingComponent, view, R.layout.row_lottery_list);
    }
}
