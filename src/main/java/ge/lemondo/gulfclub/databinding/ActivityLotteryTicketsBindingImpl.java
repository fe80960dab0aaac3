/*
 * Binds two models to the lottery tickets layout. A LotteryTicketsRecyclerViewModel drives the
 * recycler through ViewModelBindings.setRecyclerViewViewModel, and a LotteryTicketsViewModel
 * supplies three click listeners: back, exchange, and one shared by twelve views. Each model has
 * its own observation slot and dirty bit, 0x1 for the recycler model and 0x2 for the screen model,
 * while invalidateAll sets 0x4. executeBindings copies and clears the bits under the instance
 * lock, then refreshes the recycler only for 0x5 and the listeners only for 0x6, so replacing one
 * model does not rebind the other's views.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.LotteryTicketsViewModel;
import ge.lemondo.gulfclub.vm.lists.LotteryTicketsRecyclerViewModel;

public class ActivityLotteryTicketsBindingImpl extends ActivityLotteryTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two spinners and the id01 container, slots 16 to 18, are found by id; slots 0 to 15
     * are tagged views, which makes 19 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_from, 16);
        sViewsWithIds.put(R.id.spinner_to, 17);
        sViewsWithIds.put(R.id.id0_1, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView10;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView11;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView12;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView13;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView14;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView15;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView7;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView8;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView9;

    public ActivityLotteryTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the two observation slots used by
        // setLotteryTicketsView (slot 0) and setData (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[17]
            );
        this.lotteryTicketsRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // For the first pass, invalidateAll sets only 0x4, which passes both the 0x5 and the 0x6
        // masks, so the recycler and all listeners are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids are matched one at a time; an id that matches neither returns false.
        if (BR.lotteryTicketsView == variableId) {
            setLotteryTicketsView((LotteryTicketsRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((LotteryTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryTicketsView(@Nullable LotteryTicketsRecyclerViewModel LotteryTicketsView) {
        // Slot 0 belongs to the recycler model. Because setData uses a different slot, the two
        // registrations do not replace each other.
        updateRegistration(0, LotteryTicketsView);
        this.mLotteryTicketsView = LotteryTicketsView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lotteryTicketsView);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LotteryTicketsViewModel Data) {
        // Slot 1 belongs to the screen model, and its changes set bit 0x2.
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
        // The slot number tells which model fired, so the matching bit, 0x1 or 0x2, gets set.
        switch (localFieldId) {
            case 0 :
                return onChangeLotteryTicketsView((LotteryTicketsRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeData((LotteryTicketsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLotteryTicketsView(LotteryTicketsRecyclerViewModel LotteryTicketsView, int fieldId) {
        // Only whole-object changes are acted on; any other property id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(LotteryTicketsViewModel Data, int fieldId) {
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
            // The copy and the reset happen together under the lock, so a change flagged during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.LotteryTicketsRecyclerViewModel lotteryTicketsView = mLotteryTicketsView;
        ge.lemondo.gulfclub.vm.LotteryTicketsViewModel data = mData;
        android.view.View.OnClickListener dataOnExchangeClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener dataOnClickViewAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener dataOnBackButtonClickAndroidViewViewOnClickListenerNull = null;

        // Example: setData on its own sets 0x2. Since 0x2 & 0x6 is nonzero, the three listeners
        // are read; since 0x2 & 0x5 is zero, the recycler is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null screen model all three listeners stay null, so every view below
                // loses its listener.
                if (data != null) {
                    // read data.onExchangeClick()
                    dataOnExchangeClickAndroidViewViewOnClickListenerNull = data.onExchangeClick();
                    // read data.onClickView()
                    dataOnClickViewAndroidViewViewOnClickListenerNull = data.onClickView();
                    // read data.onBackButtonClick()
                    dataOnBackButtonClickAndroidViewViewOnClickListenerNull = data.onBackButtonClick();
                }
        }
        // Runs on 0x1 or 0x4 and passes the recycler model as it is, including null.
        if ((dirtyFlags & 0x5L) != 0) {

            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.lotteryTicketsRecycler, lotteryTicketsView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(dataOnBackButtonClickAndroidViewViewOnClickListenerNull);
            // The single listener instance returned by onClickView is attached to twelve views, so
            // the only thing telling it which one was tapped is the View passed to onClick.
            this.mboundView10.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView11.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView12.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView13.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView14.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView15.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            // The exchange button in slot 3 is the only view that takes the onExchangeClick
            // listener; the back listener went to slot 1 above.
            this.mboundView3.setOnClickListener(dataOnExchangeClickAndroidViewViewOnClickListenerNull);
            this.mboundView4.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView5.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView6.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView7.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView8.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
            this.mboundView9.setOnClickListener(dataOnClickViewAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotteryTicketsView
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
