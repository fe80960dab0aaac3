/*
 * Connects the map objects list layout to a MapObjectsRecyclerViewModel by passing the
 * RecyclerView and the model to ViewModelBindings.setRecyclerViewViewModel. setRecycler or
 * setVariable registers the model as local field 0, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under the object lock,
 * then applies the model if either bit was set.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel;

/**
 *
 * This class will be used by the Android Data Binding library to bind the fields in your layouts
 * to the {@link ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel}.
 */
public class FragmentMapObjectsBindingImpl extends FragmentMapObjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings fills just two tagged slots, the root LinearLayout (0) and the RecyclerView (1).
     */
    @Nullable
    private static final  SparseIntArray sViewsWithIds =  null;

        // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMapObjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
                }
        private FragmentMapObjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
                this.mboundView0 = ( android.widget.LinearLayout) bindings[0] ;
        this.mboundView0.setTag(null);
                // The RecyclerView is a tagged view like the root, so its tag is cleared too.
                this.recyclerView.setTag(null);
                setRootTag(root);
                invalidateAll();
                }

@Override
    public void invalidateAll() {
                    synchronized(this) {
                        // Overwrites the all-ones starting mask; bit 0x2 alone makes the next pass
                        // apply the model.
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

        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.recycler is handled; any other id returns false.
        switch(variableId) {
        
            case BR.recycler :
        {
            setRecycler((MapObjectsRecyclerViewModel) variable);
        }
        break;
            default :
            variableSet = false;
        }
            return variableSet;
        }

        public void setRecycler(@Nullable MapObjectsRecyclerViewModel Recycler) {
            // Moves change observation at local id 0 from the previous model to the new one, so
            // its notifications reach onChangeRecycler.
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
            return onChangeRecycler((MapObjectsRecyclerViewModel) object, fieldId);
        }            return false;
        }
            private boolean onChangeRecycler(MapObjectsRecyclerViewModel Recycler, int fieldId) {
                // Only whole-object notifications mark the binding dirty; single-property changes
                // are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.MapObjectsRecyclerViewModel recycler = mRecycler;
            // The call runs for either bit, including when recycler is null, in which case null is
            // passed through to setRecyclerViewViewModel.
            if ((dirtyFlags & 0x3L) != 0) {

                        ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.recyclerView, recycler);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): null
flag mapping end*/
        }
