/*
 * Binds a LotteryDetailedViewModel to the lottery details layout: the product title, voucher code
 * and product description are shown as text, and two views get click listeners from the model.
 * onFieldChange tracks those three properties with separate dirty bits, so executeBindings reads
 * and reapplies only what changed. setData, onFieldChange and invalidateAll set bits, and
 * executeBindings copies and clears them under the instance lock. Each view update is guarded by a
 * mask that combines its own property bit with the model bit and the full-invalidation bit.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.vm.LotteryDetailedViewModel;

public class ActivityLotteryDetailedBindingImpl extends ActivityLotteryDetailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 are found by id and slots 0 to 5 are tagged views, which makes 11 slots in
     * all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_imv_close, 6);
        sViewsWithIds.put(R.id.news_image_container, 7);
        sViewsWithIds.put(R.id.order_imv_cover, 8);
        sViewsWithIds.put(R.id.product_time, 9);
        sViewsWithIds.put(R.id.order_txt_details, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView4;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView mboundView5;

    public ActivityLotteryDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // orderTxtTitle comes from tagged slot 2 and not from the id table, which is why its tag
        // is cleared below along with the other tagged views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[10]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[2]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderTxtTitle.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidation bit 0x10 set, replacing the all-ones starting
        // value, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((LotteryDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LotteryDetailedViewModel Data) {
        // Registers the model in observation slot 0, the only slot the constructor's count of 1
        // allows.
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
                return onChangeData((LotteryDetailedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LotteryDetailedViewModel Data, int fieldId) {
        // Each recognised property id sets its own bit and returns true to ask for a rebind. An
        // unrecognised id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.voucherCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.productDescription) {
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
            // The copy and the reset happen together under the lock, so a property change that
            // arrives during a pass sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataVoucherCode = null;
        ge.lemondo.gulfclub.vm.LotteryDetailedViewModel data = mData;
        java.lang.String dataProductTitle = null;
        android.view.View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListenerNull = null;
        java.lang.String dataProductDescription = null;
        android.view.View.OnClickListener dataOnShowDialogListenerAndroidViewViewOnClickListenerNull = null;

        // 0x1f covers all five bits; each inner block then narrows to the bits its value depends
        // on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a voucherCode notification sets 0x4. Since 0x4 & 0x15 is nonzero, the code
            // is read. Since 0x4 & 0x13, 0x4 & 0x11 and 0x4 & 0x19 are all zero, the title, the
            // listeners and the description are left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.voucherCode
                        dataVoucherCode = data.getVoucherCode();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.productTitle
                        dataProductTitle = data.getProductTitle();
                    }
            }
            // The listeners depend only on which model is set, so they are refreshed on a model
            // change or a full invalidation and never on a single property change.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.onCloseClick()
                        dataOnCloseClickAndroidViewViewOnClickListenerNull = data.onCloseClick();
                        // read data.onShowDialogListener()
                        dataOnShowDialogListenerAndroidViewViewOnClickListenerNull = data.onShowDialogListener();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.productDescription
                        dataProductDescription = data.getProductDescription();
                    }
            }
        }
        // These masks repeat the ones above, so each view is written exactly when its value was
        // just read. With a null model every value stays null, so the texts are set to null and
        // both listeners are removed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListenerNull);
            this.mboundView5.setOnClickListener(dataOnShowDialogListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVoucherCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataProductDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTxtTitle, dataProductTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.productTitle
        flag 2 (0x4L): data.voucherCode
        flag 3 (0x8L): data.productDescription
        flag 4 (0x10L): null
    flag mapping end*/
}
