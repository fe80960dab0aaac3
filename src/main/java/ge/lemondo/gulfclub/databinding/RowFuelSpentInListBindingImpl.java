/*
 * Binds a spent-fuel voucher row to its view model. Five text views show purchase time, expiry
 * time, title, points and status, and a click handler is set on an inner container. Bits 1 to 5
 * track those five model properties, bit 0 marks a new model and bit 6 forces a full refresh.
 * executeBindings clears the bits under a lock and rewrites only the views whose masks overlap
 * them.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowFuelSpentInListBindingImpl extends RowFuelSpentInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status container has an id but no expression, so it takes the fixed slot 7 after the
        // six tagged views.
        sViewsWithIds.put(R.id.order_layout_status, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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

    public RowFuelSpentInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 to 7, the last being the status container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowFuelSpentInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed up to become the public status view; one observed local field, the
        // model at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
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
        // Starts with only bit 6 set; since every mask includes 0x40, the first pass writes all
        // views and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 6 alone already selects every update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than data so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel Data) {
        // Re-points the slot-0 property listener to the new model before storing it, so only its
        // changes set bits.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into its dirty bit and asks for a rebind by returning true;
     * unrecognised ids return false.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel Data, int fieldId) {
        // BR._all sets bit 0, which every mask contains, so the whole row is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buyTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.expireTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orderTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderPoints) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.orderStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically, so bits set during this pass survive for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ge.lemondo.gulfclub.vm.rows.FuelSpentInListViewModel data = mData;
        java.lang.String dataBuyTime = null;
        java.lang.String dataExpireTime = null;
        android.view.View.OnClickListener dataOnVoucherClick = null;
        java.lang.String dataOrderTitle = null;
        java.lang.String dataOrderPoints = null;
        java.lang.String dataOrderStatus = null;

        // 0x7f spans bits 0 to 6; with no bit set, no model method is called.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x49 is bits 0, 3 and 6: new model, title change or full refresh. Example: a points
            // change sets 0x10, and 0x10 & 0x49 is zero, so the title is not reread.
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.orderTitle
                    dataOrderTitle = data.getOrderTitle();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (data != null) {
                    // read data.buyTime
                    dataBuyTime = data.getBuyTime();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (data != null) {
                    // read data.expireTime
                    dataExpireTime = data.getExpireTime();
                }
            }
            // 0x41 has no property bit, so the click handler is fetched again only for a new model
            // or a full refresh, never for a single property change.
            if ((dirtyFlags & 0x41L) != 0) {
                // With a null model each value stays null, so texts are cleared and the click
                // listener is removed.
                if (data != null) {
                    // read data.onVoucherClick()
                    dataOnVoucherClick = data.onVoucherClick();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.orderPoints
                    dataOrderPoints = data.getOrderPoints();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.orderStatus
                    dataOrderStatus = data.getOrderStatus();
                }
            }
        }
        // Each write uses the same mask as its read, so it always receives the value read in this
        // pass.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setOnClickListener(dataOnVoucherClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBuyTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataExpireTime);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOrderTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataOrderPoints);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.buyTime
        flag 2 (0x4L): data.expireTime
        flag 3 (0x8L): data.orderTitle
        flag 4 (0x10L): data.orderPoints
        flag 5 (0x20L): data.orderStatus
        flag 6 (0x40L): null
    flag mapping end*/
}
