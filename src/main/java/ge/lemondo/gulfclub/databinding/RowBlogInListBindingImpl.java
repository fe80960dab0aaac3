/*
 * Binds one blog list row to its view model. The model's title goes into a caps text view, and its
 * two click handlers go onto the row's views. Changes are tracked as bits in mDirtyFlags: setData
 * and property callbacks from the model set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits. It then updates only the views whose mask overlaps
 * them. Bit 0 is the model itself, bits 1 to 3 are its blogSeeMore, title and loadMore properties,
 * and bit 4 is the full-invalidate bit.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowBlogInListBindingImpl extends RowBlogInListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit at fixed slots 4 and 5 of the
        // bindings array; the other slots are filled from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.blog_item_child, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView mboundView2;

    public RowBlogInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array so it covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowBlogInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the model registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that marked bound views stops them being mapped again as binding
        // targets.
        this.lastElementView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.promoBlogImage.setTag(null);
        // Tags the root with this binding so later lookups on the same view return this instance.
        setRootTag(root);
        // Sets the invalidate bit so the first pass refreshes every view, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x10 alone overlaps every mask
                // used in executeBindings (0x13, 0x15, 0x19).
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than data, so the caller learns this layout does
        // not use it.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.BlogInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.BlogInListViewModel Data) {
        // Moves the slot-0 property listener from the previous model to the new one before storing
        // it, so only the current model's changes set bits.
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
                return onChangeData((ge.lemondo.gulfclub.vm.rows.BlogInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property callback to its bit and returns true so a rebind is requested; unknown
     * property ids return false and change nothing. BR._all sets bit 0, which overlaps every mask,
     * so all three values are reread.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.BlogInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.blogSeeMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loadMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ge.lemondo.gulfclub.vm.rows.BlogInListViewModel data = mData;
        java.lang.String dataTitle = null;
        android.view.View.OnClickListener dataBlogSeeMore = null;
        android.view.View.OnClickListener dataLoadMore = null;

        // 0x1f covers all five bits; if none is set, no model getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is bits 0, 2 and 4: the model, its title, or a full invalidate. Example: after
            // only a title change the flags are 0x4, so 0x4 & 0x15 is nonzero and the title is
            // reread, while 0x4 & 0x13 and 0x4 & 0x19 are zero and both listeners stay as they
            // were.
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null model every value stays null, so the text is cleared and the
                // listeners are removed.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.loadMore
                    dataLoadMore = data.getLoadMore();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.blogSeeMore
                    dataBlogSeeMore = data.getBlogSeeMore();
                }
            }
        }
        // Each view write uses the same mask as its read above, so a view is written only with a
        // value that was freshly read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lastElementView.setOnClickListener(dataLoadMore);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same see-more handler goes to both the title text and the image.
            this.mboundView2.setOnClickListener(dataBlogSeeMore);
            this.promoBlogImage.setOnClickListener(dataBlogSeeMore);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.blogSeeMore
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.loadMore
        flag 4 (0x10L): null
    flag mapping end*/
}
