/*
 * Fills six text views of a fuel filling row from its view model: date, address, name, liters,
 * amount and earned. Each model property has its own dirty bit (bits 1 to 6), bit 0 marks a new
 * model, and bit 7 forces a full refresh. Property callbacks set bits, and executeBindings reads
 * and writes only the fields whose masks overlap the pending bits. For example, a liters change
 * sets 0x10, which touches only the 0x91 mask.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;

public class RowFuelFillingsInListBindingImpl extends RowFuelFillingsInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without an expression, so all seven slots are found through
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView1;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView2;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView3;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView4;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView5;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView6;

    public RowFuelFillingsInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at slot 0 and the six text views at slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowFuelFillingsInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the row model at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after capture keeps these views from being mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 7 set, which overlaps all six masks, so every field is
        // written once, as null if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit alone; every mask below includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a lone invalidate bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable belongs to this layout; other ids return false without side
        // effects.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel Data) {
        // Registration must happen before the field is stored, so property changes from the new
        // model reach onFieldChange and the old model stops reporting.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The new model sets bit 0, which every read mask includes, so all six values are reread
        // on the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id ORs in its own bit and returns true to request a rebind; an id not
     * listed returns false and the views stay as they are.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel Data, int fieldId) {
        // BR._all sets bit 0 rather than every property bit, since bit 0 alone already selects
        // every field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fuelDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fuelAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fuelName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fuelLiters) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fuelAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fuelEarned) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset inside the lock, so updates arriving mid-pass leave new bits behind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ge.lemondo.gulfclub.vm.rows.FuelFillingsInListViewModel data = mData;
        java.lang.String dataFuelDate = null;
        java.lang.String dataFuelAddress = null;
        java.lang.String dataFuelAmount = null;
        java.lang.String dataFuelEarned = null;
        java.lang.String dataFuelName = null;
        java.lang.String dataFuelLiters = null;

        // 0xff covers bits 0 to 7; when no bit is set, no getter runs.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is bit 0, bit 7 and one property bit: 0x83 uses bit 1 for the date, 0x85
            // bit 2, 0xa1 bit 5, 0xc1 bit 6, 0x89 bit 3 and 0x91 bit 4.
            if ((dirtyFlags & 0x83L) != 0) {
                // A null model leaves the value null, and setText then clears the field.
                if (data != null) {
                    // read data.fuelDate
                    dataFuelDate = data.getFuelDate();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (data != null) {
                    // read data.fuelAddress
                    dataFuelAddress = data.getFuelAddress();
                }
            }
            // Example: after only an amount change the flags are 0x20; 0x20 & 0xa1 is nonzero, so
            // the amount is reread, while the other five masks give zero.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.fuelAmount
                    dataFuelAmount = data.getFuelAmount();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    // read data.fuelEarned
                    dataFuelEarned = data.getFuelEarned();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.fuelName
                    dataFuelName = data.getFuelName();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.fuelLiters
                    dataFuelLiters = data.getFuelLiters();
                }
            }
        }
        // The view writes are ordered by view, but each uses the same mask as its read, so every
        // write gets a value read in this pass.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFuelDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFuelAddress);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFuelName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFuelLiters);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataFuelAmount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFuelEarned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.fuelDate
        flag 2 (0x4L): data.fuelAddress
        flag 3 (0x8L): data.fuelName
        flag 4 (0x10L): data.fuelLiters
        flag 5 (0x20L): data.fuelAmount
        flag 6 (0x40L): data.fuelEarned
        flag 7 (0x80L): null
    flag mapping end*/
}
