/*
 * Binds a NewsInListViewModel to a card row by setting the title text and three click listeners.
 * The seeMore listener goes on both the title text view and the image, and the loadMore listener
 * goes on lastElementView. setData and the property callbacks only set dirty bits. executeBindings
 * clears those bits under the lock and touches only the views whose bits were set. invalidateAll
 * uses a bit that is part of every mask, so it forces a full rewrite.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowNewsInListBindingImpl extends RowNewsInListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // news_item_child has no expression on it, so it is found by id and stored in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(R.id.news_item_child, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView mboundView2;

    public RowNewsInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNewsInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps the slots to the base class fields: slot 3 is lastElementView, slot 4 is
        // newsItemChild and slot 1 is promoNewsImage.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.lastElementView.setTag(null);
        // The CardView root is at slot 0. It is kept privately because the base class does not
        // expose it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.promoNewsImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask (0x13, 0x15 and 0x19), so this alone makes every
                // listener and the title be rewritten.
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.NewsInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.NewsInListViewModel Data) {
        // Switches the property listener to the new model as slot 0; a null model just removes the
        // old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model resets the title and all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.NewsInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a BR.title change sets 0x4; only mask 0x15 matches it, so the next pass calls
     * getTitle and updates mboundView2's text, and no listener is reassigned.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.NewsInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.newsSeeMore) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataNewsSeeMore = null;
        java.lang.String dataTitle = null;
        android.view.View.OnClickListener dataLoadMore = null;
        ge.lemondo.gulfclub.vm.rows.NewsInListViewModel data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {

                // When data is null, the listener locals stay null and the views are given a null
                // listener.
                if ((dirtyFlags & 0x13L) != 0 && data != null) {
                    // read data.newsSeeMore
                    dataNewsSeeMore = data.getNewsSeeMore();
                }
                if ((dirtyFlags & 0x15L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                if ((dirtyFlags & 0x19L) != 0 && data != null) {
                    // read data.loadMore
                    dataLoadMore = data.getLoadMore();
                }
        }
        // loadMore is read and assigned under the same mask 0x19, so the getter is never called
        // without its result being used.
        if ((dirtyFlags & 0x19L) != 0) {
            this.lastElementView.setOnClickListener(dataLoadMore);
        }
        // Both views share one listener, so tapping the title or the image has the same effect.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setOnClickListener(dataNewsSeeMore);
            this.promoNewsImage.setOnClickListener(dataNewsSeeMore);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.newsSeeMore
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.loadMore
        flag 4 (0x10L): null
    flag mapping end*/
}
