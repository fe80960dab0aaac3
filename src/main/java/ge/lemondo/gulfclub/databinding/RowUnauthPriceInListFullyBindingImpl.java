/*
 * Binds an UnauthPriceInListViewModelFull to the fully row: the model's name goes into the fuel
 * text, normalPrice into the normal text, and onGoPriceList's listener onto the last element.
 * setData registers the model in observed slot 0 and sets bit 0x1. Property notifications arrive
 * through onFieldChange and become bits 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings
 * empties the bit set under the lock and applies only the values whose masks match.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowUnauthPriceInListFullyBindingImpl extends RowUnauthPriceInListFullyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by ID, and the four bound views fill slots 0 to 3 of the six.
        sViewsWithIds.put(R.id.unauth_price_layout_bar, 4);
        sViewsWithIds.put(R.id.unauth_price_imv_gforce, 5);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowUnauthPriceInListFullyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowUnauthPriceInListFullyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both text slots are cast to GeorgianTextView to match the field types of the base class;
        // a different view type at those slots would fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
            );
        // Drops the mapping tags from the bound views; setRootTag then ties this binding to the
        // root view.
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
                // This assigns the bits rather than OR-ing them, so any bits already set are
                // replaced by 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean executeBindings has not yet consumed some change.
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
            setData((ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull) variable);
        }
        else {
            // IDs other than BR.data leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull Data) {
        // Observes the new model in slot 0 so that its property notifications drive later rebinds.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its data property changed, then requests a
        // rebind for the new model.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull Data, int fieldId) {
        // BR._all is treated as a replaced model and sets bit 0x1, which refreshes all three
        // outputs.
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
            // A normalPrice change sets only 0x4, which matches just the 0xd mask, so only the
            // normal text is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false means the change touches no view here and needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a concurrent setData cannot
            // have its bit wiped after this read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNormalPrice = null;
        ge.lemondo.gulfclub.vm.rows.UnauthPriceInListViewModelFull data = mData;
        android.view.View.OnClickListener dataOnGoPriceListJavaLangObjectNullData = null;
        java.lang.String dataName = null;

        // 0xf covers every flag, so none of the getters is called when nothing is dirty; for
        // example, dirtyFlags 0x4 reaches only getNormalPrice.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // A null model leaves every value null, which blanks both texts and clears the
                // listener.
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

            // Mask 0x9 leaves out the name and price bits, because the listener comes from the
            // model object itself.
            this.lastElementView.setOnClickListener(dataOnGoPriceListJavaLangObjectNullData);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unauthPriceTxtFuel, dataName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd = 0x1 | 0x4 | 0x8: a new model, a price change or a full invalidation
            // rewrites this text.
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
