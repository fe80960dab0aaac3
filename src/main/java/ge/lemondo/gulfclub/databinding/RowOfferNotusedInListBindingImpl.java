/*
 * Binds an OfferNotUsedInListViewModel to a row whose root LinearLayout holds five
 * GeorgianTextView fields, and copies the model's order date, offer title, order price, order code
 * and expiry strings into them. Setting the model, or a property notice from it, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and rewrites only the text views whose own bit, the data bit or the full-rebind bit
 * is set. mDirtyFlags is the state shared between notifiers and the binding pass, so every access
 * to it is synchronized.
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
import ge.lemondo.gulfclub.vm.rows.OfferNotUsedInListViewModel;

public class RowOfferNotusedInListBindingImpl extends RowOfferNotusedInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no included layouts and no id-only views,
        // so every slot that mapBindings fills is a bound view.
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

    /**
     * Scans the inflated row into an array of 6 views, indices 0 to 5, which the private
     * constructor then unpacks by position.
     */
    public RowOfferNotusedInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowOfferNotusedInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields: slot 0, the view model, is the
        // only observable this binding listens to.
        super(bindingComponent, root, 1
        );
        // Each cast relies on layout order: index 0 is the root LinearLayout and indices 1 to 5
        // are the date, title, price, code and expiry texts. The tag is cleared once the view has
        // been picked up.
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, because no model bit has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it in, because the full-rebind bit alone passes
                // every mask in executeBindings (0x43, 0x45, 0x49, 0x51, 0x61), so any bits it
                // replaces add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means bits are still waiting for executeBindings, which zeroes the
            // field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.data; any other id returns false and leaves the binding untouched. A
     * non-null object of another type passed under BR.data makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((OfferNotUsedInListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable OfferNotUsedInListViewModel Data) {
        // Moves observation of local field 0 to the new model, or drops it when Data is null, so
        // later property notices from the model reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of all five masks, so replacing the model refreshes every text, and
            // a null model leaves all five texts null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model. Returning true marks the binding dirty and leads the base class
     * to request a rebind, while false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OfferNotUsedInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property id into its dirty bit, for example BR.orderDate into 0x2. BR._all sets
     * the data bit 0x1, which refreshes every text, and an unknown id returns false, so no rebind
     * happens.
     */
    private boolean onChangeData(OfferNotUsedInListViewModel Data, int fieldId) {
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
     * Example: after only an orderPrice notice the snapshot is 0x8. 0x8 & 0x49 is nonzero, so only
     * the price is read and set. 0x43, 0x45, 0x51 and 0x61 each give zero, so the other texts keep
     * their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a notice that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataOrderPrice = null;
        String dataOrderDate = null;
        String dataOrderTitle = null;
        String dataOrderExpires = null;
        OfferNotUsedInListViewModel data = mData;
        String dataOrderCode = null;

        // 0x7f covers all seven bits. Each inner mask combines one property bit with the data bit
        // 0x1 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {

                        // With a null model the getter is skipped and the local stays null, which
                        // later clears the matching text view.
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
        // Texts are written outside the lock from the values read above, using the same masks, so
        // a field is written only if it was also re-read in this pass.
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
