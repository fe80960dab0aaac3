/*
 * Keeps a price row's views in step with an UnauthPriceInListViewModel, rewriting only the views
 * whose inputs changed. Each pending change is a bit in mDirtyFlags: setData sets bit 0x1, and
 * property callbacks on the observed model arrive through onFieldChange and onChangeData, which
 * set 0x2 for name or 0x4 for normalPrice. invalidateAll sets bit 0x8. executeBindings takes and
 * clears the bits under the lock, reads the getters those bits need, then sets the click listener
 * and the two texts. Every flag update holds the lock on this binding.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowUnauthPriceInListBindingImpl extends RowUnauthPriceInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bar and the icon are looked up by ID, into slots 4 and 5 of the six-slot array
        // that mapBindings fills; the bound views sit in slots 0 to 3.
        sViewsWithIds.put(R.id.unauth_price_layout_bar, 4);
        sViewsWithIds.put(R.id.unauth_price_imv_gforce, 5);
    }
    /**
     * Bit set of pending updates, as laid out in the flag mapping; it starts at -1, all bits set,
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowUnauthPriceInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowUnauthPriceInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the view model; bindings[0]
        // is the root card and bindings[3] is the clickable last element.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
            );
        // Clears the tags the bound views carried while they were being mapped, then marks the
        // root as owned by this binding.
        this.lastElementView.setTag(null);
        this.mainLayout.setTag(null);
        this.unauthPriceTxtFuel.setTag(null);
        this.unauthPriceTxtNormal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside all three masks (0x9, 0xb, 0xd), so a full invalidation
                // rewrites the listener and both texts, even when data is null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel) variable);
        }
        else {
            // Unknown variable IDs are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel Data) {
        // Moves the slot-0 observer onto the new model so that later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the listener and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel Data, int fieldId) {
        // BR._all is handled like a new model; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.normalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other model properties have no view here, so no bit is set and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNormalPrice = null;
        ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModel data = mData;
        android.view.View.OnClickListener dataOnGoPriceListJavaLangObjectNullData = null;
        java.lang.String dataName = null;

        // Each mask joins the bits a value depends on: 0xd is data, normalPrice or full; 0xb is
        // data, name or full; 0x9 is data or full only. With dirtyFlags 0x2, only 0x2 & 0xb is
        // nonzero, so only the name text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // With no model, the values stay null, so the texts are set to null and the click
                // listener is cleared.
                if (data != null) {
                    // read data.normalPrice
                    dataNormalPrice = data.getNormalPrice();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (data != null) {
                    // read data.onGoPriceList
                    dataOnGoPriceListJavaLangObjectNullData = data.onGoPriceList();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener depends only on the model object, not on any of its properties, so a
            // name or price change leaves it as it is.
            this.lastElementView.setOnClickListener(dataOnGoPriceListJavaLangObjectNullData);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unauthPriceTxtFuel, dataName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unauthPriceTxtNormal, dataNormalPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.normalPrice
        flag 3 (0x8L): null
    flag mapping end*/
}
