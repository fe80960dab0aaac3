/*
 * Wires the others menu to a single observable model. setData registers the model in slot 0,
 * stores it, sets bit 0x1 and requests a rebind, and a whole-object change event from the model
 * does the same through onFieldChange. executeBindings takes and clears the dirty flags under the
 * object lock, reads the about, online, hotline and logout listeners from the model, and sets them
 * on their rows. Because the mask 0x3 covers both the data bit and the full-rebind bit, any pass
 * with either bit set refreshes all four rows together.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.vm.OthersViewModel;

/**
 * Binds the four menu rows (about, online chat, hotline, logout) to the click listeners of an
 * OthersViewModel.
 */
public class FragmentOthersBindingImpl extends FragmentOthersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentOthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every bound view is tagged: slot 0 is the root, slots 1 to 4 the menu rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 4 goes to the base class as othersBtnLogout, and slots 0 to 3 are kept here. The 1 is
     * the count of observable slots, which setData fills through updateRegistration(0, ...).
     */
    private FragmentOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[4]
        );
        // Each tag is cleared once its view has been captured. setRootTag then links the root view
        // to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.othersBtnLogout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x2 before any
        // model is set, so the first pass clears all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 falls inside the 0x3 mask in executeBindings, so the next pass sets all
            // four listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from the time a setter or invalidateAll sets a bit until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted, and any other id returns false. A value that is not an
     * OthersViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((OthersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OthersViewModel Data) {
        // Registration moves the change listener from the previous model to this one before the
        // field is replaced, so only the current model can make the binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((OthersViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OthersViewModel Data, int fieldId) {
        // Only field id 0, a change to the whole object, marks the data dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setData call that lands mid-pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model into a local once, so every listener comes from the same instance even
        // if setData runs concurrently.
        OthersViewModel data = mData;
        View.OnClickListener dataOnAboutClickAndroidViewViewOnClickListener = null;
        View.OnClickListener dataOnOnlineClickAndroidViewViewOnClickListener = null;
        View.OnClickListener dataOnHotlineClickAndroidViewViewOnClickListener = null;
        View.OnClickListener dataOnLogoutClickAndroidViewViewOnClickListener = null;

        // With a null model all four listeners stay null and are cleared from the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.onAboutClick()
                    dataOnAboutClickAndroidViewViewOnClickListener = data.onAboutClick();
                    // read data.onOnlineClick()
                    dataOnOnlineClickAndroidViewViewOnClickListener = data.onOnlineClick();
                    // read data.onHotlineClick()
                    dataOnHotlineClickAndroidViewViewOnClickListener = data.onHotlineClick();
                    // read data.onLogoutClick()
                    dataOnLogoutClickAndroidViewViewOnClickListener = data.onLogoutClick();
                }
        }
        // Example: setData(null) sets bit 0x1, the mask matches, and all four rows lose their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(dataOnAboutClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(dataOnOnlineClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dataOnHotlineClickAndroidViewViewOnClickListener);
            this.othersBtnLogout.setOnClickListener(dataOnLogoutClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
