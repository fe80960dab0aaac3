/*
 * Binds fragment_map to a MapViewModel. The one bound expression makes the model's onShowRoute()
 * the click listener of the LinearLayout at binding index 1. The other eight detailed_* views are
 * found by id through sViewsWithIds and only handed to the superclass as references. Dirty
 * tracking uses mDirtyFlags. Bit 0x1 is set by setData and whole-object model changes, and bit 0x2
 * by invalidateAll. executeBindings clears the flags under the lock and reassigns the listener
 * when either bit was set.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.MapViewModel;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to their slot in the bindings array. Slots 0
        // and 1 stay free for the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailed_info, 2);
        sViewsWithIds.put(R.id.detailed_imv_station, 3);
        sViewsWithIds.put(R.id.detailed_txt_city, 4);
        sViewsWithIds.put(R.id.detailed_txt_address, 5);
        sViewsWithIds.put(R.id.detailed_txt_distance, 6);
        sViewsWithIds.put(R.id.detailed_txt_time, 7);
        sViewsWithIds.put(R.id.detailed_layout_active_fuels, 8);
        sViewsWithIds.put(R.id.detailed_layout_poi, 9);
    }

    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root FrameLayout, 1 is the bound LinearLayout, and 2 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: detailed_imv_station was put at index 3, so bindings[3] becomes
        // detailedImvStation. The argument order follows the super constructor, not the indices.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (GeorgianTextView) bindings[5]
            , (GeorgianTextView) bindings[4]
            , (GeorgianTextView) bindings[6]
            , (GeorgianTextView) bindings[7]
            , (FrameLayout) bindings[0]
            );
        // Only the root and the index-1 layout carried binding tags, so only those are cleared.
        this.mapContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x2 alone passes the 0x3 check in
                // executeBindings.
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
        // Only BR.data is handled; other ids return false, and a non-MapViewModel value fails in
        // the cast.
        if (BR.data == variableId) {
            setData((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MapViewModel Data) {
        // Observes the new model in slot 0, or drops the registration when given null.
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
                return onChangeData((MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MapViewModel Data, int fieldId) {
        // Only a whole-object change marks the model dirty; single-property notifications return
        // false and cause no rebind.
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
            // Copying and then clearing under the lock keeps flags that are set while binding
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener dataOnShowRouteAndroidViewViewOnClickListener = null;
        MapViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the listener stays null, so the assignment below removes any
            // earlier click listener.
            if (data != null) {
                // read data.onShowRoute()
                dataOnShowRouteAndroidViewViewOnClickListener = data.onShowRoute();
            }
        }
        // Tests the same mask again. On every pass with either bit set, the listener is replaced,
        // even when the result is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(dataOnShowRouteAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
