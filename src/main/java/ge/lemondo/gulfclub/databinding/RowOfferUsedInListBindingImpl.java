/*
 * Binds an OfferUsedInListViewModel to a row whose root LinearLayout holds five GeorgianTextView
 * fields: order date, offer title, order price, order code and expiry. setData and model property
 * notices record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the affected getters and writes only those
 * texts. All reads and writes of mDirtyFlags are synchronized because notices and the binding pass
 * can run apart.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.OfferUsedInListViewModel;

public class RowOfferUsedInListBindingImpl extends RowOfferUsedInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all six mapped slots hold bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final GeorgianTextView dateText;
    @NonNull
    private final GeorgianTextView titleText;
    @NonNull
    private final GeorgianTextView priceText;
    @NonNull
    private final GeorgianTextView codeText;
    @NonNull
    private final GeorgianTextView expiresText;
    @NonNull
    private final LinearLayout rootLayout;
    /* dirty flag mapping
        0x1L: data
        0x2L: data.orderDate
        0x4L: data.offerTitle
        0x8L: data.orderPrice
        0x10L: data.orderCode
        0x20L: data.orderExpires
        0x40L: full rebind
    */
    private long mDirtyFlags = -1L;

    public RowOfferUsedInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-element array in layout order, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowOfferUsedInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the model registered in setData.
        super(bindingComponent, root, 1
        );
        // Index 0 is the root LinearLayout and indices 1 to 5 are the date, title, price, code and
        // expiry texts. Clearing each tag after pickup leaves the views without mapping tags.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (GeorgianTextView) bindings[1];
        this.dateText.setTag(null);
        this.titleText = (GeorgianTextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (GeorgianTextView) bindings[3];
        this.priceText.setTag(null);
        this.codeText = (GeorgianTextView) bindings[4];
        this.codeText.setTag(null);
        this.expiresText = (GeorgianTextView) bindings[5];
        this.expiresText.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit alone, so the first executeBindings fills all five
        // texts, with nulls while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 by itself satisfies all five write masks, so overwriting any earlier bits
                // loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is handled. Other ids return false, and a wrongly typed non-null value
            // fails the cast.
            if (BR.data == variableId) {
                setData((OfferUsedInListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable OfferUsedInListViewModel Data) {
        // Re-registers local field 0 on the new model so its property notices arrive through
        // onFieldChange; passing null stops observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The data bit 0x1 appears in every mask, so swapping the model rewrites all five
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((OfferUsedInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit: orderCode sets 0x10 and orderExpires sets 0x20, for
     * instance. BR._all falls back to the data bit, and unknown ids return false.
     */
    private boolean onChangeData(OfferUsedInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.offerTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.orderPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.orderExpires) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an orderCode notice leaves 0x10. 0x10 & 0x51 is nonzero, so only the code is read
     * and written to codeText. A full rebind (0x40) instead passes every mask and refreshes all
     * five.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving mid-pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataOrderPrice = null;
        String dataOrderDate = null;
        String dataOrderTitle = null;
        String dataOrderExpires = null;
        OfferUsedInListViewModel data = mData;
        String dataOrderCode = null;

        // Skips every read when no bit among the seven is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {

                        // A null model skips each getter and leaves the string null.
                        if (data != null) {
                            // read data.orderPrice
                            dataOrderPrice = data.getOrderPrice();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {

                        if (data != null) {
                            // read data.orderDate
                            dataOrderDate = data.getOrderDate();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (data != null) {
                            // read data.offerTitle
                            dataOrderTitle = data.getOfferTitle();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.orderExpires
                            dataOrderExpires = data.getOrderExpires();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.orderCode
                            dataOrderCode = data.getOrderCode();
                        }
                }
        }
        // Writes use the same masks as the reads, so a text is only written with a value that was
        // freshly read, or with null when the model is null.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dataOrderDate);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataOrderTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, dataOrderPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, dataOrderCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.expiresText, dataOrderExpires);
        }
    }
}
