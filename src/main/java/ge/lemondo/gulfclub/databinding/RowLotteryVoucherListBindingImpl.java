/*
 * Concrete binding for the voucher row layout. It locates the eight views and passes them to the
 * base class, but writes no model values into them. Seven views are found by ID and the root card
 * by its tag. setData only stores the model, and executeBindings only clears the pending flags, so
 * this binding does not drive the content of any view.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.rows.VouchersInListViewModel;

public class RowLotteryVoucherListBindingImpl extends RowLotteryVoucherListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 1–7. Slot 0 is the root card, which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_product_view, 1);
        sViewsWithIds.put(R.id.voucher_product_image, 2);
        sViewsWithIds.put(R.id.product_title, 3);
        sViewsWithIds.put(R.id.voucher_expiration, 4);
        sViewsWithIds.put(R.id.voucher_code, 5);
        sViewsWithIds.put(R.id.voucher_details, 6);
        sViewsWithIds.put(R.id.last_element_view, 7);
    }

    public RowLotteryVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots match the seven ID entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLotteryVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is also passed as voucherProductCard, so the card field and the
        // binding's root are the same view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[6]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find the root card.
        this.voucherProductCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assignment discards any other pending bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for every id except data.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.VouchersInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VouchersInListViewModel Data) {
        // Stores the model without attaching a listener or setting a dirty bit, so
        // hasPendingBindings is unaffected.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VouchersInListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VouchersInListViewModel Data, int fieldId) {
        // BR._all sets 0x1, but executeBindings reads no bits, so this only keeps the binding
        // pending until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing every bit makes hasPendingBindings return false until the next invalidateAll or
        // _all change.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
