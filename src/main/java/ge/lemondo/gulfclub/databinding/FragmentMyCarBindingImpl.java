/*
 * Binds three observable models to a layout: a lottery list model and a voucher list model drive
 * two RecyclerViews through ViewModelBindings.setRecyclerViewViewModel, and the data model
 * supplies the click listener for the inner LinearLayout mboundView1. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, then updates just the views whose inputs changed. invalidateAll sets
 * bit 0x8, which every mask tested in executeBindings includes, so the first pass after
 * construction refreshes every view.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class FragmentMyCarBindingImpl extends FragmentMyCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views that are found by id but carry no expressions; slots 0 to 3 are
        // the tagged views the private constructor reads as bindings[0] to bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.others_btn_logout, 4);
        sViewsWithIds.put(R.id.others_imv_logout, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.vouchers_view, 7);
        sViewsWithIds.put(R.id.promos_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array, indices 0 to 8, which the private
        // constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0, 1 and 2 used by
        // the three setters.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags served only to locate these views during mapBindings and are cleared once each
        // view is held in a field.
        this.lotteryListRecycler.setTag(null);
        this.lotteryVoucherListRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x8 alone is enough because
                // every mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false and changes nothing; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.recycler == variableId) {
            setRecycler((ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel) variable);
        }
        else if (BR.recyclerVoucher == variableId) {
            setRecyclerVoucher((ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.MyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel Recycler) {
        // Slot 0 must match case 0 in onFieldChange, which routes this model's change events to
        // onChangeRecycler.
        updateRegistration(0, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            // The view update waits for executeBindings; this setter only marks bit 0x1 and
            // requests the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recycler);
        super.requestRebind();
    }
    public void setRecyclerVoucher(@Nullable ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel RecyclerVoucher) {
        updateRegistration(1, RecyclerVoucher);
        this.mRecyclerVoucher = RecyclerVoucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recyclerVoucher);
        super.requestRebind();
    }
    public void setData(@Nullable ge.lemondo.gulfclub.vm.MyCarViewModel Data) {
        // Slot 2 and bit 0x4 belong to the data model; bit 0x4 is what makes executeBindings call
        // onShowAllVouchers() again.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true asks for a rebind,
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeRecyclerVoucher((ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel) object, fieldId);
            case 2 :
                return onChangeData((ge.lemondo.gulfclub.vm.MyCarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel Recycler, int fieldId) {
        // Only a whole-object change (BR._all) dirties the list; events for single properties
        // return false because the list view takes this model as one object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerVoucher(ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel RecyclerVoucher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.MyCarViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so every view in this pass sees the same set of
        // models.
        ge.lemondo.gulfclub.vm.lists.LotteryListRecyclerViewModel recycler = mRecycler;
        ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel recyclerVoucher = mRecyclerVoucher;
        ge.lemondo.gulfclub.vm.MyCarViewModel data = mData;
        android.view.View.OnClickListener dataOnShowAllVouchersAndroidViewViewOnClickListener = null;

        // Mask 0xc is the data bit 0x4 plus the invalidate bit 0x8; a null data model leaves the
        // listener null, which removes any earlier click listener from mboundView1.
        if ((dirtyFlags & 0xcL) != 0) {



                // read data.onShowAllVouchers()
                dataOnShowAllVouchersAndroidViewViewOnClickListener = (((data) != null) ? data.onShowAllVouchers() : null);
        }

        // 0x9 is the lottery bit 0x1 plus 0x8; after only setRecyclerVoucher the flags are 0x2, so
        // 0x2 & 0x9 = 0 and this list is left alone while the 0xa branch below runs.
        if ((dirtyFlags & 0x9L) != 0) {

            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.lotteryListRecycler, recycler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.lotteryVoucherListRecycler, recyclerVoucher);
        }
        // Applies the listener computed under the same 0xc test above, so it is set only on a pass
        // where it was re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(dataOnShowAllVouchersAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Recycler
        flag 1 (0x2L): RecyclerVoucher
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
