/*
 * Concrete voucher list binding that pushes two models into views. The recycler model reaches the
 * price recycler through a static binding adapter, and the screen model's close-click listener
 * goes onto an inner layout. Each setter registers its model as an observable local field, sets
 * its own dirty bit and requests a rebind. executeBindings then snapshots and clears the mask and
 * applies only the sections whose bit, or the full-rebind bit, is set. BR._all change callbacks
 * from either model set the same bits as the setters, so both routes end in the same rebind.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ActivityVouchersListBindingImpl extends ActivityVouchersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the close image and the price layout are looked up by id, at slots 3 and 4. Slots 0
        // to 2 (the root, the inner layout and the recycler) are filled by mapBindings without
        // entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_imv_close, 3);
        sViewsWithIds.put(R.id.auth_layout_prices, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityVouchersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three views without table entries plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVouchersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observable model: index 0 is voucherListRecycler and index 1
        // is data, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The recycler and both layouts receive bound values, so their inflation tags are cleared
        // before setRootTag links the root to this binding.
        this.authPricesRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; the masks 0x5 and 0x6 in executeBindings both
                // include it, so every section runs on this pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask means at least one section still has to be applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks the recycler id first, then data; an unknown id returns false without touching
        // either model.
        if (BR.voucherListRecycler == variableId) {
            setVoucherListRecycler((ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherListRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel VoucherListRecycler) {
        // Registers the new model as local field 0 so its change callbacks reach onFieldChange, in
        // place of any earlier registration.
        updateRegistration(0, VoucherListRecycler);
        this.mVoucherListRecycler = VoucherListRecycler;
        synchronized(this) {
            // Bit 0x1 marks the recycler section for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.voucherListRecycler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel Data) {
        // Local field 1, matching case 1 in onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the close-listener section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids map to the registration indexes used by the two setters.
                return onChangeVoucherListRecycler((ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherListRecycler(ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel VoucherListRecycler, int fieldId) {
        // Only whole-object changes count; a single-property notification returns false and leaves
        // the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel Data, int fieldId) {
        // Same rule for the screen model, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so both sections use the same model references during
        // this pass.
        ge.lemondo.gulfclub.vm.lists.ActivityVoucherInListRecyclerViewModel voucherListRecycler = mVoucherListRecycler;
        ge.lemondo.gulfclub.vm.VouchersInListActivityViewModel data = mData;
        View.OnClickListener dataOnCloseClickJavaLangObjectNullJavaLangObjectNull = null;

        // Mask 0x6 covers the data bit 0x2 and the full-rebind bit 0x4. For example, a mask of 0x1
        // from a recycler change skips this and keeps the current listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null screen model yields a null listener, which removes any click handler from
                // the layout.
                dataOnCloseClickJavaLangObjectNullJavaLangObjectNull = (((data) != null) ? data.onCloseClick() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers the recycler bit 0x1 and the full-rebind bit 0x4; the adapter
            // receives the model even when it is null.
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authPricesRecycler, voucherListRecycler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 test as the listener lookup, so a listener is applied only in a
            // pass where it was read.
            this.mboundView1.setOnClickListener(dataOnCloseClickJavaLangObjectNullJavaLangObjectNull);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucherListRecycler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
