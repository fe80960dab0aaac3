/*
 * Binds the SMS validation layout to a SmsValidationViewModel by attaching three click listeners
 * from the model to three containers. The constructor finds the views through a fixed index table
 * and then invalidates everything so a first pass runs. setData and model notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and reattaches the listeners. Bit 0x1 means the model changed and 0x2 means a full
 * refresh; either one triggers the same work.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ContentSmsValidationBindingImpl extends ContentSmsValidationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sms_txt_title, 4);
        sViewsWithIds.put(R.id.sms_txt_number, 5);
        sViewsWithIds.put(R.id.sms_edit_code, 6);
        sViewsWithIds.put(R.id.sms_progress_bar, 7);
        sViewsWithIds.put(R.id.sms_txt_sent, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentSmsValidationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentSmsValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single registration slot 0 used
        // by setData; slot 3 becomes smsLayoutSent.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[5]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[8]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.smsLayoutSent.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setData is never called; with no model the three
        // listeners are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other bits; 0x2 alone still passes the 0x3
                // mask in executeBindings.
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
        // Only BR.data is recognised; any other id returns false so the caller knows nothing was
        // stored.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.SmsValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.SmsValidationViewModel Data) {
        // Registers as a listener on the new model under local field 0, replacing the old model's
        // registration, so its notifications reach onFieldChange with id 0.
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
                return onChangeData((ge.lemondo.gulfclub.vm.SmsValidationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.SmsValidationViewModel Data, int fieldId) {
        // Only a whole-object change marks the binding dirty; a notification for a single named
        // property returns false and causes no rebind.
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
        // Reading and zeroing in one locked step means a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.SmsValidationViewModel data = mData;
        android.view.View.OnClickListener dataOnSentClick = null;
        android.view.View.OnClickListener dataOnConfirmClick = null;
        android.view.View.OnClickListener dataOnCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model all three listeners stay null, so the clicks below are cleared
                // rather than left on an old model.
                if (data != null) {
                    // read data.onSentClick
                    dataOnSentClick = data.onSentClick();
                    // read data.onConfirmClick
                    dataOnConfirmClick = data.onConfirmClick();
                    // read data.onCloseClick
                    dataOnCloseClick = data.onCloseClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so close goes to
            // mboundView1, confirm to mboundView2 and sent to smsLayoutSent.
            this.mboundView1.setOnClickListener(dataOnCloseClick);
            this.mboundView2.setOnClickListener(dataOnConfirmClick);
            this.smsLayoutSent.setOnClickListener(dataOnSentClick);
        }
    }
}
