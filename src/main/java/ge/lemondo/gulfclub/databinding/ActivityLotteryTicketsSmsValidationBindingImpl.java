/*
 * Keeps three click listeners from the view model in sync with the SMS code screen. Pending work
 * is a bit set in mDirtyFlags, guarded by the instance lock: 0x1 means the data variable changed
 * and 0x2 means a full refresh. setData, onChangeData and invalidateAll set bits and request a
 * rebind. executeBindings consumes the bits, reads onSentClick, onConfirmClick and onCloseClick
 * from the model, and attaches them to three containers.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ActivityLotteryTicketsSmsValidationBindingImpl extends ActivityLotteryTicketsSmsValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an ID go to fixed slots 4 to 8 of the bindings array. Slots 0 to 3, which are
        // cast in the private constructor, hold the root and the three containers that receive
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sms_txt_title, 4);
        sViewsWithIds.put(R.id.sms_txt_number, 5);
        sViewsWithIds.put(R.id.sms_edit_code, 6);
        sViewsWithIds.put(R.id.sms_progress_bar, 7);
        sViewsWithIds.put(R.id.sms_txt_sent, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLotteryTicketsSmsValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8. The filled array goes to the private constructor, which
        // casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryTicketsSmsValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed as slot 0 through updateRegistration in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[5]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[8]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags only served to locate these views while mapping; they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.smsLayoutSent.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass runs even if no model is ever set, so the
        // listeners start in a defined state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other ID returns false, so the caller learns
        // that this layout does not declare it.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel Data) {
        // Moves observation to the new model, or drops it for null, so callbacks from a replaced
        // model stop marking this binding dirty.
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
                return onChangeData((ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the data dirty. A single-property
        // notification returns false and causes no rebind, because the listeners are not tracked
        // per property.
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
            // Snapshot and clear under the lock, so a setData arriving mid-pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.LotteryTicketsSmsValidationViewModel Data = mData;
        android.view.View.OnClickListener dataOnSentClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListener = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listeners
        // are read. With a null model all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read data.onSentClick
                    dataOnSentClickAndroidViewViewOnClickListener = Data.onSentClick();
                    // read data.onConfirmClick
                    dataOnConfirmClickAndroidViewViewOnClickListener = Data.onConfirmClick();
                    // read data.onCloseClick
                    dataOnCloseClickAndroidViewViewOnClickListener = Data.onCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a null listener removes the earlier one, so unbinding the model also leaves
            // these containers without click handling.
            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(dataOnConfirmClickAndroidViewViewOnClickListener);
            this.smsLayoutSent.setOnClickListener(dataOnSentClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
