/*
 * Binds an OfferInListViewModel to an offer card. It sets the title, sold and points texts, and it
 * puts listeners on firstLayout, secondView and lastElementView. Each of the four observed
 * properties has its own dirty bit, set through onFieldChange, and setData sets the data bit.
 * executeBindings reads and clears the bits under the lock, then calls only the getters whose
 * masks match. The two click handlers from onOfferDetailedClick and onGoOfferTab have no property
 * bit, so they are read again only when the model is replaced or everything is invalidated.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

public class RowOfferInListBindingImpl extends RowOfferInListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no expressions on them, so they are found by id into slots 7 to
        // 11; slots 0 to 6 hold the tagged views.
        sViewsWithIds.put(R.id.offers_imv_pic, 7);
        sViewsWithIds.put(R.id.offers_layout_discount, 8);
        sViewsWithIds.put(R.id.offers_txt_percentage, 9);
        sViewsWithIds.put(R.id.offers_time_left, 10);
        sViewsWithIds.put(R.id.offers_btn_buy, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView mboundView2;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView3;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView4;

    public RowOfferInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots: seven tagged views plus five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowOfferInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to base fields: 1 is firstLayout, 6 is lastElementView, 5 is secondView, and
        // 7 to 11 are the views found by id.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[10]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.firstLayout.setTag(null);
        this.lastElementView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask (0x21, 0x23, 0x25, 0x29 and 0x31), so a full
                // pass reloads every text and listener.
                mDirtyFlags = 0x20L;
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
            setData((ge.lemondo.gulfclub.vm.rows.OfferInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.OfferInListViewModel Data) {
        // Listens on the new model as slot 0 and drops the old registration; with null it only
        // unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model refreshes every text and every
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.OfferInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a BR.points change sets 0x8; only mask 0x29 matches it, so the next pass calls
     * getPoints and rewrites mboundView4 alone.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.OfferInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.offerTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sold) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.points) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loadMore) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A property id not listed here returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock keeps bits that are set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.rows.OfferInListViewModel data = mData;
        java.lang.String dataOfferTitle = null;
        java.lang.String dataPoints = null;
        android.view.View.OnClickListener dataOnOfferDetailedClick = null;
        java.lang.String dataSold = null;
        android.view.View.OnClickListener dataOnGoOfferTab = null;
        android.view.View.OnClickListener dataLoadMore = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x23L) != 0 && data != null) {
                    // read data.offerTitle
                    dataOfferTitle = data.getOfferTitle();
                }
                if ((dirtyFlags & 0x29L) != 0 && data != null) {
                    // read data.points
                    dataPoints = data.getPoints();
                }
                // Mask 0x21 holds only the data and full-invalidate bits, so a property
                // notification never re-reads these two listeners.
                if ((dirtyFlags & 0x21L) != 0 && data != null) {
                    // read data.onOfferDetailedClick
                    dataOnOfferDetailedClick = data.onOfferDetailedClick();
                    // read data.onGoOfferTab
                    dataOnGoOfferTab = data.onGoOfferTab();
                }
                if ((dirtyFlags & 0x25L) != 0 && data != null) {
                    // read data.sold
                    dataSold = data.getSold();
                }
                // loadMore has its own bit, 0x10, so a loadMore notification reassigns only
                // lastElementView's listener.
                if ((dirtyFlags & 0x31L) != 0 && data != null) {
                    // read data.loadMore
                    dataLoadMore = data.getLoadMore();
                }
        }
        // Uses the same mask as the read above, so both views receive the listeners read in this
        // pass, or null when data is null.
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstLayout.setOnClickListener(dataOnOfferDetailedClick);
            this.secondView.setOnClickListener(dataOnGoOfferTab);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.lastElementView.setOnClickListener(dataLoadMore);
        }
        // When data is null, the three text views are given null text.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataOfferTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataSold);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataPoints);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.offerTitle
        flag 2 (0x4L): data.sold
        flag 3 (0x8L): data.points
        flag 4 (0x10L): data.loadMore
        flag 5 (0x20L): null
    flag mapping end*/
}
