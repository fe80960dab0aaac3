/*
 * Binds an OffersRecyclerViewModel to the RecyclerView of the offers layout through
 * ViewModelBindings.setRecyclerViewViewModel, and keeps the SwipeRefreshLayout found by id. Dirty
 * bits are 0x1 for the recycler model, 0x2 for the data model's change notices and 0x4 for
 * invalidateAll. setRecycler registers the model, sets its bit and asks for a rebind.
 * executeBindings clears the bits under the instance lock and passes the current recycler model to
 * the RecyclerView when bit 0x1 or 0x4 is set.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ContentOffersBindingImpl extends ContentOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the SwipeRefreshLayout is found by id, in slot 2; slots 0 and 1 come from binding
        // tags.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the outer LinearLayout, the RecyclerView and the
        // SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved, 0 for the recycler model and 1 for the data model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView is a bound view, so its mapping tag is cleared in the same way as the
        // outer layout's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bit, kept apart from the two variable bits so executeBindings can
                // test it on its own.
                mDirtyFlags = 0x4L;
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
        // Sends each accepted id to its setter; an id other than recycler or data returns false.
        if (BR.recycler == variableId) {
            setRecycler((ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.OffersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel Recycler) {
        // Listens to Recycler under local id 0; a null argument removes the listener from the
        // previous model.
        updateRegistration(0, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recycler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.OffersListViewModel Data) {
        // Only stores the reference for getData; no dirty bit is set and no rebind is requested
        // here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices by the local id chosen at registration: 0 for the recycler model,
        // 1 for the data model.
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((ge.lemondo.gulfclub.vm.OffersListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel Recycler, int fieldId) {
        // Only whole-object changes (BR._all) mark the recycler dirty and return true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.OffersListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change on the data model sets bit 0x2.
                    mDirtyFlags |= 0x2L;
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
        ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel recycler = mRecycler;

        // Mask 0x5 is recycler bit 0x1 plus all-bit 0x4. With flags 0x2 alone, 0x2 & 0x5 = 0 and
        // no call is made; with flags 0x1 the RecyclerView is bound to the current recycler, which
        // may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.recyclerView, recycler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
