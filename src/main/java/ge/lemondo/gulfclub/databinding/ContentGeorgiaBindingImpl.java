/*
 * Connects two click targets in the Georgia content layout, button1212 and the ImageView at
 * binding index 1, to click listeners that a GeorgiaViewModel supplies. Setting the model through
 * setData or setVariable registers it for change notifications, sets dirty bit 0x1 and requests a
 * rebind. A whole-object change notification from the model sets the same bit. executeBindings
 * later takes and clears the dirty bits under the object's lock, reads both listeners from the
 * model and installs them, so a null model removes both listeners. The camera views and the result
 * popup are looked up by id and receive no bound values.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.GeorgiaViewModel;

public class ContentGeorgiaBindingImpl extends ContentGeorgiaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids take indices 3 to 7 of the bindings array. Indices 0 to 2 hold the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.camera_block, 3);
        sViewsWithIds.put(R.id.camera_view, 4);
        sViewsWithIds.put(R.id.lottery_ticket_check_result_popup, 5);
        sViewsWithIds.put(R.id.result_icon_image_view, 6);
        sViewsWithIds.put(R.id.result_string_text_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ContentGeorgiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers indices 0 through 7: the three tagged views plus the five
        // id-mapped views. mapBindings walks the root's hierarchy and fills that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentGeorgiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the model, and it matches
        // updateRegistration(0, ...) in setData and case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (GeorgianTextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (SurfaceView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (GeorgianTextView) bindings[7]
        );
        // Tags are cleared on views that have already been found. setRootTag then attaches this
        // binding to the root view.
        this.button1212.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first binding pass even when no model has been set yet, so both listeners
        // start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x2, the full-refresh bit. executeBindings
            // tests with mask 0x3, which includes 0x2, so every binding is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.data returns false and changes nothing. A value of another
        // type for BR.data fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((GeorgiaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GeorgiaViewModel Data) {
        // Moves the slot-0 observer from the previous model to this one, so notifications from the
        // old model stop reaching onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that data changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((GeorgiaViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(GeorgiaViewModel Data, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty. A notification for a single property returns
            // false and causes no rebind, so the listeners are re-read only when the model reports
            // a whole change or is replaced.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a notification arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeorgiaViewModel data = mData;
        View.OnClickListener dataOnHideButtonClickAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener dataCloseCameraAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull = null;

        // Example: after setData the dirty value is 0x1, and 0x1 & 0x3 = 0x1, so the listeners are
        // read. After invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, so they are read as well.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.onHideButtonClick
                    dataOnHideButtonClickAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull = data.onHideButtonClick();
                    // read data.closeCamera()
                    dataCloseCameraAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull = data.closeCamera();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // button1212 receives the closeCamera listener and the image at index 1 receives the
            // hide listener. Both get null when data is null.
            this.button1212.setOnClickListener(dataCloseCameraAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull);
            this.mboundView1.setOnClickListener(dataOnHideButtonClickAndroidViewViewOnClickListenerDataCloseCameraAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
