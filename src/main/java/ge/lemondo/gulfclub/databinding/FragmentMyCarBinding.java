package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The FragmentMyCarBinding that permits to access the views in the layout in a type safe way,
 * and takes advantage of the binding expressions defined for the views.
 * <p>
 * Data binding class for fragment_my_car layout using {@link ge.lemondo.gulfclub.R.layout#fragment_my_car}
 * */
public abstract class FragmentMyCarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views handed in by the subclass constructor from its bindings array. They stay fixed for the
     * life of the binding.
     */
    public final android.widget.LinearLayout emptyView;
    public final androidx.recyclerview.widget.RecyclerView lotteryListRecycler;
    public final androidx.recyclerview.widget.RecyclerView lotteryVoucherListRecycler;
    public final android.widget.RelativeLayout othersBtnLogout;
    public final android.widget.ImageView othersImvLogout;
    public final android.widget.LinearLayout promosView;
    public final android.widget.LinearLayout vouchersView;
    /**
     * The three bound variables. Each is assigned only through its abstract setter, so each getter
     * returns null until that setter runs.
     */
    @Bindable
    protected ge.lemondo.gulfclub.vm.MyCarViewModel mData;
    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel mRecycler;
    @Bindable
    protected ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel mRecyclerVoucher;

    /**
     * The views must arrive in this parameter order. A subclass that passes them in another order
     * would assign the wrong view to a field of the same type.
     */
    protected FragmentMyCarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
                           , @NonNull android.widget.LinearLayout emptyView, @NonNull androidx.recyclerview.widget.RecyclerView lotteryListRecycler, @NonNull androidx.recyclerview.widget.RecyclerView lotteryVoucherListRecycler, @NonNull android.widget.RelativeLayout othersBtnLogout, @NonNull android.widget.ImageView othersImvLogout, @NonNull android.widget.LinearLayout promosView, @NonNull android.widget.LinearLayout vouchersView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.lotteryListRecycler = lotteryListRecycler;
        this.lotteryVoucherListRecycler = lotteryVoucherListRecycler;
        this.othersBtnLogout = othersBtnLogout;
        this.othersImvLogout = othersImvLogout;
        this.promosView = promosView;
        this.vouchersView = vouchersView;

    }

    public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.MyCarViewModel data);


    /**
     * Returns null until setData is called.
     */
    @Nullable
    public ge.lemondo.gulfclub.vm.MyCarViewModel getData() {
        return mData;
    }

    public abstract void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel recycler);


    /**
     * Returns null until setRecycler is called.
     */
    @Nullable
    public ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel getRecycler() {
        return mRecycler;
    }

    public abstract void setRecyclerVoucher(@Nullable ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel recyclerVoucher);


    /**
     * Returns null until setRecyclerVoucher is called.
     */
    @Nullable
    public ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel getRecyclerVoucher() {
        return mRecyclerVoucher;
    }    /** Inflates the fragment_my_car layout and returns its binding.
     * @param inflater The LayoutInflater used to inflate the view. This must not be <code>null</code>.
     * @param root The parent view to which the new view will be added as child.
     * @param attachToRoot Whether the new view should be a child of the {@code root} argument.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the layout id passed is fragment_my_car.
        return (FragmentMyCarBinding)ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_my_car, root, attachToRoot, bindingComponent);
    }    /** Inflates the fragment_my_car layout and returns its binding.
     * @param inflater The LayoutInflater used to inflate the view. This must not be <code>null</code>.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #inflate(LayoutInflater)
     */
    @Deprecated
    public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached. The caller
        // must add it to a view tree.
        return (FragmentMyCarBinding)ViewDataBinding.inflateInternal(inflater, ge.lemondo.gulfclub.R.layout.fragment_my_car, null, false, bindingComponent);
    }    /** Binds the given view of the fragment_my_car layout.
     * @param view The view to be bound. This must not be <code>null</code>.
     * @return The binding associated with the view.
     */
    @NonNull
    public static FragmentMyCarBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component.
     *
     * @see #bind(View)
     */
    @Deprecated
    public static FragmentMyCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_my_car for the cast to this type to hold.
        return (FragmentMyCarBinding)bind(bindingComponent, view, ge.lemondo.gulfclub.R.layout.fragment_my_car);
    }}
