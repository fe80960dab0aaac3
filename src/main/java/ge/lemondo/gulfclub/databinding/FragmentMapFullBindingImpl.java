/*
 * Connects the full-screen map fragment's layout to a MapFullViewModel by putting the click
 * listeners the model supplies onto 23 container views. setData or setVariable records the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty mask under the object lock, reads each listener
 * from the model once, and assigns the listeners to the views. The view array comes from
 * mapBindings: views with binding expressions fill slots 0–23, and the id-only views listed in
 * sViewsWithIds fill slots 24–50. With a null model every listener is null, so the views' click
 * listeners are removed.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

/**
 *
 * This class will be used by the Android Data Binding library to bind the fields in your layouts
 * to the {@link ge.lemondo.gulfclub.vm.MapFullViewModel}.
 */
public class FragmentMapFullBindingImpl extends FragmentMapFullBinding  {

    /**
     * The layout includes no other layouts, so mapBindings creates no nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to slots in the bindings array for views that have an id but no
        // binding expression; the superclass only stores them as public fields. For example,
        // R.id.pager goes to slot 26, which the constructor casts to DisableSwipeViewPager. These
        // slots start at 24 because slots 0–23 hold the views with expressions, which gives the 51
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_imv_list, 24);
        sViewsWithIds.put(R.id.map_txt_list, 25);
        sViewsWithIds.put(R.id.pager, 26);
        sViewsWithIds.put(R.id.filters_container, 27);
        sViewsWithIds.put(R.id.filter_layout_dialog, 28);
        sViewsWithIds.put(R.id.filters_layout_main, 29);
        sViewsWithIds.put(R.id.filters_layout_pois, 30);
        // POI entries sit in image/check pairs on consecutive slots: petrol uses 31 and 32, gas
        // uses 33 and 34, and so on up to express at 41 and 42.
        sViewsWithIds.put(R.id.poi_imv_petrol, 31);
        sViewsWithIds.put(R.id.poi_check_petrol, 32);
        sViewsWithIds.put(R.id.poi_imv_gas, 33);
        sViewsWithIds.put(R.id.poi_check_gas, 34);
        sViewsWithIds.put(R.id.poi_imv_service, 35);
        sViewsWithIds.put(R.id.poi_check_service, 36);
        sViewsWithIds.put(R.id.poi_imv_shop, 37);
        sViewsWithIds.put(R.id.poi_check_shop, 38);
        sViewsWithIds.put(R.id.poi_imv_terminal, 39);
        sViewsWithIds.put(R.id.poi_check_terminal, 40);
        sViewsWithIds.put(R.id.poi_imv_express, 41);
        sViewsWithIds.put(R.id.poi_check_express, 42);
        sViewsWithIds.put(R.id.filters_layout_fuels, 43);
        // The seven fuel checks take slots 44–50. The constructor passes them to the superclass in
        // its own parameter order (49, 48, 50, 47, …), not in slot order.
        sViewsWithIds.put(R.id.fuel_check_gfs, 44);
        sViewsWithIds.put(R.id.fuel_check_gfp, 45);
        sViewsWithIds.put(R.id.fuel_check_gfer, 46);
        sViewsWithIds.put(R.id.fuel_check_gfed, 47);
        sViewsWithIds.put(R.id.fuel_check_er, 48);
        sViewsWithIds.put(R.id.fuel_check_ed, 49);
        sViewsWithIds.put(R.id.fuel_check_gas, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1–23 each receive exactly one click listener in executeBindings. Slot 0 is the root
     * and gets none, but its tag is still cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 51-element array with the views it finds by
     * tag or by id; the private constructor then takes the views from that array.
     */
    public FragmentMapFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentMapFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, at local id 0. The casts
        // must follow the superclass constructor's parameter order. A wrong index would either
        // throw ClassCastException or silently give a public field the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[25]
            , (ge.lemondo.gulfclub.lib.view.DisableSwipeViewPager) bindings[26]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            );
        // Each view's tag is set to null after lookup, which removes the tag that mapBindings used
        // to find that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings, which
        // dereferences all the mboundView fields. It also means the views get their (null)
        // listeners even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it. Bit 0x2 alone is enough because
                // executeBindings tests 0x3, which covers both bits. The assignment also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set by another caller is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.data is accepted; the model is set even when the value is null. For any other id the
     * method returns false, which signals that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.MapFullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ge.lemondo.gulfclub.vm.MapFullViewModel Data) {
        // Moves the observer at local id 0 from the previous model to this one, so change
        // notifications from the new model reach onFieldChange and changes on the old model are no
        // longer tracked.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding's data property that it changed. requestRebind then
        // schedules executeBindings, which picks up bit 0x1.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the model) is ever registered. Any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ge.lemondo.gulfclub.vm.MapFullViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ge.lemondo.gulfclub.vm.MapFullViewModel Data, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. A notification about a single
        // property returns false and causes no rebind, because listeners are read only when the
        // whole model changes or is replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A change that arrives during the pass
        // therefore sets new bits and schedules another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a setData call during the pass cannot mix
        // listeners from two different models.
        ge.lemondo.gulfclub.vm.MapFullViewModel data = mData;
        android.view.View.OnClickListener dataOnSelectPoisAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnFilterButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiTerminalAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiPetrolAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiShopsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelGfpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnReturnMapAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnApplyFilterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelGerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnReturnMainAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnSelectFuelsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiGasAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiExpressAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnListButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelGedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelEdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelGasAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelErAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnfuelGfsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataOnPoiServiceAndroidViewViewOnClickListener = null;

        // 0x3 matches a model change (0x1) or a full invalidation (0x2). After construction the
        // mask is 0x2, and 0x2 & 0x3 = 2 is non-zero, so the first pass enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all twenty listener locals stay null.
                if (data != null) {
                    // read data.onSelectPois()
                    dataOnSelectPoisAndroidViewViewOnClickListener = data.onSelectPois();
                    // read data.onFilterButtonClick()
                    dataOnFilterButtonClickAndroidViewViewOnClickListener = data.onFilterButtonClick();
                    // read data.onPoiTerminal()
                    dataOnPoiTerminalAndroidViewViewOnClickListener = data.onPoiTerminal();
                    // read data.onPoiPetrol()
                    dataOnPoiPetrolAndroidViewViewOnClickListener = data.onPoiPetrol();
                    // read data.onPoiShops()
                    dataOnPoiShopsAndroidViewViewOnClickListener = data.onPoiShops();
                    // read data.onfuelGFP()
                    dataOnfuelGfpAndroidViewViewOnClickListener = data.onfuelGFP();
                    // read data.onReturnMap()
                    dataOnReturnMapAndroidViewViewOnClickListener = data.onReturnMap();
                    // read data.onApplyFilter()
                    dataOnApplyFilterAndroidViewViewOnClickListener = data.onApplyFilter();
                    // read data.onfuelGFER()
                    dataOnfuelGerAndroidViewViewOnClickListener = data.onfuelGFER();
                    // read data.onReturnMain()
                    dataOnReturnMainAndroidViewViewOnClickListener = data.onReturnMain();
                    // read data.onSelectFuels()
                    dataOnSelectFuelsAndroidViewViewOnClickListener = data.onSelectFuels();
                    // read data.onPoiGas()
                    dataOnPoiGasAndroidViewViewOnClickListener = data.onPoiGas();
                    // read data.onPoiExpress()
                    dataOnPoiExpressAndroidViewViewOnClickListener = data.onPoiExpress();
                    // read data.onListButtonClick()
                    dataOnListButtonClickAndroidViewViewOnClickListener = data.onListButtonClick();
                    // read data.onfuelGFED()
                    dataOnfuelGedAndroidViewViewOnClickListener = data.onfuelGFED();
                    // read data.onfuelED()
                    dataOnfuelEdAndroidViewViewOnClickListener = data.onfuelED();
                    // read data.onfuelGAS()
                    dataOnfuelGasAndroidViewViewOnClickListener = data.onfuelGAS();
                    // read data.onfuelER()
                    dataOnfuelErAndroidViewViewOnClickListener = data.onfuelER();
                    // read data.onfuelGFS()
                    dataOnfuelGfsAndroidViewViewOnClickListener = data.onfuelGFS();
                    // read data.onPoiService()
                    dataOnPoiServiceAndroidViewViewOnClickListener = data.onPoiService();
                }
        }
        // The same mask test guards the assignments. The assignments run even when the model is
        // null, which clears any listeners set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dataOnListButtonClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(dataOnPoiGasAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(dataOnPoiServiceAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(dataOnPoiShopsAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(dataOnPoiTerminalAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(dataOnPoiExpressAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(dataOnReturnMainAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(dataOnApplyFilterAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(dataOnfuelGfsAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(dataOnfuelGfpAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(dataOnfuelGerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(dataOnFilterButtonClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(dataOnfuelGedAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(dataOnfuelErAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(dataOnfuelEdAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(dataOnfuelGasAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dataOnReturnMapAndroidViewViewOnClickListener);
            // onApplyFilter is assigned to three views (4, 8 and 16) and onReturnMain to two (7
            // and 15). Whatever a single model listener does applies to every view it is assigned
            // to.
            this.mboundView4.setOnClickListener(dataOnApplyFilterAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(dataOnSelectPoisAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(dataOnSelectFuelsAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(dataOnReturnMainAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(dataOnApplyFilterAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(dataOnPoiPetrolAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
