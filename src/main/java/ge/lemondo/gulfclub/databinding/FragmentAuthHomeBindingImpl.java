/*
 * Connects one screen's inflated views to five observable models: a screen model that supplies
 * texts, a verified flag and click listeners, and four list models that each feed a RecyclerView.
 * The setters and the change callbacks only set bits in the shared mask mDirtyFlags, always under
 * synchronized(this), and then ask for a rebind. executeBindings later takes a copy of the mask,
 * clears it and reads only the model values whose bits are set. It then writes those values to the
 * views. The constructor must run first: it looks up every view, clears its marker tag and calls
 * invalidateAll so that the first pass writes everything.
 */
package ge.lemondo.gulfclub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;

/**
 * Holds the screen's views that the base binding does not expose, and keeps the model fields and
 * the dirty mask consistent between the setters, onFieldChange and executeBindings.
 */
public class FragmentAuthHomeBindingImpl extends FragmentAuthHomeBinding  {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array; mapBindings places each such view at the slot given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots run from 36 to 64 because slots 0 to 35 hold the views that carry bound
        // expressions, which the constructor reads from bindings[0] to bindings[35]; 65 slots in
        // all, matching the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_scroll_bar, 36);
        sViewsWithIds.put(R.id.auth_imv_lang, 37);
        sViewsWithIds.put(R.id.language_text_view, 38);
        sViewsWithIds.put(R.id.language_arrow_icon, 39);
        sViewsWithIds.put(R.id.auth_imv_history, 40);
        sViewsWithIds.put(R.id.auth_txt_username, 41);
        sViewsWithIds.put(R.id.auth_txt_phone_number, 42);
        sViewsWithIds.put(R.id.asdsadas, 43);
        sViewsWithIds.put(R.id.auth_txt_cardnumber, 44);
        sViewsWithIds.put(R.id.auth_txt_non_verified, 45);
        sViewsWithIds.put(R.id.auth_txt_valid_till, 46);
        sViewsWithIds.put(R.id.auth_txt_points_available, 47);
        sViewsWithIds.put(R.id.auth_progress_bar, 48);
        sViewsWithIds.put(R.id.auth_txt_liters, 49);
        sViewsWithIds.put(R.id.authLayoutPrices, 50);
        sViewsWithIds.put(R.id.auth_layout_news, 51);
        sViewsWithIds.put(R.id.auth_layout_offers, 52);
        sViewsWithIds.put(R.id.auth_layout_blog, 53);
        sViewsWithIds.put(R.id.auth_layout_lang, 54);
        sViewsWithIds.put(R.id.auth_layout_top, 55);
        sViewsWithIds.put(R.id.auth_imv_georgian, 56);
        sViewsWithIds.put(R.id.auth_imv_english, 57);
        sViewsWithIds.put(R.id.auth_layout_verification, 58);
        sViewsWithIds.put(R.id.auth_layout_non_verified, 59);
        sViewsWithIds.put(R.id.auth_layout_do_ticket_scan, 60);
        sViewsWithIds.put(R.id.auth_layout_code, 61);
        sViewsWithIds.put(R.id.auth_imv_code, 62);
        sViewsWithIds.put(R.id.auth_txt_code, 63);
        sViewsWithIds.put(R.id.auth_txt_card_please, 64);
    }
    // views
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView graphAmount2Text;
    /**
     * Each graphAmount text view shows one of the four graph strings, and each one is rewritten
     * only when its own bit or the full-rebind bit is set.
     */
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView graphAmount3Text;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView graphAmount4Text;
    /**
     * The four show-all layouts each get their own listener, but their four text views all show
     * the single showAll string.
     */
    @NonNull
    private final android.widget.LinearLayout showAllPricesLayout;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView showAllPricesText;
    @NonNull
    private final android.widget.LinearLayout showAllPromosLayout;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView showAllPromosText;
    @NonNull
    private final android.widget.LinearLayout showAllOffersLayout;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView showAllOffersText;
    @NonNull
    private final android.widget.LinearLayout showAllBlogLayout;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView showAllBlogText;
    /**
     * The same hide listener is attached to this layout, to the three hide icons and to the bottom
     * layout, so a tap on any of these five views runs one handler.
     */
    @NonNull
    private final android.widget.RelativeLayout hideButtonLayout;
    @NonNull
    private final android.widget.RelativeLayout selectGeorgianLayout;
    @NonNull
    private final android.widget.RelativeLayout selectEnglishLayout;
    @NonNull
    private final android.widget.ImageView refreshImage;
    @NonNull
    private final android.widget.ImageView hideButtonIconOne;
    @NonNull
    private final android.widget.ImageView hideButtonIconTwo;
    @NonNull
    private final android.widget.LinearLayout openVerificationLayout;
    @NonNull
    private final android.widget.ImageView hideButtonIconThree;
    @NonNull
    private final android.widget.LinearLayout barcodeScannerLayout;
    @NonNull
    private final android.widget.RelativeLayout hideBarcodeLayout;
    @NonNull
    private final android.widget.LinearLayout nonVerifiedLayout;
    @NonNull
    private final android.widget.LinearLayout verifiedLayout;
    /**
     * Slot 0 holds the layout's root, and only the private constructor stores it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout scannerLayout;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView statDiscountText;
    @NonNull
    private final ge.lemondo.gulfclub.lib.view.GeorgianTextView graphAmount1Text;

    /**
     * mapBindings walks the view tree under root and fills a 65-element array, finding bound views
     * by their marker tags and id-only views through sViewsWithIds; the private constructor then
     * picks views out of that array.
     */
    public FragmentAuthHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added to or removed from the layout, the count of 65 and the slot numbers
        // in sViewsWithIds must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots this binding registers, numbered 0
     * to 4 in the setters and in onFieldChange; the slots passed after it fill the base class's
     * public view fields.
     */
    private FragmentAuthHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ScrollView) bindings[36]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[64]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[44]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[63]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[49]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[45]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[42]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[47]
            , (ge.lemondo.gulfclub.lib.view.GeorgianCapsTextView) bindings[41]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[38]
            );
        // Each setTag(null) clears the marker tag that let mapBindings find a bound view; the tag
        // is not needed once the view has been stored.
        this.authBlogRecycler.setTag(null);
        this.authBtnHistory.setTag(null);
        this.authBtnLang.setTag(null);
        this.authLayoutBarcode.setTag(null);
        this.authLayoutBottom.setTag(null);
        this.authNewsRecycler.setTag(null);
        this.authOffersRecycler.setTag(null);
        this.authPricesRecycler.setTag(null);
        this.bannerImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.graphAmount2Text = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[10];
        this.graphAmount2Text.setTag(null);
        this.graphAmount3Text = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[11];
        this.graphAmount3Text.setTag(null);
        this.graphAmount4Text = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[12];
        this.graphAmount4Text.setTag(null);
        this.showAllPricesLayout = (android.widget.LinearLayout) bindings[14];
        this.showAllPricesLayout.setTag(null);
        this.showAllPricesText = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[15];
        this.showAllPricesText.setTag(null);
        this.showAllPromosLayout = (android.widget.LinearLayout) bindings[17];
        this.showAllPromosLayout.setTag(null);
        this.showAllPromosText = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[18];
        this.showAllPromosText.setTag(null);
        this.showAllOffersLayout = (android.widget.LinearLayout) bindings[20];
        this.showAllOffersLayout.setTag(null);
        this.showAllOffersText = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[21];
        this.showAllOffersText.setTag(null);
        this.showAllBlogLayout = (android.widget.LinearLayout) bindings[23];
        this.showAllBlogLayout.setTag(null);
        this.showAllBlogText = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[24];
        this.showAllBlogText.setTag(null);
        this.hideButtonLayout = (android.widget.RelativeLayout) bindings[26];
        this.hideButtonLayout.setTag(null);
        this.selectGeorgianLayout = (android.widget.RelativeLayout) bindings[27];
        this.selectGeorgianLayout.setTag(null);
        this.selectEnglishLayout = (android.widget.RelativeLayout) bindings[28];
        this.selectEnglishLayout.setTag(null);
        this.refreshImage = (android.widget.ImageView) bindings[3];
        this.refreshImage.setTag(null);
        this.hideButtonIconOne = (android.widget.ImageView) bindings[30];
        this.hideButtonIconOne.setTag(null);
        this.hideButtonIconTwo = (android.widget.ImageView) bindings[31];
        this.hideButtonIconTwo.setTag(null);
        this.openVerificationLayout = (android.widget.LinearLayout) bindings[32];
        this.openVerificationLayout.setTag(null);
        this.hideButtonIconThree = (android.widget.ImageView) bindings[33];
        this.hideButtonIconThree.setTag(null);
        this.barcodeScannerLayout = (android.widget.LinearLayout) bindings[34];
        this.barcodeScannerLayout.setTag(null);
        this.hideBarcodeLayout = (android.widget.RelativeLayout) bindings[35];
        this.hideBarcodeLayout.setTag(null);
        this.nonVerifiedLayout = (android.widget.LinearLayout) bindings[4];
        this.nonVerifiedLayout.setTag(null);
        this.verifiedLayout = (android.widget.LinearLayout) bindings[5];
        this.verifiedLayout.setTag(null);
        this.scannerLayout = (android.widget.LinearLayout) bindings[6];
        this.scannerLayout.setTag(null);
        this.statDiscountText = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[8];
        this.statDiscountText.setTag(null);
        this.graphAmount1Text = (ge.lemondo.gulfclub.lib.view.GeorgianTextView) bindings[9];
        this.graphAmount1Text.setTag(null);
        // Stores this binding on the root view so that code holding the view can get the binding
        // back.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind writes to them;
        // it also replaces the all-ones starting mask with just the full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs so that only 0x1000, the rebind-everything bit, remains. Every check
     * in executeBindings includes that bit; for example 0x1000 & 0x1104 is nonzero, so each view
     * is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as the setters and executeBindings, so a bit set by another thread
        // is not lost between this write and the next snapshot.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a single property bit such as 0x100 for graphAmount2, counts as
     * pending work.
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

    /**
     * Returns false for an unknown variable id so the caller can tell the variable does not belong
     * to this layout; a known id given an object of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsrecycler == variableId) {
            setNewsrecycler((ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel) variable);
        }
        else if (BR.blogrecycler == variableId) {
            setBlogrecycler((ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((ge.lemondo.gulfclub.vm.AuthHomeViewModel) variable);
        }
        else if (BR.pricesrecycler == variableId) {
            setPricesrecycler((ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel) variable);
        }
        else if (BR.offersrecycler == variableId) {
            setOffersrecycler((ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration runs first so the new model is observed in slot 0 before it is stored; a
     * null model leaves the slot unobserved and passes null to the news recycler on the next pass.
     * Bit 0x1 is checked only by the news recycler write.
     */
    @Override
    public void setNewsrecycler(@Nullable ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel Newsrecycler) {
        updateRegistration(0, Newsrecycler);
        this.mNewsrecycler = Newsrecycler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsrecycler);
        super.requestRebind();
    }
    /**
     * Follows the same order as setNewsrecycler, with slot 1 and bit 0x2, which only the blog
     * recycler write reads.
     */
    @Override
    public void setBlogrecycler(@Nullable ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel Blogrecycler) {
        updateRegistration(1, Blogrecycler);
        this.mBlogrecycler = Blogrecycler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blogrecycler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of every mask that reads from data, so replacing the screen model refreshes
     * all texts, both visibilities and every listener in one pass.
     */
    @Override
    public void setData(@Nullable ge.lemondo.gulfclub.vm.AuthHomeViewModel Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Uses slot 3 and bit 0x8, which only the prices recycler write reads.
     */
    @Override
    public void setPricesrecycler(@Nullable ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel Pricesrecycler) {
        updateRegistration(3, Pricesrecycler);
        this.mPricesrecycler = Pricesrecycler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pricesrecycler);
        super.requestRebind();
    }
    /**
     * Uses slot 4 and bit 0x10, which only the offers recycler write reads.
     */
    @Override
    public void setOffersrecycler(@Nullable ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel Offersrecycler) {
        updateRegistration(4, Offersrecycler);
        this.mOffersrecycler = Offersrecycler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.offersrecycler);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so each case matches one
     * setter. The result tells the base class whether this change needs a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsrecycler((ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeBlogrecycler((ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel) object, fieldId);
            case 2 :
                return onChangeData((ge.lemondo.gulfclub.vm.AuthHomeViewModel) object, fieldId);
            case 3 :
                return onChangePricesrecycler((ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel) object, fieldId);
            case 4 :
                return onChangeOffersrecycler((ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * List models react only to BR._all, which signals that the whole object changed; any
     * single-property notice from them returns false and schedules no rebind.
     */
    private boolean onChangeNewsrecycler(ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel Newsrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the news handler, using the blog bit 0x2.
     */
    private boolean onChangeBlogrecycler(ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel Blogrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each observed property its own bit so that a notice touches only its view. For
     * example, a graphAmount2 notice sets 0x100, and of the write checks only 0x1104
     * (graphAmount2Text) matches. Listener getters have no bit of their own, so they are reread
     * only on BR._all, on setData or on a full rebind.
     */
    private boolean onChangeData(ge.lemondo.gulfclub.vm.AuthHomeViewModel Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isVerified) {
            // 0x20 drives both verification layouts together, because the two visibilities come
            // from one flag.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.statDiscount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.graphAmount1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.graphAmount2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.graphAmount3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.graphAmount4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.showAll) {
            // One bit covers all four show-all texts, since they share the same value.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // A property id not listed above returns false, so its change leaves the views as they
        // are.
        return false;
    }
    /**
     * Same BR._all-only rule as the other list models, using the prices bit 0x8.
     */
    private boolean onChangePricesrecycler(ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel Pricesrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all-only rule, using the offers bit 0x10.
     */
    private boolean onChangeOffersrecycler(ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel Offersrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads from the models into locals, guarded by bit masks, and
     * then writes to the views under the same masks. This way a value is read once even when
     * several views use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a change that arrives while the
        // views are being written sets a fresh bit and is handled in the next pass instead of
        // being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ge.lemondo.gulfclub.vm.lists.AuthNewsRecyclerViewModel newsrecycler = mNewsrecycler;
        ge.lemondo.gulfclub.vm.lists.AuthBlogRecyclerViewModel blogrecycler = mBlogrecycler;
        java.lang.String graphAmount3 = null;
        java.lang.String graphAmount1 = null;
        java.lang.String graphAmount2 = null;
        android.view.View.OnClickListener showAllPricesListener = null;
        android.view.View.OnClickListener historyButtonListener = null;
        android.view.View.OnClickListener showAllPromosListener = null;
        android.view.View.OnClickListener showAllOffersListener = null;
        ge.lemondo.gulfclub.vm.AuthHomeViewModel data = mData;
        ge.lemondo.gulfclub.vm.lists.AuthHomePricesRecyclerViewModel pricesrecycler = mPricesrecycler;
        android.view.View.OnClickListener newsDetailedListener = null;
        android.view.View.OnClickListener showBarcodeListener = null;
        java.lang.String statDiscount = null;
        java.lang.String graphAmount4 = null;
        ge.lemondo.gulfclub.vm.lists.OffersRecyclerViewModel offersrecycler = mOffersrecycler;
        java.lang.Boolean isVerified = null;
        boolean notDataIsVerified = false;
        int notDataIsVerifiedViewGONE = 0;
        int dataIsVerifiedViewGONE = 0;
        android.view.View.OnClickListener showAllBlogListener = null;
        android.view.View.OnClickListener verificationPopupShowListener = null;
        android.view.View.OnClickListener doVerificationPopupShowListener = null;
        android.view.View.OnClickListener scannerPopupShowListener = null;
        android.view.View.OnClickListener langButtonListener = null;
        android.view.View.OnClickListener openVerificationListener = null;
        android.view.View.OnClickListener selectGeorgianListener = null;
        android.view.View.OnClickListener hideBarcodeListener = null;
        android.view.View.OnClickListener barcodeScannerListener = null;
        java.lang.String showAll = null;
        android.view.View.OnClickListener refreshListener = null;
        android.view.View.OnClickListener selectEnglishListener = null;
        android.view.View.OnClickListener hideButtonListener = null;
        boolean dataIsVerified = false;

        // 0x1fe4 is the union of every bit that reads from data (0x4, 0x20 through 0x800, and
        // 0x1000). When only list-model bits are set, the whole read block is skipped and the text
        // and listener locals stay null; their writes are skipped too, because those use the same
        // bits.
        if ((dirtyFlags & 0x1fe4L) != 0) {


            // Each read needs its own property bit, the data bit or the full-rebind bit, and also
            // a non-null data. When data is null the local stays null and the text view is set to
            // null.
            if (((dirtyFlags & 0x1204L) != 0) && (data != null)) {
                // read data.graphAmount3
                graphAmount3 = data.getGraphAmount3();
            }
            if (((dirtyFlags & 0x1084L) != 0) && (data != null)) {
                // read data.graphAmount1
                graphAmount1 = data.getGraphAmount1();
            }
            // Listeners are read only under 0x1004, that is when data is replaced, on BR._all or
            // on a full rebind. If data is null, every listener local stays null and all the views
            // below get a null listener.
            if (((dirtyFlags & 0x1004L) != 0) && (data != null)) {
                // read data::onDoScannerPopupShowClick
                scannerPopupShowListener = (data.onDoScannerPopupShowClick());
                // read data::onNewsDetailedClick
                newsDetailedListener = (data.onNewsDetailedClick());
                // read data::onSelectGeorgian
                selectGeorgianListener = (data.onSelectGeorgian());
                // read data::onBarcodeScannerClick
                barcodeScannerListener = (data.onBarcodeScannerClick());
                // read data::onShowAllPromos
                showAllPromosListener = (data.onShowAllPromos());
                // read data::onLangButtonClick
                langButtonListener = (data.onLangButtonClick());
                // read data::onVerificationPopupShowClick
                verificationPopupShowListener = (data.onVerificationPopupShowClick());
                // read data::onShowAllOffers
                showAllOffersListener = (data.onShowAllOffers());
                // read data::onHideButtonClick
                hideButtonListener = (data.onHideButtonClick());
                // read data::showBarcode
                showBarcodeListener = (data.showBarcode());
                // read data::onOpenVerification
                openVerificationListener = (data.onOpenVerification());
                // read data::onHistoryButtonClick
                historyButtonListener = (data.onHistoryButtonClick());
                // read data::onHideBarcode
                hideBarcodeListener = (data.onHideBarcode());
                // read data::onShowAllPrices
                showAllPricesListener = (data.onShowAllPrices());
                // read data::doRefresh
                refreshListener = (data.doRefresh());
                // read data::onSelectEnglish
                selectEnglishListener = (data.onSelectEnglish());
                // read data::onShowAllBlog
                showAllBlogListener = (data.onShowAllBlog());
                // read data::onDoVerificationPopupShowClick
                doVerificationPopupShowListener = (data.onDoVerificationPopupShowClick());
            }
            // One getter feeds the four show-all texts.
            if (((dirtyFlags & 0x1804L) != 0) && (data != null)) {
                // read data.showAll
                showAll = data.getShowAll();
            }
            if (((dirtyFlags & 0x1044L) != 0) && (data != null)) {
                // read data.statDiscount
                statDiscount = data.getStatDiscount();
            }
            // Unlike the other reads, this block runs even when data is null, so both visibilities
            // are always computed. Example: isVerified true gives verifiedLayout GONE and
            // nonVerifiedLayout VISIBLE; false or null gives the reverse. Exactly one of the two
            // layouts is shown.
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (data != null) {
                        // read data.isVerified
                        isVerified = data.getIsVerified();
                    }
                    // a missing value counts as not verified
                    dataIsVerified = ViewDataBinding.safeUnbox(isVerified);
                if((dirtyFlags & 0x1024L) != 0) {
                    if(dataIsVerified) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read data.isVerified ? View.GONE : View.VISIBLE
                    dataIsVerifiedViewGONE = ((dataIsVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read !data.isVerified
                    notDataIsVerified = (!dataIsVerified);
                if((dirtyFlags & 0x1024L) != 0) {
                    if(notDataIsVerified) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !data.isVerified ? View.GONE : View.VISIBLE
                    notDataIsVerifiedViewGONE = ((notDataIsVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs under bit 0x400 (or data or full rebind) and feeds graphAmount4Text.
            if (((dirtyFlags & 0x1404L) != 0) && (data != null)) {
                // read data.graphAmount4
                graphAmount4 = data.getGraphAmount4();
            }
            // Runs under bit 0x100 (or data or full rebind) and feeds graphAmount2Text.
            if (((dirtyFlags & 0x1104L) != 0) && (data != null)) {
                // read data.graphAmount2
                graphAmount2 = data.getGraphAmount2();
            }
        }

        // Each write is guarded so that a view changes only when its own bit, or 0x1000, is set.
        // For example, setting only the blog model (0x2) updates authBlogRecycler and nothing
        // else.
        if ((dirtyFlags & 0x1002L) != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authBlogRecycler, blogrecycler);
        }
        // All listeners are replaced together, because they are read together under the same mask;
        // the hide listener goes to five different views.
        if ((dirtyFlags & 0x1004L) != 0) {
            this.authBtnHistory.setOnClickListener(historyButtonListener);
            this.authBtnLang.setOnClickListener(langButtonListener);
            this.authLayoutBarcode.setOnClickListener(showBarcodeListener);
            this.authLayoutBottom.setOnClickListener(hideButtonListener);
            this.bannerImage.setOnClickListener(newsDetailedListener);
            this.showAllPricesLayout.setOnClickListener(showAllPricesListener);
            this.showAllPromosLayout.setOnClickListener(showAllPromosListener);
            this.showAllOffersLayout.setOnClickListener(showAllOffersListener);
            this.showAllBlogLayout.setOnClickListener(showAllBlogListener);
            this.hideButtonLayout.setOnClickListener(hideButtonListener);
            this.selectGeorgianLayout.setOnClickListener(selectGeorgianListener);
            this.selectEnglishLayout.setOnClickListener(selectEnglishListener);
            this.refreshImage.setOnClickListener(refreshListener);
            this.hideButtonIconOne.setOnClickListener(hideButtonListener);
            this.hideButtonIconTwo.setOnClickListener(hideButtonListener);
            this.openVerificationLayout.setOnClickListener(openVerificationListener);
            this.hideButtonIconThree.setOnClickListener(hideButtonListener);
            this.barcodeScannerLayout.setOnClickListener(barcodeScannerListener);
            this.hideBarcodeLayout.setOnClickListener(hideBarcodeListener);
            // The two verification layouts each get a different popup listener, and only one of
            // them is visible at a time.
            this.nonVerifiedLayout.setOnClickListener(verificationPopupShowListener);
            this.verifiedLayout.setOnClickListener(doVerificationPopupShowListener);
            this.scannerLayout.setOnClickListener(scannerPopupShowListener);
        }
        // The news recycler receives the model held when the snapshot was taken, which may be
        // null.
        if ((dirtyFlags & 0x1001L) != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authNewsRecycler, newsrecycler);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authOffersRecycler, offersrecycler);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authPricesRecycler, pricesrecycler);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the new text equals what
        // it already shows, so repeated passes with unchanged values do not reset the text.
        if ((dirtyFlags & 0x1104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphAmount2Text, graphAmount2);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphAmount3Text, graphAmount3);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphAmount4Text, graphAmount4);
        }
        // Writes one showAll value to the four text views, so all four always match.
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllPricesText, showAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllPromosText, showAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllOffersText, showAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllBlogText, showAll);
        }
        // The two visibility values are complementary, so these two calls always show one layout
        // and hide the other.
        if ((dirtyFlags & 0x1024L) != 0) {
            this.nonVerifiedLayout.setVisibility(notDataIsVerifiedViewGONE);
            this.verifiedLayout.setVisibility(dataIsVerifiedViewGONE);
        }
        // statDiscountText is refreshed by its own bit 0x40 or by a data-wide change.
        if ((dirtyFlags & 0x1044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statDiscountText, statDiscount);
        }
        // graphAmount1Text is refreshed by its own bit 0x80 or by a data-wide change.
        if ((dirtyFlags & 0x1084L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graphAmount1Text, graphAmount1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: newsrecycler
        0x2L: blogrecycler
        0x4L: data
        0x8L: pricesrecycler
        0x10L: offersrecycler
        0x20L: data.isVerified
        0x40L: data.statDiscount
        0x80L: data.graphAmount1
        0x100L: data.graphAmount2
        0x200L: data.graphAmount3
        0x400L: data.graphAmount4
        0x800L: data.showAll
        0x1000L: rebind everything
    */
}
