/*
 * Concrete template binding that resolves ten views from the layout and keeps a dirty bitmask for
 * rebinding. The static table assigns slots 1 to 9 to the views with ids, and the drawer layout at
 * the root fills slot 0. The constructor casts each slot and hands it to the base class.
 * invalidateAll sets the full-rebind bit and requests a rebind, executeBindings only clears the
 * mask, and setVariable accepts just the data id.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id maps to a fixed index in the bindings array; index 0 is left for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holder, 1);
        sViewsWithIds.put(R.id.background_img, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bg_inner, 4);
        sViewsWithIds.put(R.id.layout_container, 5);
        sViewsWithIds.put(R.id.screen_title, 6);
        sViewsWithIds.put(R.id.progress_circle, 7);
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.menu_container, 9);
    }

    public ActivityTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the table. For example, bindings[2] is the background image
        // because background_img maps to 2, and bindings[0] is the drawer because it is the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (ge.lemondo.gulfclub.lib.view.RoundedCornerLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[6]
            );
        // The drawer is the root view, so its inflation tag is cleared here before setRootTag
        // stores the binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, so assignment replaces any narrower pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data returns false and leaves the model untouched.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.TemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.TemplateViewModel Data) {
        // Stores the model only: the setter sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the data model; other field ids fall through to false.
                return onChangeData((ge.lemondo.gulfclub.vm.TemplateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.TemplateViewModel Data, int fieldId) {
        // Only BR._all sets bit 0x1; single-property changes return false.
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
        synchronized(this) {
            // No view reads the model, so binding only consumes the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
