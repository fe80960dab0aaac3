/*
 * Keeps the version TextView in step with AboutViewModel.versionText through a set of dirty bits.
 * setData and the view model's change callbacks set bits under the object's lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits in one step,
 * then reads versionText and writes it to the view. This layout has one binding, so any of the
 * three bits triggers the same refresh.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.vm.AboutViewModel;

/**
 * Binds the version text from an AboutViewModel.
 */
public class ContentAboutBindingImpl extends ContentAboutBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds both views by their tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ContentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the version text, both found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0 holds the data variable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Marks the bindings dirty and schedules the first pass, so the text is filled even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x4 lies in the 0x7 mask of executeBindings, so a full invalidation rebinds
            // the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, which tells the caller this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AboutViewModel Data) {
        // Listens for Data's property changes as local field 0 and drops the listener on any
        // earlier value; null just unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own data property are told it changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other slot id falls through to false.
                return onChangeData((AboutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(AboutViewModel Data, int fieldId) {
        switch (fieldId) {
            // Field 0 means every property changed, so the whole data flag is marked.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.versionText: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Changes to other properties return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel data = mData;
        String dataVersionText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // read data.versionText
                if (data != null) {
                    dataVersionText = data.getVersionText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.versionText
        flag 2 (0x4L): null
    flag mapping end*/
}
