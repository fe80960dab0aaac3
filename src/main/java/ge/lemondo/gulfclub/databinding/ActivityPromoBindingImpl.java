/*
 * Binds the news screen to two observed variables. mDirtyFlags holds 0x1 for the news list model,
 * 0x2 for the data model and 0x4 for a full refresh, and it is read and written under the instance
 * lock. The setters and onFieldChange set bits and request a rebind. executeBindings applies the
 * list model to authPricesRecycler when a bit in 0x5 is set, and the close listener to the
 * RelativeLayout in slot 1 when a bit in 0x6 is set. Each variable therefore refreshes only its
 * own views.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class ActivityPromoBindingImpl extends ActivityPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs take slots 3 and 4. Slots 0 to 2 are the root LinearLayout, the RelativeLayout and
        // the RecyclerView, which is why five slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_imv_close, 3);
        sViewsWithIds.put(R.id.auth_layout_prices, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the news list model is observed as slot 0 and the data model as slot
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The layout tags served only to locate these views and are cleared once they are held.
        this.authPricesRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so one refresh updates the list and the close
                // listener.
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
        // Dispatches by variable ID; an ID this layout does not declare returns false.
        if (BR.newsRecyclerView == variableId) {
            setNewsRecyclerView((ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsRecyclerView(@Nullable ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel NewsRecyclerView) {
        // Registers the model as local field 0 so its callbacks reach onChangeNewsRecyclerView,
        // and stops observing the previous one.
        updateRegistration(0, NewsRecyclerView);
        this.mNewsRecyclerView = NewsRecyclerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsRecyclerView);
        super.requestRebind();
    }
    public void setData(@Nullable ge.lemondo.gulfclub.vm.NewsViewModel Data) {
        // Registers the model as local field 1. Its bit 0x2 only drives the close listener.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsRecyclerView((ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((ge.lemondo.gulfclub.vm.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsRecyclerView(ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel NewsRecyclerView, int fieldId) {
        // Only BR._all marks the list dirty; a specific property change returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.NewsViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copy and clear under the lock, so bits set by a setter during this pass survive for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.ActivityNewsRecyclerViewModel NewsRecyclerView = mNewsRecyclerView;
        ge.lemondo.gulfclub.vm.NewsViewModel Data = mData;
        android.view.View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListener = null;

        // Example: a full refresh leaves 0x4, and 0x4 & 0x6 = 0x4, so onCloseClick is read if the
        // model is not null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Data != null) {
                    // read data.onCloseClick
                    dataOnCloseClickAndroidViewViewOnClickListener = Data.onCloseClick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list model is handed on even when null; with flags 0x2 alone, 0x2 & 0x5 = 0 and
            // this call is skipped.
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authPricesRecycler, NewsRecyclerView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model this sets a null listener, which removes the earlier close
            // handler.
            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsRecyclerView
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
