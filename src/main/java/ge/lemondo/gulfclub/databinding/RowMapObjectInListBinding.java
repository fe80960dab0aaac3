/*
 * Declares the binding for a map-object list row. It holds the bindable MapObjectInListViewModel
 * and exposes the row's root layout, the POI types layout and the distance text view as public
 * final fields. Static inflate and bind methods create the binding for
 * R.layout.row_map_object_in_list, using either the default binding component or one the caller
 * supplies. setData is implemented by the concrete subclass.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel;

public abstract class RowMapObjectInListBinding extends ViewDataBinding {
	@Bindable
	protected MapObjectInListViewModel mData;
	@NonNull
	public final LinearLayout listLayoutRoot;
	@NonNull
	public final LinearLayout listPoiTypesLayout;
	@NonNull
	public final GeorgianTextView listTxtDistance;

	/**
	 * The subclass passes the three views in this order after resolving them from the layout.
	 * _localFieldCount sets how many observable sources it may register.
	 */
	protected RowMapObjectInListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout listLayoutRoot
		, LinearLayout listPoiTypesLayout
		, GeorgianTextView listTxtDistance
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.listLayoutRoot = listLayoutRoot;
		this.listPoiTypesLayout = listPoiTypesLayout;
		this.listTxtDistance = listTxtDistance;
	}

	public MapObjectInListViewModel getData() {
		return mData;
	}

	public abstract void setData(@Nullable MapObjectInListViewModel data);

	@NonNull
	public static RowMapObjectInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument overload with DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowMapObjectInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (RowMapObjectInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_map_object_in_list, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static RowMapObjectInListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowMapObjectInListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and no attach, so the caller must add the root to a container.
		return (RowMapObjectInListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_map_object_in_list, null, false, bindingComponent);
	}
	@NonNull
	public static RowMapObjectInListBinding bind(@NonNull View view) {
	    // Wraps an existing view of this layout instead of inflating a new one.
	    return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RowMapObjectInListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (RowMapObjectInListBinding)bind(bindingComponent, view, R.layout.row_map_object_in_list);
	}

}
