/*
 * Drives the offers list together with its sort, type and category controls. On construction, page
 * 1 comes from the server when a connection is reported, otherwise from local storage. Every
 * control click flips or sets a field, updates its icon or underline in the binding, and reloads
 * page 1 from local storage, which clears continuous scrolling. getFilteredOffers applies the
 * current sort direction and category to every loaded page. Server paging sorts and filters each
 * later page on its own before appending it, so the order holds only within a page.
 */
package ge.lemondo.gulfclub.vm.lists;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;

import ge.lemondo.gulfclub.R;
import ge.lemondo.gulfclub.adapters.OffersAdapter;
import ge.lemondo.gulfclub.conn.MyServerParams;
import ge.lemondo.gulfclub.dao.Offer;
import ge.lemondo.gulfclub.dao.OffersManager;
import ge.lemondo.gulfclub.databinding.FragmentOffersBinding;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewAdapter;
import ge.lemondo.gulfclub.lib.recycler.RecyclerViewViewModel;
import ge.lemondo.gulfclub.utils.MyConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OffersListRecyclerViewModel extends RecyclerViewViewModel
{
    /**
     * Sorts ascending by end date. Offers whose end date converts to 0 go after all dated offers
     * and compare equal to each other.
     */
    private static Comparator<Offer> offersAscComparator = new Comparator<Offer>()
    {
        @Override
        public int compare(Offer offer1, Offer offer2) {
            long dtOffer1 = MyConverter.dateTimeToTimestamp(offer1.getEndDate());
            long dtOffer2 = MyConverter.dateTimeToTimestamp(offer2.getEndDate());

            if (dtOffer1 == 0 || dtOffer2 == 0)
            {
                // Boolean.compare puts false before true, so a dated offer against an undated one
                // gives -1 and two undated offers give 0. The date comparison below runs only when
                // both timestamps are nonzero.
                return Boolean.compare(dtOffer1 == 0, dtOffer2 == 0);
            }

            if (dtOffer1 < dtOffer2)
            {
                return -1;
            }
            if (dtOffer1 > dtOffer2)
            {
                return 1;
            }

            return 0;
        }
    };

    /**
     * Same as offersAscComparator with the date results reversed, so later end dates come first.
     * Offers whose end date converts to 0 still go last.
     */
    private static Comparator<Offer> offersDescComparator = new Comparator<Offer>()
    {
        @Override
        public int compare(Offer offer1, Offer offer2) {
            long dtOffer1 = MyConverter.dateTimeToTimestamp(offer1.getEndDate());
            long dtOffer2 = MyConverter.dateTimeToTimestamp(offer2.getEndDate());

            if (dtOffer1 == 0 || dtOffer2 == 0)
            {
                // Unlike the date branches this result is not reversed, which keeps undated offers
                // last in descending order too.
                return Boolean.compare(dtOffer1 == 0, dtOffer2 == 0);
            }

            if (dtOffer1 < dtOffer2)
            {
                return 1;
            }
            if (dtOffer1 > dtOffer2)
            {
                return -1;
            }

            return 0;
        }
    };

    /**
     * Sort direction: false is ascending by end date with a down arrow, true is descending with an
     * up arrow.
     */
    private boolean bOfferSort = false;
    /**
     * Offer type flag, 0 or 1 as changed through onOfferTypeClick; 1 shows the up arrow in
     * offersImvType.
     */
    private int nOfferType = 0;
    /**
     * Selected tab: 0 for all, and 1 to 6 for the categories underlined in setCategory;
     * getFilteredOffers maps each tab to a category id.
     */
    private int nCategory = 0;
    private Fragment fragment;
    private Context context;
    OffersAdapter adapter;
    private KProgressHUD loader;

    private FragmentOffersBinding binding;

    public OffersListRecyclerViewModel(Fragment fragment, FragmentOffersBinding binding)
    {
        this.fragment = fragment;
        context = fragment.getActivity();
        adapter = new OffersAdapter(context);
        this.binding = binding;

        loader = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(context.getString(R.string.reg_loading))
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Brings the icons and the underline in line with the field defaults: down arrows and the
        // All underline.
        setOfferSort(bOfferSort);
        setOfferType(nOfferType);
        setCategory(nCategory);

        loadData(true);
    }

    private void loadData(boolean bServerLoad)
    {
        // Both conditions must hold for a server load, so loadData(false) always reads local data,
        // whatever the connection.
        if (MyServerParams.getInstance().hasInternet() && bServerLoad)
        {
            loader.show();
            OffersManager.loadFromServer(context, 1, list -> {
                if (loader.isShowing())
                {
                    loader.dismiss();
                }
                if (list != null)
                {
                    adapter.setItems(getFilteredOffers(list));
                    // Paging is set up only after a server page 1 succeeds, so any later click,
                    // which loads locally, ends server paging.
                    initContinuousScrolling();
                }
            });
        }
        else
        {
            // The local path shows no spinner and, like the server path, ignores a null list.
            OffersManager.loadFromLocal(context, 1, list -> {
                if (list != null)
                {
                    adapter.setItems(getFilteredOffers(list));
                    setContinuousScrolling(null);
                }
            });
        }
    }

    private void initContinuousScrolling()
    {
        // Later pages go through getFilteredOffers, which uses the sort and category fields as
        // they stand when each page arrives.
        setContinuousScrolling(page -> OffersManager.loadFromServer(context, page, new OffersManager.OffersDataLoader() {
            @Override
            public void onLoad(List<Offer> list) {
                if (list != null)
                {
                    adapter.addItems(getFilteredOffers(list));
                }
            }
        }));
    }

    @Override
    public RecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Callbacks read the adapter field when they run, so later loads fill the replacement.
     */
    public void setAdapter(OffersAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager()
    {
        return new LinearLayoutManager(context);
    }

    private void setOfferSort(boolean sort)
    {
        if (sort)
        {
            binding.offersImvSort.setImageResource(R.mipmap.ic_arrow_up);
        }
        else
        {
            binding.offersImvSort.setImageResource(R.mipmap.ic_arrow_down);
        }
    }

    private void setOfferType(int type)
    {
        if (type == 1)
        {
            binding.offersImvType.setImageResource(R.mipmap.ic_arrow_up);
        }
        else
        {
            binding.offersImvType.setImageResource(R.mipmap.ic_arrow_down);
        }
    }

    private void setCategory(int category)
    {
        // All seven underlines are hidden first so that exactly one ends up visible; any value
        // outside 1 to 6 selects All.
        binding.underLineAll.setVisibility(View.GONE);
        binding.underLineCars.setVisibility(View.GONE);
        binding.underLineEntertain.setVisibility(View.GONE);
        binding.underLineMovies.setVisibility(View.GONE);
        binding.underLineShop.setVisibility(View.GONE);
        binding.underLineSport.setVisibility(View.GONE);
        binding.underLineFood.setVisibility(View.GONE);

        if (category == 1)
        {
            binding.underLineCars.setVisibility(View.VISIBLE);
        }
        else if (category == 2)
        {
            binding.underLineEntertain.setVisibility(View.VISIBLE);
        }
        else if (category == 3)
        {
            binding.underLineMovies.setVisibility(View.VISIBLE);
        }
        else if (category == 4)
        {
            binding.underLineShop.setVisibility(View.VISIBLE);
        }
        else if (category == 5)
        {
            binding.underLineSport.setVisibility(View.VISIBLE);
        }
        else if (category == 6)
        {
            binding.underLineFood.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.underLineAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sorts the passed list in place, then copies the offers matching nCategory into a new list.
     * Tab numbers do not equal category ids: 1 keeps id 2, 2 keeps 3, 3 keeps 4, 4 keeps 6, 5
     * keeps 1, 6 keeps 5, and any other value keeps everything. For example, with nCategory 4 and
     * ids 6, null, 2, 6, the result holds the two offers with id 6 in sorted order. Offers with a
     * null category id are kept only when all are shown.
     */
    final List<Offer> getFilteredOffers(List<Offer> offers)
    {
        if (bOfferSort)
        {
            Collections.sort(offers, offersDescComparator);
        }
        else
        {
            Collections.sort(offers, offersAscComparator);
        }

        List<Offer> filteredOffers = new ArrayList<>();

        for(int i = 0; i < offers.size(); i++)
        {
            if (nCategory == 1)
            {
                // cars
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 2)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else if (nCategory == 2)
            {
                // entertain
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 3)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else if (nCategory == 3)
            {
                // movies
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 4)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else if (nCategory == 4)
            {
                // shop
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 6)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else if (nCategory == 5)
            {
                // sport
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 1)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else if (nCategory == 6)
            {
                // food
                if (offers.get(i).getCategoryId() != null && offers.get(i).getCategoryId() == 5)
                {
                    filteredOffers.add(offers.get(i));
                }
            }
            else
            {
                filteredOffers.add(offers.get(i));
            }
        }

        return filteredOffers;
    }

    /**
     * Returns a new listener on each call; every listener toggles the same bOfferSort field.
     */
    public View.OnClickListener onSortClick()
    {
        return v -> {
            // Flip the direction, update the arrow, then re-sort local page 1; the server is not
            // asked again.
            bOfferSort = !bOfferSort;
            setOfferSort(bOfferSort);
            loadData(false);

        };
    }

    public View.OnClickListener onOfferTypeClick()
    {
        return v -> {
            // 1 - 0 is 1 and 1 - 1 is 0, so each click alternates the value.
            nOfferType = 1 - nOfferType;
            setOfferType(nOfferType);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryAllClick()
    {
        return v -> {
            // Each category click sets nCategory, moves the underline, and reloads page 1 locally
            // so that getFilteredOffers applies the new filter.
            nCategory = 0;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryCarClick()
    {
        return v -> {
            nCategory = 1;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryEnterClick()
    {
        return v -> {
            nCategory = 2;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryMovieClick()
    {
        return v -> {
            nCategory = 3;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryShopClick()
    {
        return v -> {
            nCategory = 4;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategorySportClick()
    {
        return v -> {
            nCategory = 5;
            setCategory(nCategory);
            loadData(false);
        };
    }

    public View.OnClickListener onCategoryFoodClick()
    {
        return v -> {
            nCategory = 6;
            setCategory(nCategory);
            loadData(false);
        };
    }
}
