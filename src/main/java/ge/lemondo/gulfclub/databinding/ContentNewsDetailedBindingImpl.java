/*
 * Binds a NewsDetailedViewModel to the news detail layout. Its title goes into a GeorgianTextView,
 * its Spanned text into a TextView and its back-button listener onto a LinearLayout. Four dirty
 * bits track pending work: 0x1 for the whole model, 0x2 for the title, 0x4 for the text and 0x8
 * for a full refresh. setData and the model's notifications set bits and request a rebind.
 * executeBindings then clears the bits under the lock, reads only the properties whose masks match
 * and pushes them into their views. The news image and its container are found by id and receive
 * no bound values.
 */
package ge.lemondo.gulfclub.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.NewsDetailedViewModel;

public class ContentNewsDetailedBindingImpl extends ContentNewsDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take indices 4 and 5. Indices 0 to 3 are the root, the back-click
        // layout, the title view and the text view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.news_image_container, 4);
        sViewsWithIds.put(R.id.news_image, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final GeorgianTextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ContentNewsDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers indices 0 through 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentNewsDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observable slot, slot 0, for the model. setData registers the model there and
        // onFieldChange dispatches from it.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GeorgianTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests (0xd, 0xb and 0x9), so this
            // assignment makes the next pass rewrite the title, the text and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((NewsDetailedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable NewsDetailedViewModel Data) {
        // Switches the slot-0 observer to the new model so that title and text notifications from
        // it reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in all three masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((NewsDetailedViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each property id maps to its own bit, so a change to one property rewrites only the view
     * that shows it.
     */
    private boolean onChangeData(NewsDetailedViewModel Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 0x2 matches only mask 0xb, so a title notification refreshes the title view alone.
            case BR.title: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 0x4 matches only mask 0xd, so a text notification refreshes the text view alone.
            case BR.text: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Notifications for any other property ids return false and leave the dirty bits
        // unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set by a notification arriving
        // mid-pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetailedViewModel data = mData;
        Spanned dataText = null;
        String dataTitle = null;
        View.OnClickListener dataOnBackButtonClickAndroidViewViewOnClickListenerNull = null;

        // 0xf covers all four bits. The inner masks are text 0xd (model, text, refresh), title 0xb
        // (model, title, refresh) and listener 0x9 (model, refresh).
        if ((dirtyFlags & 0xfL) != 0) {
                // read data.text
                if ((dirtyFlags & 0xdL) != 0) {
                    // With a null model the value stays null and is still written to the view
                    // below.
                    if (data != null) {
                        dataText = data.getText();
                    }
                }
                // read data.title
                if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        dataTitle = data.getTitle();
                    }
                }
                // read data.onBackButtonClick
                if ((dirtyFlags & 0x9L) != 0) {
                    if (data != null) {
                        dataOnBackButtonClickAndroidViewViewOnClickListenerNull = data.onBackButtonClick();
                    }
                }
        }
        // Example: a title notification leaves the dirty value at 0x2. Then 0x2 & 0x9 = 0 and 0x2
        // & 0xd = 0, while 0x2 & 0xb = 0x2, so only the title view is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(dataOnBackButtonClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The title view is the GeorgianTextView at index 2, and the Spanned text goes to the
            // TextView at index 3.
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.text
        flag 3 (0x8L): null
    flag mapping end*/
}
