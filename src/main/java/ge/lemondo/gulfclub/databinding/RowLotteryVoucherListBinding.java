/*
 * Declares the binding for a voucher row layout. It holds the bindable VouchersInListViewModel and
 * exposes eight views as public final fields: card, product container, image, title, expiration,
 * code, details and a trailing layout. Callers can use these views without looking them up. The
 * static inflate and bind methods build the concrete binding for
 * R.layout.row_lottery_voucher_list, and setData is left to the subclass.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.rows.VouchersInListViewModel;

public abstract class RowLotteryVoucherListBinding extends ViewDataBinding {
	@Bindable
	protected VouchersInListViewModel mData;
	/**
	 * The view fields are final, so they are assigned once in the constructor and keep the same
	 * references for the binding's lifetime.
	 */
	@NonNull
	public final android.widget.RelativeLayout lastElementView;
	@NonNull
	public final ge.lemondo.gulfclub.lib.view.GeorgianTextView productTitle;
	@NonNull
	public final android.widget.TextView voucherCode;
	@NonNull
	public final ge.lemondo.gulfclub.lib.view.GeorgianTextView voucherDetails;
	@NonNull
	public final ge.lemondo.gulfclub.lib.view.GeorgianTextView voucherExpiration;
	@NonNull
	public final androidx.cardview.widget.CardView voucherProductCard;
	@NonNull
	public final android.widget.ImageView voucherProductImage;
	@NonNull
	public final android.widget.LinearLayout voucherProductView;

	/**
	 * The subclass passes these views from its bindings array in this parameter order. A mismatch
	 * would bind a field to the wrong view or fail the casts.
	 */
	protected RowLotteryVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RelativeLayout lastElementView
		, ge.lemondo.gulfclub.lib.view.GeorgianTextView productTitle
		, android.widget.TextView voucherCode
		, ge.lemondo.gulfclub.lib.view.GeorgianTextView voucherDetails
		, ge.lemondo.gulfclub.lib.view.GeorgianTextView voucherExpiration
		, androidx.cardview.widget.CardView voucherProductCard
		, android.widget.ImageView voucherProductImage
		, android.widget.LinearLayout voucherProductView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lastElementView = lastElementView;
		this.productTitle = productTitle;
		this.voucherCode = voucherCode;
		this.voucherDetails = voucherDetails;
		this.voucherExpiration = voucherExpiration;
		this.voucherProductCard = voucherProductCard;
		this.voucherProductImage = voucherProductImage;
		this.voucherProductView = voucherProductView;
	}

	public VouchersInListViewModel getData() {
		return mData;
	}

	public abstract void setData(@Nullable VouchersInListViewModel data);

	@NonNull
	public static RowLotteryVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (RowLotteryVoucherListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_voucher_list, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static RowLotteryVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// A null parent means no layout parameters from a container, and the returned root is not
		// attached anywhere.
		return (RowLotteryVoucherListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_voucher_list, null, false, bindingComponent);
	}
	@NonNull
	public static RowLotteryVoucherListBinding bind(@NonNull View view) {
	    return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryVoucherListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (RowLotteryVoucherListBinding)bind(bindingComponent, view, R.layout.row_lottery_voucher_list);
	}

}
