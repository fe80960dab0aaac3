/*
 * Concrete binding for fragment_offer_used that passes one OfferUsedRecyclerViewModel to the
 * layout's RecyclerView through ViewModelBindings.setRecyclerViewViewModel. A new model or a
 * whole-model change sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request. executeBindings reads and clears mDirtyFlags under the lock and re-applies the model if
 * either bit was set.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;

public class FragmentOfferUsedBindingImpl extends FragmentOfferUsedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, sViewsWithIds is null and mapBindings fills just the two tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOfferUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOfferUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the list model registered in slot 0 by setRecycler.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after the views are stored; the first pass hands a null model to the list until
        // setRecycler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which the 0x3 mask in executeBindings includes.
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
            setRecycler((ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel Recycler) {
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
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel Recycler, int fieldId) {
        // Only BR._all triggers a rebind; property-level events return false because the view
        // takes the model as one object.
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
            // Zeroing the flags while holding the lock keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.OfferUsedRecyclerViewModel recycler = mRecycler;
        // 0x3 covers the model bit 0x1 and the invalidate bit 0x2; after setRecycler alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the new model is applied.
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
