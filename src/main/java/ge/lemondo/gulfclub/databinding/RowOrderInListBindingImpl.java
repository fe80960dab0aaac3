/*
 * Binds an OffersVerInListViewModel to an order row whose root is a CardView. Three texts (offer
 * title, sold, points) and the click listener on buyLayout come from the model, and five id-only
 * views are handed up to the base class. Model replacement and property notices set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then refreshes only the
 * matching texts or the listener. The listener has no property bit of its own, so it is refreshed
 * only when the whole model is refreshed.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.rows.OffersVerInListViewModel;

public class RowOrderInListBindingImpl extends RowOrderInListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 5 to 9, after the five bound views
        // at 0 to 4. The private constructor depends on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_imv_pic, 5);
        sViewsWithIds.put(R.id.order_layout_discount, 6);
        sViewsWithIds.put(R.id.order_txt_percentage, 7);
        sViewsWithIds.put(R.id.order_time_left, 8);
        sViewsWithIds.put(R.id.order_btn_buy, 9);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final GeorgianTextView titleText;
    @NonNull
    private final GeorgianTextView soldText;
    @NonNull
    private final GeorgianTextView pointsText;
    @NonNull
    private final LinearLayout buyLayout;
    /* dirty flag mapping
        0x1L: data
        0x2L: data.verOfferTitle
        0x4L: data.verSold
        0x8L: data.verPoints
        0x10L: full rebind
    */
    private long mDirtyFlags = -1L;

    public RowOrderInListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 4 for the bound views and 5 to 9 for the id-only views registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowOrderInListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the buy button
        // is slot 9, the percentage text slot 7 and the time-left text slot 8.
        super(bindingComponent, root, 1
            , (GeorgianCapsTextView) bindings[9]
            , (RoundedImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (GeorgianTextView) bindings[8]
            , (GeorgianTextView) bindings[7]
            );
        // Slot 0 is the CardView root and slot 1 is buyLayout. Slots 2 to 4 are the title, sold
        // and points texts.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.buyLayout = (LinearLayout) bindings[1];
        this.buyLayout.setTag(null);
        this.titleText = (GeorgianTextView) bindings[2];
        this.titleText.setTag(null);
        this.soldText = (GeorgianTextView) bindings[3];
        this.soldText.setTag(null);
        this.pointsText = (GeorgianTextView) bindings[4];
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 passes every mask (0x11, 0x13, 0x15, 0x19), so the
                // first pass sets the listener and all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits stay set until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is accepted. Other ids return false, and a non-null value of the wrong
            // type fails the cast.
            if (BR.data == variableId) {
                setData((OffersVerInListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable OffersVerInListViewModel Data) {
        // Moves observation to the new model. Bit 0x1 then refreshes the listener and all three
        // texts, with null values when Data is null.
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
        // Local field 0 is the model. true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((OffersVerInListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps verOfferTitle to 0x2, verSold to 0x4 and verPoints to 0x8. BR._all sets the data bit,
     * and any other id, including any for the click handler, returns false and causes no rebind.
     */
    private boolean onChangeData(OffersVerInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.verOfferTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.verSold) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.verPoints) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a verSold notice leaves 0x4. 0x4 & 0x15 is nonzero, so only soldText is refreshed.
     * 0x4 & 0x11 is zero, so the buyLayout listener is neither re-read nor replaced.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataVerSold = null;
        String dataVerOfferTitle = null;
        String dataVerPoints = null;
        View.OnClickListener dataOnOfferDetailedClick = null;

        // Taking and zeroing the bits together under the lock keeps changes that arrive during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffersVerInListViewModel data = mData;
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {

                        if (data != null) {
                            // read data.verSold
                            dataVerSold = data.getVerSold();
                        }
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (data != null) {
                            // read data.verOfferTitle
                            dataVerOfferTitle = data.getVerOfferTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.verPoints
                            dataVerPoints = data.getVerPoints();
                        }
                }
                // Mask 0x11 is only the data and full-rebind bits, so onOfferDetailedClick is
                // called again only when the model is replaced, BR._all is notified or a full
                // rebind runs.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (data != null) {
                            // read data.onOfferDetailedClick
                            dataOnOfferDetailedClick = data.onOfferDetailedClick();
                        }
                }
        }
        // A null model yields a null listener, which removes any earlier click handler from
        // buyLayout.
        if ((dirtyFlags & 0x11L) != 0) {

            this.buyLayout.setOnClickListener(dataOnOfferDetailedClick);
        }
        // Each text is written only when its own bit, the data bit or the full-rebind bit was set,
        // using the value read above.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataVerOfferTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.soldText, dataVerSold);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.pointsText, dataVerPoints);
        }
    }
}
