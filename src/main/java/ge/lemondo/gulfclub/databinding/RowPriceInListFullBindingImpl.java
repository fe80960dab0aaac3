/*
 * Concrete binding for row_price_in_list_full that fills four text views from a
 * PriceInListViewModelFull and puts its onGoPriceList listener on the last element view. A single
 * synchronized long records which inputs are stale. setData and model property callbacks add bits,
 * invalidateAll sets bit 0x20, and executeBindings swaps the bits out and re-reads only the
 * getters whose masks match. The constructor calls invalidateAll last, so the first binding pass
 * fills every view.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowPriceInListFullBindingImpl extends RowPriceInListFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take array slots 6 to 9; slot 0 is the CardView root and slots 1 to 5 hold
        // the views bound to expressions.
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.news_item_child, 7);
        sViewsWithIds.put(R.id.auth_price_layout_bar, 8);
        sViewsWithIds.put(R.id.auth_price_imv_gforce, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RowPriceInListFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 10-slot view array in one tree walk; the private constructor casts each slot
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowPriceInListFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 allocates a single observable slot, 0, used for the model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // The tags that marked these views for mapBindings are no longer needed once the views are
        // found, so they are cleared.
        this.authPriceTxtDiscount.setTag(null);
        this.authPriceTxtFuel.setTag(null);
        this.authPriceTxtNormal.setTag(null);
        this.authPriceTxtReal.setTag(null);
        this.lastElementView.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask below contains, so the next pass
            // rewrites all five targets.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull Data) {
        // Re-points observer slot 0 at the new model, dropping the old one, so property events
        // from the new model are delivered.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 forces every expression to refresh because each mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull Data, int fieldId) {
        // A BR._all event sets the whole-model bit; name, normalPrice, realPrice and discount each
        // set one bit (0x2, 0x4, 0x8, 0x10); any other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.normalPrice) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.realPrice) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.discount) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside one lock means a callback during the pass leaves new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNormalPrice = null;
        android.view.View.OnClickListener dataOnGoPriceList = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataRealPrice = null;
        ge.lemondo.gulfclub.vm.rows.PriceInListViewModelFull data = mData;
        java.lang.String dataName = null;

        // 0x3f covers all six bits; with a null model the values stay null, so the texts are
        // emptied and the click listener is cleared.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (data != null) {
                    // Worked case: a name change sets 0x2; 0x23 is the only mask containing 0x2,
                    // so getName is read and only authPriceTxtFuel is updated.
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read data.normalPrice
                        dataNormalPrice = data.getNormalPrice();
                    }
                    if ((dirtyFlags & 0x21L) != 0) {
                        // read data.onGoPriceList()
                        dataOnGoPriceList = data.onGoPriceList();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read data.discount
                        dataDiscount = data.getDiscount();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read data.realPrice
                        dataRealPrice = data.getRealPrice();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read data.name
                        dataName = data.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPriceTxtDiscount, dataDiscount);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPriceTxtFuel, dataName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPriceTxtNormal, dataNormalPrice);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authPriceTxtReal, dataRealPrice);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21 depends only on the model and catch-all bits, so property callbacks never
            // re-fetch the listener.
            this.lastElementView.setOnClickListener(dataOnGoPriceList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.normalPrice
        flag 3 (0x8L): data.realPrice
        flag 4 (0x10L): data.discount
        flag 5 (0x20L): null
    flag mapping end*/
}
