/*
 * Fills in the unauthenticated home screen from its bound models, tracking what changed in one bit
 * mask and redrawing only the affected views. Each setter, and each change notice from an observed
 * model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the mask, reads the models, and pushes text, click listeners and list models into the views.
 * Bits 0 to 4 stand for the five models, bit 5 for the screen model's showAll property alone, and
 * bit 6 for a full refresh. The mask is read and written under the object's lock, while the view
 * updates happen outside it.
 */
package ge.lemondo.gulfclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ge.lemondo.gulfclub.BR;
import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.lib.view.GeorgianTextView;
import ge.lemondo.gulfclub.vm.UnauthHomeViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthBlogRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthHomePricesRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthNewsRecyclerViewModel;
import ge.lemondo.gulfclub.vm.lists.UnauthOffersRecyclerViewModel;

public class FragmentUnauthHomeBindingImpl extends FragmentUnauthHomeBinding {

    /**
     * There are no included layouts, so only the ids listed in sViewsWithIds are looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry puts the view with that id into the given slot of the binding array. Slots 0
        // to 19 hold views found through their binding tags instead, and the array has 32 slots,
        // so every index stays below 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unauth_imv_lang, 20);
        sViewsWithIds.put(R.id.language_text_view, 21);
        sViewsWithIds.put(R.id.language_arrow_icon, 22);
        sViewsWithIds.put(R.id.unauth_imv_auth, 23);
        sViewsWithIds.put(R.id.authLayoutPrices, 24);
        sViewsWithIds.put(R.id.auth_layout_news, 25);
        sViewsWithIds.put(R.id.auth_layout_offers, 26);
        sViewsWithIds.put(R.id.unauth_layout_blog, 27);
        sViewsWithIds.put(R.id.unauth_layout_lang, 28);
        sViewsWithIds.put(R.id.unauth_layout_top, 29);
        sViewsWithIds.put(R.id.unauth_imv_georgian, 30);
        sViewsWithIds.put(R.id.unauth_imv_english, 31);
    }

    /**
     * Views with no id that still take bound values. Each slot number matches its name; for
     * example, mboundView11 comes from slot 11.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final GeorgianTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final GeorgianTextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final GeorgianTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final GeorgianTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final GeorgianTextView mboundView8;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnauthHomeBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Walks the inflated hierarchy once and collects 32 view slots, then the private
        // constructor casts each slot to its view type.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentUnauthHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Passes 5 as the number of observed slots, matching registration ids 0 to 4 used by the
        // setters. The slot indices must match the layout; for example, slot 12 is the offers list
        // and slot 6 the prices list.
        super(_bindingComponent, _root, 5, (android.widget.LinearLayout) _bindings[25], (android.widget.LinearLayout) _bindings[26], (android.widget.LinearLayout) _bindings[24], (androidx.recyclerview.widget.RecyclerView) _bindings[12], (android.widget.ImageView) _bindings[22], (GeorgianTextView) _bindings[21], (androidx.recyclerview.widget.RecyclerView) _bindings[15], (android.widget.RelativeLayout) _bindings[2], (android.widget.RelativeLayout) _bindings[1], (android.widget.ImageView) _bindings[23], (android.widget.ImageView) _bindings[31], (android.widget.ImageView) _bindings[30], (android.widget.ImageView) _bindings[20], (android.widget.LinearLayout) _bindings[27], (android.widget.RelativeLayout) _bindings[19], (android.widget.LinearLayout) _bindings[28], (android.widget.RelativeLayout) _bindings[29], (androidx.recyclerview.widget.RecyclerView) _bindings[9], (androidx.recyclerview.widget.RecyclerView) _bindings[6]);
        // Clears the binding tags that mapBindings used to find these views; they are no longer
        // needed once the references are stored.
        this.authOffersRecycler.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) _bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (GeorgianTextView) _bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) _bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (GeorgianTextView) _bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) _bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) _bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) _bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (GeorgianTextView) _bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) _bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GeorgianTextView) _bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) _bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (GeorgianTextView) _bindings[8];
        this.mboundView8.setTag(null);
        this.unauthBlogRecycler.setTag(null);
        this.unauthBtnAuth.setTag(null);
        this.unauthBtnLang.setTag(null);
        this.unauthLayoutBottom.setTag(null);
        this.unauthNewsRecycler.setTag(null);
        this.unauthPricesRecycler.setTag(null);
        // Stores this binding on the root view, which is how a later lookup on the same view finds
        // it.
        setRootTag(_root);
        // Marks everything dirty, so the first executeBindings fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it, because 0x40 alone is enough: every
            // mask tested in executeBindings contains 0x40, so each view group is redrawn.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules the update instead of running it here, so several setter calls
        // in a row can be applied in one pass.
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
        if (BR.newsrecycler == variableId) {
            setNewsrecycler((UnauthNewsRecyclerViewModel) variable);
        } else if (BR.blogrecycler == variableId) {
            setBlogrecycler((UnauthBlogRecyclerViewModel) variable);
        } else if (BR.data == variableId) {
            setData((UnauthHomeViewModel) variable);
        } else if (BR.offersrecycler == variableId) {
            setOffersrecycler((UnauthOffersRecyclerViewModel) variable);
        } else if (BR.pricesrecycler == variableId) {
            setPricesrecycler((UnauthHomePricesRecyclerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsrecycler(@Nullable UnauthNewsRecyclerViewModel Newsrecycler) {
        // Registers a listener on the new model in observed slot 0 and drops the one on the
        // previous model, so later notices from this model reach onFieldChange with id 0. A null
        // model leaves the slot empty.
        updateRegistration(0, Newsrecycler);
        this.mNewsrecycler = Newsrecycler;
        synchronized (this) {
            // Bit 0x1 limits the next pass to the news list, since only its mask, 0x41, contains
            // that bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its newsrecycler property changed, then schedules
        // the pass that applies the new bit.
        notifyPropertyChanged(BR.newsrecycler);
        super.requestRebind();
    }

    @Override
    public void setBlogrecycler(@Nullable UnauthBlogRecyclerViewModel Blogrecycler) {
        // Same pattern with slot 1 and bit 0x2, which only the blog list mask 0x42 contains.
        updateRegistration(1, Blogrecycler);
        this.mBlogrecycler = Blogrecycler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blogrecycler);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable UnauthHomeViewModel Data) {
        // Slot 2 observes the screen model. Bit 0x4 makes the next pass reread its showAll text
        // and every click listener, but no list.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setOffersrecycler(@Nullable UnauthOffersRecyclerViewModel Offersrecycler) {
        // Slot 3 and bit 0x8 reach only the offers list, through mask 0x48.
        updateRegistration(3, Offersrecycler);
        this.mOffersrecycler = Offersrecycler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offersrecycler);
        super.requestRebind();
    }

    @Override
    public void setPricesrecycler(@Nullable UnauthHomePricesRecyclerViewModel Pricesrecycler) {
        // Slot 4 and bit 0x10 reach only the prices list, through mask 0x50.
        updateRegistration(4, Pricesrecycler);
        this.mPricesrecycler = Pricesrecycler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pricesrecycler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsrecycler((UnauthNewsRecyclerViewModel) object, fieldId);
            case 1 :
                return onChangeBlogrecycler((UnauthBlogRecyclerViewModel) object, fieldId);
            case 2 :
                return onChangeData((UnauthHomeViewModel) object, fieldId);
            case 3 :
                return onChangeOffersrecycler((UnauthOffersRecyclerViewModel) object, fieldId);
            case 4 :
                return onChangePricesrecycler((UnauthHomePricesRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsrecycler(UnauthNewsRecyclerViewModel Newsrecycler, int fieldId) {
        // For the list models only a whole-object change counts. A notice about a single property
        // returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlogrecycler(UnauthBlogRecyclerViewModel Blogrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UnauthHomeViewModel Data, int fieldId) {
        // A whole-object change redraws both the text and the listeners through bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // A showAll change sets only 0x20. That bit is in the text mask 0x64 but not in the
        // listener mask 0x44, so the four labels update and the eleven listener assignments are
        // skipped.
        if (fieldId == BR.showAll) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffersrecycler(UnauthOffersRecyclerViewModel Offersrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePricesrecycler(UnauthHomePricesRecyclerViewModel Pricesrecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataOrderButtonClickAndroidViewViewOnClickListener = null;
        // Reads each model field once into a local, so every view in this pass sees the same
        // models even if a setter runs meanwhile.
        ge.lemondo.gulfclub.vm.lists.UnauthNewsRecyclerViewModel newsrecycler = mNewsrecycler;
        ge.lemondo.gulfclub.vm.lists.UnauthBlogRecyclerViewModel blogrecycler = mBlogrecycler;
        android.view.View.OnClickListener dataShowAllPricesAndroidViewViewOnClickListener = null;
        ge.lemondo.gulfclub.vm.UnauthHomeViewModel data = mData;
        android.view.View.OnClickListener dataShowAllOffersAndroidViewViewOnClickListener = null;
        ge.lemondo.gulfclub.vm.lists.UnauthOffersRecyclerViewModel offersrecycler = mOffersrecycler;
        android.view.View.OnClickListener dataSelectEnglishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataAuthButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataSelectGeorgianAndroidViewViewOnClickListener = null;
        ge.lemondo.gulfclub.vm.lists.UnauthHomePricesRecyclerViewModel pricesrecycler = mPricesrecycler;
        android.view.View.OnClickListener dataLangButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String dataShowAll = null;
        android.view.View.OnClickListener dataHideButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataShowAllBlogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataShowAllPromosAndroidViewViewOnClickListener = null;

        // Each mask is one model's bit plus 0x40. For example, after setData alone the mask is
        // 0x4, so 0x64 and 0x44 test nonzero and the text and listeners are redone. Masks 0x48,
        // 0x42, 0x41 and 0x50 test zero, so no list is touched.
        long dirtyFlagsOr0x41L = dirtyFlags & 0x41L;
        long dirtyFlagsOr0x42L = dirtyFlags & 0x42L;
        long dirtyFlagsOr0x44L = dirtyFlags & 0x44L;
        long dirtyFlagsOr0x64L = dirtyFlags & 0x64L;
        long dirtyFlagsOr0x48L = dirtyFlags & 0x48L;
        long dirtyFlagsOr0x50L = dirtyFlags & 0x50L;

        // With a null screen model, dataShowAll stays null and the four labels are set to null
        // text.
        if (dirtyFlagsOr0x64L != 0) {

                if (data != null) {
                    // read data.showAll
                    dataShowAll = data.getShowAll();
                }
        }
        if (dirtyFlagsOr0x44L != 0) {

                // When the screen model is null every listener stays null, and the calls below
                // remove any listener the views held before.
                if (data != null) {
                    // read data::onOrderButtonClick
                    dataOrderButtonClickAndroidViewViewOnClickListener = data.onOrderButtonClick();
                    // read data::onShowAllPrices
                    dataShowAllPricesAndroidViewViewOnClickListener = data.onShowAllPrices();
                    // read data::onShowAllOffers
                    dataShowAllOffersAndroidViewViewOnClickListener = data.onShowAllOffers();
                    // read data::onSelectEnglish
                    dataSelectEnglishAndroidViewViewOnClickListener = data.onSelectEnglish();
                    // read data::onAuthButtonClick
                    dataAuthButtonClickAndroidViewViewOnClickListener = data.onAuthButtonClick();
                    // read data::onSelectGeorgian
                    dataSelectGeorgianAndroidViewViewOnClickListener = data.onSelectGeorgian();
                    // read data::onLangButtonClick
                    dataLangButtonClickAndroidViewViewOnClickListener = data.onLangButtonClick();
                    // read data::onHideButtonClick
                    dataHideButtonClickAndroidViewViewOnClickListener = data.onHideButtonClick();
                    // read data::onShowAllBlog
                    dataShowAllBlogAndroidViewViewOnClickListener = data.onShowAllBlog();
                    // read data::onShowAllPromos
                    dataShowAllPromosAndroidViewViewOnClickListener = data.onShowAllPromos();
                }


        }
        if (dirtyFlagsOr0x64L != 0) {
            // The same showAll string goes to all four labels: mboundView11, 14, 5 and 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShowAll);
        }
        if (dirtyFlagsOr0x44L != 0) {
            this.mboundView10.setOnClickListener(dataShowAllOffersAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(dataShowAllBlogAndroidViewViewOnClickListener);
            // The hide listener is attached twice, to mboundView16 and to unauthLayoutBottom, so
            // either view triggers it.
            this.mboundView16.setOnClickListener(dataHideButtonClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(dataSelectGeorgianAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(dataSelectEnglishAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dataAuthButtonClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dataShowAllPricesAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(dataShowAllPromosAndroidViewViewOnClickListener);
            this.unauthBtnAuth.setOnClickListener(dataOrderButtonClickAndroidViewViewOnClickListener);
            this.unauthBtnLang.setOnClickListener(dataLangButtonClickAndroidViewViewOnClickListener);
            this.unauthLayoutBottom.setOnClickListener(dataHideButtonClickAndroidViewViewOnClickListener);
        }
        if (dirtyFlagsOr0x48L != 0) {
            // Each list gets its model through ViewModelBindings.setRecyclerViewViewModel, one
            // call per list, and only when that list's bit or the full-refresh bit is set.
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.authOffersRecycler, offersrecycler);
        }
        if (dirtyFlagsOr0x42L != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.unauthBlogRecycler, blogrecycler);
        }
        if (dirtyFlagsOr0x41L != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.unauthNewsRecycler, newsrecycler);
        }
        if (dirtyFlagsOr0x50L != 0) {
            ge.lemondo.gulfclub.lib.recycler.ViewModelBindings.setRecyclerViewViewModel(this.unauthPricesRecycler, pricesrecycler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): newsrecycler
        flag 1 (0x2L): blogrecycler
        flag 2 (0x4L): data
        flag 3 (0x8L): offersrecycler
        flag 4 (0x10L): pricesrecycler
        flag 5 (0x20L): data.showAll
        flag 6 (0x40L): null
    flag mapping end*/
}
