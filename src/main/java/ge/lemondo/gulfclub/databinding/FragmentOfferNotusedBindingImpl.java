/*
 * Concrete binding for fragment_offer_notused that hands one OfferNotUsedRecyclerViewModel to the
 * layout's RecyclerView through ViewModelBindings.setRecyclerViewViewModel. setRecycler and the
 * change callback set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and re-applies the model when
 * either bit is set.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;

public class FragmentOfferNotusedBindingImpl extends FragmentOfferNotusedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot, so sViewsWithIds is null and mapBindings fills only the
        // two tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOfferNotusedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: index 0 is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOfferNotusedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the list model, which setRecycler registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass passes a null model to the RecyclerView until setRecycler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, which the 0x3 mask in executeBindings includes,
                // so the list model is re-applied.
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
        // Any other id returns false and leaves the binding unchanged; a wrongly typed value fails
        // at the cast.
        if (BR.recycler == variableId) {
            setRecycler((ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel Recycler) {
        // Slot 0 must match case 0 in onFieldChange so this model's change events reach
        // onChangeRecycler.
        updateRegistration(0, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recycler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel Recycler, int fieldId) {
        // Only BR._all, a change to the whole model, triggers a rebind; property-level events
        // return false because the view takes the model as one object.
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
            // Taking and zeroing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.OfferNotUsedRecyclerViewModel recycler = mRecycler;
        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2; after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the model is re-applied.
        if ((dirtyFlags & 0x3L) != 0) {

            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.recyclerView, recycler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
