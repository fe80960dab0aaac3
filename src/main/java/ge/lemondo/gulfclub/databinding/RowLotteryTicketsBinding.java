/*
 * Declares the binding for a lottery tickets row, exposing the ticketsNumber text view and the
 * bindable data model. Its static inflate and bind methods build the concrete binding for
 * R.layout.row_lottery_tickets. setData is left abstract for the subclass, which both stores the
 * model and schedules the view update.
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

public abstract class RowLotteryTicketsBinding extends ViewDataBinding {
	@Bindable
	protected ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel mData;
	public final ge.lemondo.gulfclub.lib.view.GeorgianTextView ticketsNumber;

	/**
	 * _localFieldCount tells the base class how many observable sources the subclass will
	 * register, one per slot index.
	 */
	protected RowLotteryTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ge.lemondo.gulfclub.lib.view.GeorgianTextView ticketsNumber
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ticketsNumber = ticketsNumber;
	}

	public ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel getData() {
		return mData;
	}

	public abstract void setData(@Nullable ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel data);

	@NonNull
	public static RowLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (RowLotteryTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_tickets, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static RowLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and no attach, the caller is responsible for adding the returned root
		// view to a container.
		return (RowLotteryTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_lottery_tickets, null, false, bindingComponent);
	}
	@NonNull
	public static RowLotteryTicketsBinding bind(@NonNull View view) {
	    return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowLotteryTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (RowLotteryTicketsBinding)bind(bindingComponent, view, R.layout.row_lottery_tickets);
	}

}
