/*
 * Keeps the RecyclerView of fragment_fuel_fillings in step with a FuelFillingsRecyclerViewModel.
 * All pending work lives in mDirtyFlags. setRecycler and whole-object change callbacks from the
 * registered model set bit 0x1, and invalidateAll sets 0x2. executeBindings runs after
 * requestRebind; it takes and clears the flags under the object lock. When either bit was set, it
 * passes the current model to ViewModelBindings.setRecyclerViewViewModel. The constructor ends
 * with invalidateAll, so the first binding pass happens even if no model is ever set.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.lib.recycler.ViewModelBindings;
import ge.lemondo.gulfclub.vm.lists.FuelFillingsRecyclerViewModel;

public class FragmentFuelFillingsBindingImpl extends FragmentFuelFillingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings only collects the two tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
     * RecyclerView.
     */
    public FragmentFuelFillingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFuelFillingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // their tags free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, which also replaces the all-ones start value;
                // 0x2 is enough because executeBindings tests the mask 0x3.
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
        // Only BR.recycler is accepted and any other id returns false. A value of the wrong type
        // for that id fails in the cast with ClassCastException.
        if (BR.recycler == variableId) {
            setRecycler((FuelFillingsRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecycler(@Nullable FuelFillingsRecyclerViewModel Recycler) {
        // Registers the model in slot 0 so its notifications reach onFieldChange; a null model
        // just drops the old registration.
        updateRegistration(0, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            // Example: flags are 0x2 after construction. Calling setRecycler before the first pass
            // makes them 0x3, and in either case executeBindings binds once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recycler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((FuelFillingsRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(FuelFillingsRecyclerViewModel Recycler, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Notifications for a single
        // property return false and trigger no rebind.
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
            // Copying and then clearing under the lock means flags set during binding are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelFillingsRecyclerViewModel recycler = mRecycler;
        // The mask 0x3 catches both a new model and a full invalidation; a null model is passed on
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewModelBindings.setRecyclerViewViewModel(this.recyclerView, recycler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
    flag mapping end*/
}
