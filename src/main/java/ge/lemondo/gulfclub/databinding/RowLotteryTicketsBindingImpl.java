/*
 * Binds a lottery tickets row to a LotteryTicketsInListViewModel, writing its lottery number,
 * expiration date, description and ticket count into four text views. Every view in the layout is
 * bound, so there is no ID table and mapBindings fills all five slots by tag. The model is the
 * only observed source, at local field 0. setData and the model's property callbacks set bits in
 * mDirtyFlags. executeBindings then copies and clears those bits and updates just the text views
 * whose masks they hit.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;

public class RowLotteryTicketsBindingImpl extends RowLotteryTicketsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by ID, since every view that is held is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView1;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView2;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView4;

    public RowLotteryTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card at 0, text views at 1, 2 and 4, and ticketsNumber at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLotteryTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the data model at slot 0.
        super(bindingComponent, root, 1
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4];
        this.mboundView4.setTag(null);
        // ticketsNumber is assigned by the base constructor, so its tag is cleared through the
        // inherited field.
        this.ticketsNumber.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of all four view masks, so every text
                // is rewritten on the next pass.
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
        // data is the only variable this layout accepts; any other id returns false.
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel Data) {
        // Registers the model as local field 0 so its property notifications route to
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 belongs to every view mask, so replacing the model refreshes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lotteryNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lotteryExpirationDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfTickets) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.lotteryDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes made during the pass pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDraw = null;
        java.lang.String dataTicketCount = null;
        ge.lemondo.gulfclub.vm.rows.LotteryTicketsInListViewModel Data = mData;
        java.lang.String dataEndDate = null;
        java.lang.String dataPrize = null;

        // 0x3f spans bits 0–5, so any pending bit leads into the reads below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, a numberOfTickets change sets 0x8. Only 0x29 contains it, so only the
            // ticket count is fetched and only ticketsNumber is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                // The description is held in dataPrize and ends up in the text view at slot 4.
                if (Data != null) {
                    dataPrize = Data.getLotteryDescription();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (Data != null) {
                    dataDraw = Data.getLotteryNumber();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (Data != null) {
                    dataEndDate = Data.getLotteryExpirationDate();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Data != null) {
                    dataTicketCount = Data.getNumberOfTickets();
                }
            }
        }
        // The number goes to slot 1, the expiration date to slot 2, the description to slot 4 and
        // the ticket count to ticketsNumber. A null model writes null to whichever views are due.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataDraw);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataEndDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataPrize);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsNumber, dataTicketCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.lotteryNumber
        flag 2 (0x4L): data.lotteryExpirationDate
        flag 3 (0x8L): data.numberOfTickets
        flag 4 (0x10L): data.lotteryDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
