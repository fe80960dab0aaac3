/*
 * Binds an OrderConfirmViewModel to the order-confirm layout: three GeorgianTextViews are found by
 * id and handed to the superclass, and the model's close listener is set on an inner LinearLayout.
 * setData registers the model, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the instance lock and reapplies the
 * listener when either bit is set; the text views are not written here.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ContentOrderConfirmBindingImpl extends ContentOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold offer, order number and expires, and the constructor below reorders
        // them as 4, 2, 3 to match the superclass's expires, offer, order-number parameters.
        sViewsWithIds.put(R.id.confirm_txt_offer, 2);
        sViewsWithIds.put(R.id.confirm_txt_ordernum, 3);
        sViewsWithIds.put(R.id.confirm_txt_expires, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: two tagged LinearLayouts and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id (0) is reserved, for the data model.
        super(bindingComponent, root, 1
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag used for mapping is cleared once the inner layout is held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-bit makes the first pass set the close listener even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the all-bit; mask 0x3 in executeBindings treats it like
                // a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.OrderConfirmViewModel Data) {
        // Registers Data under local id 0 for change notices; null removes the listener from the
        // earlier model.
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
                return onChangeData((ge.lemondo.gulfclub.vm.OrderConfirmViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.OrderConfirmViewModel Data, int fieldId) {
        // Only a whole-object change marks the data dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the same lock the setters hold.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean DataIsNull = false;
        View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListener = null;
        ge.lemondo.gulfclub.vm.OrderConfirmViewModel data = mData;

        DataIsNull = (data) == (null);
        // With a null model onCloseClick is not called, and the layout's click handler is cleared
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
                dataOnCloseClickAndroidViewViewOnClickListener = (DataIsNull) ? null : data.onCloseClick();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
