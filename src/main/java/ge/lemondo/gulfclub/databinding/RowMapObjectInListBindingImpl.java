/*
 * Binds a MapObjectInListViewModel to a list row by writing its region, address and distance into
 * three text views. setData registers the model as observable slot 0 and marks the data bit dirty.
 * Property changes reach onChangeData through onFieldChange, and each one sets its own bit.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose bits
 * are set and updates only the matching views. invalidateAll sets a separate bit that is part of
 * every mask, so the next pass rewrites all three views.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowMapObjectInListBindingImpl extends RowMapObjectInListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // list_poi_types_layout has no expression on it, so it is found by id and placed in slot 4
        // of the bindings array. The private constructor passes that slot to the base class as its
        // second layout.
        sViewsWithIds.put(R.id.list_poi_types_layout, 4);
    }
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView1;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView2;

    public RowMapObjectInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 3 hold the tagged views and slot 4 holds
        // the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMapObjectInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.listLayoutRoot.setTag(null);
        this.listTxtDistance.setTag(null);
        this.mboundView1 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so that bind or DataBindingUtil.getBinding on that
        // view returns this object.
        setRootTag(root);
        // Makes the first executeBindings write all three texts even if setData is never called;
        // in that case they get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x10 is contained in every
                // mask that executeBindings tests (0x13, 0x15 and 0x19).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a property change that arrived
            // from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout knows; any other id leaves state unchanged and
        // returns false.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel Data) {
        // Moves the property listener from the old model to the new one, so later changes arrive
        // in onFieldChange as localFieldId 0; with null it only unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes region, address and
            // distance together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a BR.address change sets 0x4; in the next pass only mask 0x15 matches, so only
     * getAddress is called and only mboundView2 is rewritten. Returning true lets the base class
     * schedule that rebind.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.region) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unrecognised property id returns false, so it triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataRegion = null;
        java.lang.String dataDistance = null;
        ge.lemondo.gulfclub.vm.rows.MapObjectInListViewModel data = mData;
        java.lang.CharSequence dataAddress = null;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {

                // When data is null, all three locals stay null and the views are given null text.
                if ((dirtyFlags & 0x13L) != 0 && data != null) {
                    // read data.region
                    dataRegion = data.getRegion();
                }
                if ((dirtyFlags & 0x15L) != 0 && data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                }
                if ((dirtyFlags & 0x19L) != 0 && data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                }
        }
        // Distance is rewritten when the model is swapped (0x1), when distance changes (0x8) or on
        // full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.listTxtDistance, dataDistance);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataRegion);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataAddress);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.region
        flag 2 (0x4L): data.address
        flag 3 (0x8L): data.distance
        flag 4 (0x10L): null
    flag mapping end*/
}
