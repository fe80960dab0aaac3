/*
 * Connects the card input screen's layout to a CardInputViewModel and binds only two click
 * listeners from it: the close control in slot 1 and the button in slot 2. setData registers the
 * model and sets dirty bit 0x1, onFieldChange sets the same bit when the model reports a
 * whole-object change, and invalidateAll sets bit 0x2. executeBindings later reads and clears
 * these bits under the instance lock and then applies the listeners. Views tagged in the layout
 * fill slots 0 to 2 of the shared bindings array, and views found by id fill slots 3 to 11.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ActivityCardInputBindingImpl extends ActivityCardInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id to its slot in the bindings array. Slots 3 through 11 come from
     * here and slots 0 to 2 come from layout tags, so together they need the 12 slots requested in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_imv_close, 3);
        sViewsWithIds.put(R.id.card_btn_auth, 4);
        sViewsWithIds.put(R.id.card_imv_auth, 5);
        sViewsWithIds.put(R.id.card_number_block, 6);
        sViewsWithIds.put(R.id.customPinEntryView, 7);
        sViewsWithIds.put(R.id.id_number_block, 8);
        sViewsWithIds.put(R.id.edit_id_number, 9);
        sViewsWithIds.put(R.id.sms_block, 10);
        sViewsWithIds.put(R.id.edit_sms_code, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;

    public ActivityCardInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once into a 12-element array and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCardInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (ge.lemondo.gulfclub.activities.custom.CustomPinEntryView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags used to locate the bound views, so those tags are free again; the root
        // gets its own tag from setRootTag.
        this.cardBtnClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind so the listeners are applied before setData is called. This also
        // replaces the all-ones starting value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x2 on its own passes the
                // 0x3 mask in executeBindings and every binding reruns.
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
        // Only the data variable is known here; any other id returns false, so the caller can tell
        // the variable was not applied.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.CardInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.CardInputViewModel Data) {
        // Moves the change listener from any earlier model to this one, so later changes on it
        // reach onFieldChange with slot 0.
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
                return onChangeData((ge.lemondo.gulfclub.vm.CardInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.CardInputViewModel Data, int fieldId) {
        // Only a whole-object change marks the bindings dirty. Any other property id returns
        // false, because no binding in this class reads a single property.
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
            // Copying and zeroing the flags together under the lock means a change flagged while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.CardInputViewModel data = mData;
        android.view.View.OnClickListener dataOnSmsRetryClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener dataOnCloseButtonClickAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null, so the lines below remove any
                // listener set by an earlier model.
                if (data != null) {
                    // read data.onSmsRetryClick()
                    dataOnSmsRetryClickAndroidViewViewOnClickListenerNull = data.onSmsRetryClick();
                    // read data.onCloseButtonClick()
                    dataOnCloseButtonClickAndroidViewViewOnClickListenerNull = data.onCloseButtonClick();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both views
        // get their listeners; with flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardBtnClose.setOnClickListener(dataOnCloseButtonClickAndroidViewViewOnClickListenerNull);
            this.mboundView2.setOnClickListener(dataOnSmsRetryClickAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
