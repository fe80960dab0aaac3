/*
 * Concrete binding for row_price_in_list. It copies four strings from a PriceInListViewModel
 * (name, normal price, real price and discount) into four text views, and sets a click listener on
 * the last element view. All state is one long of dirty bits guarded by synchronized(this):
 * setData and onChangeData set bits, invalidateAll sets a catch-all bit, and executeBindings takes
 * and clears the bits in one step, then refreshes only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass writes every view.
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

public class RowPriceInListBindingImpl extends RowPriceInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 6 to 9 in the array from
        // mapBindings; slot 0 is the root card and slots 1 to 5 are the views with expressions.
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.news_item_child, 7);
        sViewsWithIds.put(R.id.auth_price_layout_bar, 8);
        sViewsWithIds.put(R.id.auth_price_imv_gforce, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RowPriceInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-entry array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowPriceInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model; it is the localFieldId that
        // onFieldChange later receives.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
                , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // Clears the tags the layout left on the bound views once mapBindings has used them to
        // find those views.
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
            // Sets only bit 0x20; every mask in executeBindings includes that bit, so all values
            // are re-read and all views rewritten.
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
        // Only the data variable is recognised; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.PriceInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.PriceInListViewModel Data) {
        // Moves the slot-0 observer from the old model to the new one, so that later property
        // changes on the new model reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 means the whole model changed; every read and write mask in executeBindings
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.PriceInListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.PriceInListViewModel Data, int fieldId) {
        // BR._all is treated like a new model; each named property sets its own bit, and an
        // unknown property id returns false.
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNormalPrice = null;
        android.view.View.OnClickListener dataOnGoPriceList = null;
        java.lang.String dataDiscount = null;
        java.lang.String dataRealPrice = null;
        ge.lemondo.gulfclub.vm.rows.PriceInListViewModel data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // With a null model every value stays null, so the texts are cleared and the click
                // listener is removed.
                if (data != null) {
                    // Mask 0x25 is model, normalPrice and catch-all. For example, a discount
                    // change alone sets 0x10, which only the 0x31 mask matches, so only
                    // getDiscount is called and only the discount text is rewritten.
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
            // The listener mask 0x21 has no property bit, so the listener is refreshed only when
            // the model is replaced or everything is invalidated.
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
