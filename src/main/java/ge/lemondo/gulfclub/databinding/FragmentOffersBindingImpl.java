/*
 * Connects the offers screen to two observable models. An OffersViewModel in observable slot 0
 * supplies the history button's listener. An OffersListRecyclerViewModel in slot 1 supplies the
 * listeners for the sort and type rows and the category rows, and is handed to the RecyclerView
 * through ViewModelBindings.setRecyclerViewViewModel. Setting either model, or a whole-object
 * change event from one, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock and refreshes only the views tied to the bits
 * that were set.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

/**
 * Binds the offers tab: the history button to the OffersViewModel, and the sort and type toggles,
 * the seven category tabs and the list to the OffersListRecyclerViewModel. data is flag 0x1,
 * recycler 0x2, and 0x4 forces a full rebind.
 */
public class FragmentOffersBindingImpl extends FragmentOffersBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag. mapBindings
     * stores each such view at its mapped index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 11 come from tagged views; the views with ids only take slots 12 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        // The history, sort and type image views take slots 12 to 14.
        sViewsWithIds.put(R.id.offers_imv_history, 12);
        sViewsWithIds.put(R.id.offers_imv_sort, 13);
        sViewsWithIds.put(R.id.offers_imv_type, 14);
        // The seven underline views take slots 15 to 21 in the order listed, so the food underline
        // lands at slot 21.
        sViewsWithIds.put(R.id.under_line_all, 15);
        sViewsWithIds.put(R.id.under_line_cars, 16);
        sViewsWithIds.put(R.id.under_line_entertain, 17);
        sViewsWithIds.put(R.id.under_line_movies, 18);
        sViewsWithIds.put(R.id.under_line_shop, 19);
        sViewsWithIds.put(R.id.under_line_sport, 20);
        sViewsWithIds.put(R.id.under_line_food, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 through mboundView10 are the clickable rows for sort, type, all, car, entertain,
     * movie, shop, sport and food, in that order, matching the listeners executeBindings assigns
     * to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects: slot 1 is the history button, 11
     * the list, 12 to 14 the icons and 15 to 21 the underlines. A layout whose views have other
     * types fails here with ClassCastException.
     */
    private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for data and 1 for recycler.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Each tag is cleared once its view has been captured. setRootTag then links the root view
        // to this binding, so bind() on the root can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offersBtnHistory.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.offersListRecycler.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones, and invalidateAll replaces that with
        // 0x4. The first pass then sets every listener and the list, using nulls while no model
        // has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row fold into one pass.
        requestRebind();
    }

    /**
     * Stays true from the time any setter or invalidateAll sets a bit until executeBindings clears
     * the flags.
     */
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
            setData((ge.lemondo.gulfclub.vm.OffersViewModel) variable);
        }
        else if (BR.recycler == variableId) {
            setRecycler((ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.OffersViewModel Data) {
        // Registering slot 0 first moves the change listener from the previous model to this one,
        // so events from a replaced model no longer mark the data dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's data property hear of the change before the rebind pass is
        // queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel Recycler) {
        // Follows the same steps as setData but uses slot 1 and bit 0x2, so only the views driven
        // by the recycler are refreshed.
        updateRegistration(1, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recycler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for data and 1 for recycler.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.OffersViewModel) object, fieldId);
            case 1 :
                return onChangeRecycler((ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.OffersViewModel Data, int fieldId) {
        // Only a whole-object change marks the data dirty. A change to a single property returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecycler(ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel Recycler, int fieldId) {
        // Same rule for the recycler, which sets bit 0x2.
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
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass
        // leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the models into locals once, so both phases below work on the same instances.
        ge.lemondo.gulfclub.vm.OffersViewModel data = mData;
        ge.lemondo.gulfclub.vm.lists.OffersListRecyclerViewModel recycler = mRecycler;
        android.view.View.OnClickListener dataOnHistoryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnSortClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnOfferTypeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryAllClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryCarClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryEnterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryMovieClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryShopClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategorySportClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener recyclerOnCategoryFoodClickAndroidViewViewOnClickListener = null;

        // 0x5 means the data changed (0x1) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.onHistoryClick()
                dataOnHistoryClickAndroidViewViewOnClickListener = (((data) != null) ? data.onHistoryClick() : null);
        }
        // 0x6 means the recycler changed (0x2) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null recycler leaves all nine listeners null, which clears them from the rows
                // below.
                if (recycler != null) {
                    recyclerOnSortClickAndroidViewViewOnClickListener = recycler.onSortClick();
                    recyclerOnOfferTypeClickAndroidViewViewOnClickListener = recycler.onOfferTypeClick();
                    recyclerOnCategoryAllClickAndroidViewViewOnClickListener = recycler.onCategoryAllClick();
                    recyclerOnCategoryCarClickAndroidViewViewOnClickListener = recycler.onCategoryCarClick();
                    recyclerOnCategoryEnterClickAndroidViewViewOnClickListener = recycler.onCategoryEnterClick();
                    recyclerOnCategoryMovieClickAndroidViewViewOnClickListener = recycler.onCategoryMovieClick();
                    recyclerOnCategoryShopClickAndroidViewViewOnClickListener = recycler.onCategoryShopClick();
                    recyclerOnCategorySportClickAndroidViewViewOnClickListener = recycler.onCategorySportClick();
                    recyclerOnCategoryFoodClickAndroidViewViewOnClickListener = recycler.onCategoryFoodClick();
                }
        }
        // Listeners are read first and set on the views afterward. Example: with flags 0x2, this
        // block is skipped and the history button keeps its current listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.offersBtnHistory.setOnClickListener(dataOnHistoryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(recyclerOnSortClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(recyclerOnOfferTypeClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(recyclerOnCategoryAllClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(recyclerOnCategoryCarClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(recyclerOnCategoryEnterClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(recyclerOnCategoryMovieClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(recyclerOnCategoryShopClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(recyclerOnCategorySportClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(recyclerOnCategoryFoodClickAndroidViewViewOnClickListener);
            // The list is rebound whenever bit 0x2 or 0x4 is set, even when recycler is null, so
            // ViewModelBindings receives null after the model is cleared.
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.offersListRecycler, recycler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): recycler
        flag 2 (0x4L): null
    flag mapping end*/
}
