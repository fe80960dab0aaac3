/*
 * Binds a lottery row to a LotteryVerInListViewModel by writing its promo title and promo
 * description into two text views. Setters and property callbacks OR bits into mDirtyFlags under
 * the instance lock and then schedule a rebind. executeBindings takes and clears those bits, then
 * rewrites only the text views whose masks they hit. A recycler model can be set as a second
 * variable, but no view reads from it. Five more views are found by ID and passed to the base
 * class with no values bound to them.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowLotteryListBindingImpl extends RowLotteryListBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this root alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs map to slots 3–7 of the bindings array, while slots 0–2 hold the root and the
        // two bound text views, which gives the array size of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.hide_view, 5);
        sViewsWithIds.put(R.id.child_view, 6);
        sViewsWithIds.put(R.id.hide_view_2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView1;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView2;

    public RowLotteryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array, which the private
        // constructor splits into base-class views and locally bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLotteryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slot 0 for recycler and slot 1 for data,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills both text views even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of both view masks, 0x16 and 0x1a.
                // Plain assignment replaces any bits that were already pending.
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
        // Routes the variable by its BR id and returns false for ids this layout does not declare,
        // so the caller can tell the value was ignored.
        if (BR.recycler == variableId) {
            setRecycler((ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel Recycler) {
        // Only stores the model. executeBindings never reads mRecycler, so setting it changes no
        // view.
        this.mRecycler = Recycler;
        }

    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel Data) {
        // Attaches a property listener to the new model as local field 1, so its notifications
        // come back through onFieldChange with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is in both view masks, so a new model, including null, refreshes both title and
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it here, so several changes in a row
        // coalesce into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.VoucherListRecyclerViewModel Recycler, int fieldId) {
        // BR._all means the whole object changed. Bit 0x1 appears in no view mask, so this marks
        // work without rewriting any text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.promoTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.promoDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other properties tells the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPromoDescription = null;
        java.lang.String dataPromoTitle = null;
        ge.lemondo.gulfclub.vm.rows.LotteryVerInListViewModel Data = mData;

        // 0x1e joins every data-related bit (0x2, 0x4, 0x8, 0x10). For example, a promoDescription
        // change sets 0x8: 0x8 & 0x16 is 0, so the title is skipped, and 0x8 & 0x1a is 0x8, so
        // only the description is read and written.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                // With a null model the strings stay null, so the text views receive null text.
                if (Data != null) {
                    dataPromoTitle = Data.getPromoTitle();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Data != null) {
                    dataPromoDescription = Data.getPromoDescription();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataPromoTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataPromoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): data
        flag 2 (0x4L): data.promoTitle
        flag 3 (0x8L): data.promoDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
