/*
 * Concrete binding for activity_blog. It finds the views, watches two variables and copies their
 * values into the views. Each setter or observed change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits under a lock, and updates only the
 * views that depend on the bits that were set. Bit 0x1 is the recycler model, 0x2 the data model
 * and 0x4 a full refresh.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.recycler.ViewModelBindings;
import ge.lemondo.gulfclub.vm.BlogViewModel;
import ge.lemondo.gulfclub.vm.lists.ActivityBlogRecyclerViewModel;

public class ActivityBlogBindingImpl extends ActivityBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id fixed slots in the bindings array: 3 for the close image and
        // 4 for the prices layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_imv_close, 3);
        sViewsWithIds.put(R.id.auth_layout_prices, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills five slots from the view tree: 0 the root LinearLayout, 1 the RelativeLayout, 2
        // the recycler, and 3–4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed variables, matching registration slots 0 and 1 used in
        // the setters.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the tags that were used to locate these views during lookup.
        this.authPricesRecycler.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; because 0x4 is included in both masks in
                // executeBindings, the next pass rebinds every view.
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

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * value was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blogRecyclerView == variableId) {
            setBlogRecyclerView((ActivityBlogRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((BlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlogRecyclerView(@Nullable ActivityBlogRecyclerViewModel BlogRecyclerView) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, BlogRecyclerView);
        this.mBlogRecyclerView = BlogRecyclerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blogRecyclerView);
        super.requestRebind();
    }
    public void setData(@Nullable BlogViewModel Data) {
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
        // localFieldId is the slot number passed to updateRegistration: 0 is the recycler model
        // and 1 is the data model.
        switch (localFieldId) {
            case 0 :
                return onChangeBlogRecyclerView((ActivityBlogRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((BlogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogRecyclerView(ActivityBlogRecyclerViewModel BlogRecyclerView, int fieldId) {
        // Only a change of all properties marks the variable dirty; a change to one named property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(BlogViewModel Data, int fieldId) {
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
            // Takes the flags and zeroes them under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityBlogRecyclerViewModel blogRecyclerView = mBlogRecyclerView;
        BlogViewModel data = mData;
        View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers data or full refresh. For example, after setData only, 0x2 & 0x6 is
        // non-zero, but 0x2 & 0x5 is zero, so the recycler is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


                // When data is null, the listener stays null and the click handler on the
                // RelativeLayout is cleared.
                if (data != null) {
                    // read data.onCloseClick()
                    dataOnCloseClickAndroidViewViewOnClickListener = data.onCloseClick();
                }
        }
        // Mask 0x5 covers the recycler model or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewModelBindings.setRecyclerViewViewModel(this.authPricesRecycler, blogRecyclerView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogRecyclerView
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
