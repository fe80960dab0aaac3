/*
 * Attaches two click listeners from an OfferDetailedViewModel to the offer detail layout. The
 * close listener goes to the RelativeLayout at binding index 1 and the buy listener to the
 * RelativeLayout at index 2. setData or setVariable registers the model, sets dirty bit 0x1 and
 * requests a rebind, and a whole-object notification from the model sets the same bit.
 * executeBindings clears the bits under the lock, reads both listeners when any bit is set and
 * installs them, so a null model removes both. The ten id-mapped views, including detailsImvClose,
 * receive no listener or value here.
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

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.OfferDetailedViewModel;

public class ContentOfferDetailedBindingImpl extends ContentOfferDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-mapped views take indices 3 to 12. Indices 0 to 2 are the root and the two
        // clickable layouts, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_imv_close, 3);
        sViewsWithIds.put(R.id.order_imv_cover, 4);
        sViewsWithIds.put(R.id.order_layout_discount, 5);
        sViewsWithIds.put(R.id.order_txt_percentage, 6);
        sViewsWithIds.put(R.id.order_txt_title, 7);
        sViewsWithIds.put(R.id.order_txt_time, 8);
        sViewsWithIds.put(R.id.order_txt_details, 9);
        sViewsWithIds.put(R.id.order_txt_address, 10);
        sViewsWithIds.put(R.id.order_imv_merchant, 11);
        sViewsWithIds.put(R.id.order_txt_points, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ContentOfferDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers indices 0 through 12 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContentOfferDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is the one sViewsWithIds assigns to the view's id. For example,
        // order_imv_merchant is 11 but is passed third, because the arguments follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[5]
                , (GeorgianTextView) bindings[10]
                , (GeorgianTextView) bindings[9]
                , (GeorgianTextView) bindings[6]
                , (GeorgianTextView) bindings[12]
                , (GeorgianTextView) bindings[8]
                , (GeorgianTextView) bindings[7]
        );
        // The root and the two clickable layouts keep private references because executeBindings
        // sets listeners on the two layouts.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view and forces a first pass, which installs null
        // listeners if no model is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending bits and leaves only 0x2, the full-refresh bit,
            // which the 0x3 mask in executeBindings matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.data returns false with no change. A value of another type
        // for BR.data fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((OfferDetailedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OfferDetailedViewModel Data) {
        // Moves the slot-0 observer from the previous model to this one, so the old model's
        // notifications stop reaching onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that data changed, and requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((OfferDetailedViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OfferDetailedViewModel Data, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the binding dirty. Notifications for single
            // properties return false, so the listeners are re-read only after a whole change or a
            // new model.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen inside the lock, so a notification arriving during the
            // pass sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferDetailedViewModel data = mData;
        View.OnClickListener dataOnCloseClickAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull = null;
        View.OnClickListener dataOnBuyOfferAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull = null;

        // 0x3 combines the model bit 0x1 and the refresh bit 0x2. After setData the value is 0x1,
        // and 0x1 & 0x3 = 0x1, so both listeners are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null both listeners stay null, which removes the click handlers set
                // by an earlier pass.
                if (data != null) {
                    // read data.onCloseClick
                    dataOnCloseClickAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull = data.onCloseClick();
                    // read data.onBuyOffer()
                    dataOnBuyOfferAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull = data.onBuyOffer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The close listener goes to the layout at index 1 and the buy listener to the layout
            // at index 2.
            this.mboundView1.setOnClickListener(dataOnCloseClickAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull);
            this.mboundView2.setOnClickListener(dataOnBuyOfferAndroidViewViewOnClickListenerDataOnBuyOfferAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
