/*
 * Turns Android layout resource ids into binding objects for this app's layouts, and answers the
 * reverse and name lookups that the data binding library asks of a mapper. A request with a
 * resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a small internal number
 * from 1 to 51. The single-view getDataBinder checks the root view's tag, then picks one of two
 * switch methods from that number, and the chosen case builds the matching *BindingImpl. Two
 * lazily loaded holder classes answer tag-to-layout and binding-id-to-name queries, and
 * collectDependencies adds the base adapters mapper from the library.
 */
package ge.lemondo.gulfclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ge.lemondo.gulfclub.databinding.ActivityBlogBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityCardInputBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityLotteryDetailedBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityLotteryTicketsSmsValidationBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityPricesBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityPromoBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivitySplashBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityTabBarBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityTemplateBindingImpl;
import ge.lemondo.gulfclub.databinding.ActivityVouchersListBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentAboutBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentBlogDetailedBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentFuelingHistoryBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentGeorgiaBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentNewsDetailedBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentOfferDetailedBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentOfferHistoryBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentOffersBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentOrderCardBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentOrderConfirmBindingImpl;
import ge.lemondo.gulfclub.databinding.ContentSmsValidationBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentAuthHomeBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentFuelFillingsBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentFuelSpentBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentMapBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentMapFullBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentMapObjectsBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentMyCarBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentOfferNotusedBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentOfferUsedBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentOffersBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentOthersBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentPricesBindingImpl;
import ge.lemondo.gulfclub.databinding.FragmentUnauthHomeBindingImpl;
import ge.lemondo.gulfclub.databinding.RowBlogInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowFuelFillingsInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowFuelSpentInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowLotteryListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowLotteryTicketsBindingImpl;
import ge.lemondo.gulfclub.databinding.RowLotteryVoucherListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowMapObjectInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowNewsInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowOfferInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowOfferNotusedInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowOfferUsedInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowOrderInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowPriceInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowPriceInListFullBindingImpl;
import ge.lemondo.gulfclub.databinding.RowUnauthPriceInListBindingImpl;
import ge.lemondo.gulfclub.databinding.RowUnauthPriceInListFullyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper with no instance state: every table is static and filled once in static initializers, so
 * all instances share the same lookups. Each layout appears in three places that must agree: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, and a switch case whose tag string is also
 * a key in InnerLayoutIdLookup. Adding or removing a layout means editing all of them together, or
 * that layout will resolve to null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 1 to 50, the first bucket chosen by getDataBinder. It builds the binding
   * only when the view's tag is exactly the expected string; a wrong tag throws rather than
   * falling through to another case. The tag has already been checked for null by the caller, so
   * the equals call is made on the literal and never sees a missing tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case compares the tag with the string that InnerLayoutIdLookup maps back to the same
    // layout, so getLayoutId and this switch agree on every layout they share.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBLOG:
        // Example: layout id R.layout.activity_blog maps to internal 1, so it lands here; a tag of
        // "layout/activity_blog_0" yields an ActivityBlogBindingImpl, and any other tag reaches
        // the throw below.
        if ("layout/activity_blog_0".equals(tag)) {
          return new ActivityBlogBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout the caller named; the
        // exception message carries the received tag to make the mismatch easy to trace.
        throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCARDINPUT:
        if ("layout/activity_card_input_0".equals(tag)) {
          return new ActivityCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_input is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOTTERYDETAILED:
        if ("layout/activity_lottery_detailed_0".equals(tag)) {
          return new ActivityLotteryDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_detailed is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOTTERYTICKETS:
        if ("layout/activity_lottery_tickets_0".equals(tag)) {
          return new ActivityLotteryTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_tickets is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYLOTTERYTICKETSSMSVALIDATION:
        if ("layout/activity_lottery_tickets_sms_validation_0".equals(tag)) {
          return new ActivityLotteryTicketsSmsValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_tickets_sms_validation is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPRICES:
        if ("layout/activity_prices_0".equals(tag)) {
          return new ActivityPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prices is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYPROMO:
        if ("layout/activity_promo_0".equals(tag)) {
          return new ActivityPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promo is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTABBAR:
        if ("layout/activity_tab_bar_0".equals(tag)) {
          return new ActivityTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTEMPLATE:
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYVOUCHERSLIST:
        if ("layout/activity_vouchers_list_0".equals(tag)) {
          return new ActivityVouchersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouchers_list is invalid. Received: " + tag);
      // Internal ids 12 to 22 cover the content_ layouts; like every case, each needs both a
      // matching tag and a matching constructor.
      case  LAYOUT_CONTENTABOUT:
        if ("layout/content_about_0".equals(tag)) {
          return new ContentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_about is invalid. Received: " + tag);
      case  LAYOUT_CONTENTBLOGDETAILED:
        if ("layout/content_blog_detailed_0".equals(tag)) {
          return new ContentBlogDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_blog_detailed is invalid. Received: " + tag);
      case  LAYOUT_CONTENTFUELINGHISTORY:
        if ("layout/content_fueling_history_0".equals(tag)) {
          return new ContentFuelingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_fueling_history is invalid. Received: " + tag);
      case  LAYOUT_CONTENTGEORGIA:
        if ("layout/content_georgia_0".equals(tag)) {
          return new ContentGeorgiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_georgia is invalid. Received: " + tag);
      case  LAYOUT_CONTENTNEWSDETAILED:
        if ("layout/content_news_detailed_0".equals(tag)) {
          return new ContentNewsDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_detailed is invalid. Received: " + tag);
      case  LAYOUT_CONTENTOFFERDETAILED:
        if ("layout/content_offer_detailed_0".equals(tag)) {
          return new ContentOfferDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_offer_detailed is invalid. Received: " + tag);
      case  LAYOUT_CONTENTOFFERHISTORY:
        if ("layout/content_offer_history_0".equals(tag)) {
          return new ContentOfferHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_offer_history is invalid. Received: " + tag);
      case  LAYOUT_CONTENTOFFERS:
        if ("layout/content_offers_0".equals(tag)) {
          return new ContentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_offers is invalid. Received: " + tag);
      case  LAYOUT_CONTENTORDERCARD:
        if ("layout/content_order_card_0".equals(tag)) {
          return new ContentOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order_card is invalid. Received: " + tag);
      case  LAYOUT_CONTENTORDERCONFIRM:
        if ("layout/content_order_confirm_0".equals(tag)) {
          return new ContentOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_order_confirm is invalid. Received: " + tag);
      case  LAYOUT_CONTENTSMSVALIDATION:
        if ("layout/content_sms_validation_0".equals(tag)) {
          return new ContentSmsValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sms_validation is invalid. Received: " + tag);
      // Internal ids 23 to 35 cover the fragment_ layouts, in the same pattern as the cases above.
      case  LAYOUT_FRAGMENTAUTHHOME:
        if ("layout/fragment_auth_home_0".equals(tag)) {
          return new FragmentAuthHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFUELFILLINGS:
        if ("layout/fragment_fuel_fillings_0".equals(tag)) {
          return new FragmentFuelFillingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_fillings is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFUELSPENT:
        if ("layout/fragment_fuel_spent_0".equals(tag)) {
          return new FragmentFuelSpentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fuel_spent is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAP:
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAPFULL:
        if ("layout/fragment_map_full_0".equals(tag)) {
          return new FragmentMapFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_full is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMAPOBJECTS:
        if ("layout/fragment_map_objects_0".equals(tag)) {
          return new FragmentMapObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_objects is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMYCAR:
        if ("layout/fragment_my_car_0".equals(tag)) {
          return new FragmentMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOFFERNOTUSED:
        if ("layout/fragment_offer_notused_0".equals(tag)) {
          return new FragmentOfferNotusedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_notused is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOFFERUSED:
        if ("layout/fragment_offer_used_0".equals(tag)) {
          return new FragmentOfferUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_used is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOFFERS:
        if ("layout/fragment_offers_0".equals(tag)) {
          return new FragmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTOTHERS:
        if ("layout/fragment_others_0".equals(tag)) {
          return new FragmentOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTPRICES:
        if ("layout/fragment_prices_0".equals(tag)) {
          return new FragmentPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prices is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTUNAUTHHOME:
        if ("layout/fragment_unauth_home_0".equals(tag)) {
          return new FragmentUnauthHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unauth_home is invalid. Received: " + tag);
      // Internal ids 36 to 50 cover the row_ layouts that fit in this first bucket; the last row
      // layout, id 51, sits in the second method.
      case  LAYOUT_ROWBLOGINLIST:
        if ("layout/row_blog_in_list_0".equals(tag)) {
          return new RowBlogInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blog_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWFUELFILLINGSINLIST:
        if ("layout/row_fuel_fillings_in_list_0".equals(tag)) {
          return new RowFuelFillingsInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fuel_fillings_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWFUELSPENTINLIST:
        if ("layout/row_fuel_spent_in_list_0".equals(tag)) {
          return new RowFuelSpentInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fuel_spent_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWLOTTERYLIST:
        if ("layout/row_lottery_list_0".equals(tag)) {
          return new RowLotteryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lottery_list is invalid. Received: " + tag);
      case  LAYOUT_ROWLOTTERYTICKETS:
        if ("layout/row_lottery_tickets_0".equals(tag)) {
          return new RowLotteryTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lottery_tickets is invalid. Received: " + tag);
      case  LAYOUT_ROWLOTTERYVOUCHERLIST:
        if ("layout/row_lottery_voucher_list_0".equals(tag)) {
          return new RowLotteryVoucherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lottery_voucher_list is invalid. Received: " + tag);
      case  LAYOUT_ROWMAPOBJECTINLIST:
        if ("layout/row_map_object_in_list_0".equals(tag)) {
          return new RowMapObjectInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_map_object_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWNEWSINLIST:
        if ("layout/row_news_in_list_0".equals(tag)) {
          return new RowNewsInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWOFFERINLIST:
        if ("layout/row_offer_in_list_0".equals(tag)) {
          return new RowOfferInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWOFFERNOTUSEDINLIST:
        if ("layout/row_offer_notused_in_list_0".equals(tag)) {
          return new RowOfferNotusedInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_notused_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWOFFERUSEDINLIST:
        if ("layout/row_offer_used_in_list_0".equals(tag)) {
          return new RowOfferUsedInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer_used_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWORDERINLIST:
        if ("layout/row_order_in_list_0".equals(tag)) {
          return new RowOrderInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_order_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWPRICEINLIST:
        if ("layout/row_price_in_list_0".equals(tag)) {
          return new RowPriceInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_in_list is invalid. Received: " + tag);
      case  LAYOUT_ROWPRICEINLISTFULL:
        if ("layout/row_price_in_list_full_0".equals(tag)) {
          return new RowPriceInListFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_price_in_list_full is invalid. Received: " + tag);
      // Internal id 50 is the last one this method handles, because (50 - 1) / 50 is 0 while (51 -
      // 1) / 50 is 1.
      case  LAYOUT_ROWUNAUTHPRICEINLIST:
        if ("layout/row_unauth_price_in_list_0".equals(tag)) {
          return new RowUnauthPriceInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unauth_price_in_list is invalid. Received: " + tag);
    }
    // Reached only when internalId has no case here, which getDataBinder does not produce for the
    // bucket-0 range; the null means no binding.
    return null;
  }

  /**
   * Second bucket, reached when (internalId - 1) / 50 is 1, which with the current table is only
   * internal id 51. It follows the same rule as the first method: the exact tag builds the
   * binding, any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.row_unauth_price_in_list_fully maps to 51, and (51 - 1) / 50 = 1 sends
      // it here.
      case  LAYOUT_ROWUNAUTHPRICEINLISTFULLY:
        if ("layout/row_unauth_price_in_list_fully_0".equals(tag)) {
          return new RowUnauthPriceInListFullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_unauth_price_in_list_fully is invalid. Received: " + tag);
    }
    // Any other internal id yields no binding; the current numbering never reaches this line from
    // getDataBinder.
    return null;
  }

  /**
   * Internal layout numbers start at 1 and run without gaps to 51. Zero is left out on purpose:
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean that the layout is unknown
   * here. The bucket maths in getDataBinder relies on the numbers being contiguous.
   */
  private static final int LAYOUT_ACTIVITYBLOG = 1;

  private static final int LAYOUT_ACTIVITYCARDINPUT = 2;

  private static final int LAYOUT_ACTIVITYLOTTERYDETAILED = 3;

  private static final int LAYOUT_ACTIVITYLOTTERYTICKETS = 4;

  private static final int LAYOUT_ACTIVITYLOTTERYTICKETSSMSVALIDATION = 5;

  private static final int LAYOUT_ACTIVITYPRICES = 6;

  private static final int LAYOUT_ACTIVITYPROMO = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYTABBAR = 9;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 10;

  private static final int LAYOUT_ACTIVITYVOUCHERSLIST = 11;

  private static final int LAYOUT_CONTENTABOUT = 12;

  private static final int LAYOUT_CONTENTBLOGDETAILED = 13;

  private static final int LAYOUT_CONTENTFUELINGHISTORY = 14;

  private static final int LAYOUT_CONTENTGEORGIA = 15;

  private static final int LAYOUT_CONTENTNEWSDETAILED = 16;

  private static final int LAYOUT_CONTENTOFFERDETAILED = 17;

  private static final int LAYOUT_CONTENTOFFERHISTORY = 18;

  private static final int LAYOUT_CONTENTOFFERS = 19;

  private static final int LAYOUT_CONTENTORDERCARD = 20;

  private static final int LAYOUT_CONTENTORDERCONFIRM = 21;

  private static final int LAYOUT_CONTENTSMSVALIDATION = 22;

  /**
   * Fragment layouts take numbers 23 to 35, continuing straight on from the content layouts.
   */
  private static final int LAYOUT_FRAGMENTAUTHHOME = 23;

  private static final int LAYOUT_FRAGMENTFUELFILLINGS = 24;

  private static final int LAYOUT_FRAGMENTFUELSPENT = 25;

  private static final int LAYOUT_FRAGMENTMAP = 26;

  private static final int LAYOUT_FRAGMENTMAPFULL = 27;

  private static final int LAYOUT_FRAGMENTMAPOBJECTS = 28;

  private static final int LAYOUT_FRAGMENTMYCAR = 29;

  private static final int LAYOUT_FRAGMENTOFFERNOTUSED = 30;

  private static final int LAYOUT_FRAGMENTOFFERUSED = 31;

  private static final int LAYOUT_FRAGMENTOFFERS = 32;

  private static final int LAYOUT_FRAGMENTOTHERS = 33;

  private static final int LAYOUT_FRAGMENTPRICES = 34;

  private static final int LAYOUT_FRAGMENTUNAUTHHOME = 35;

  /**
   * Row layouts take numbers 36 to 51; this run crosses the bucket boundary at 50.
   */
  private static final int LAYOUT_ROWBLOGINLIST = 36;

  private static final int LAYOUT_ROWFUELFILLINGSINLIST = 37;

  private static final int LAYOUT_ROWFUELSPENTINLIST = 38;

  private static final int LAYOUT_ROWLOTTERYLIST = 39;

  private static final int LAYOUT_ROWLOTTERYTICKETS = 40;

  private static final int LAYOUT_ROWLOTTERYVOUCHERLIST = 41;

  private static final int LAYOUT_ROWMAPOBJECTINLIST = 42;

  private static final int LAYOUT_ROWNEWSINLIST = 43;

  private static final int LAYOUT_ROWOFFERINLIST = 44;

  private static final int LAYOUT_ROWOFFERNOTUSEDINLIST = 45;

  private static final int LAYOUT_ROWOFFERUSEDINLIST = 46;

  private static final int LAYOUT_ROWORDERINLIST = 47;

  private static final int LAYOUT_ROWPRICEINLIST = 48;

  private static final int LAYOUT_ROWPRICEINLISTFULL = 49;

  private static final int LAYOUT_ROWUNAUTHPRICEINLIST = 50;

  /**
   * Highest internal number. A new layout would take 52, which still falls in bucket 1, since (52
   * - 1) / 50 = 1, and would need a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWUNAUTHPRICEINLISTFULLY = 51;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal numbers above.
   * The capacity of 51 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each resource id is paired with its constant here. A layout missing from this block returns
    // 0 from the lookup, so getDataBinder returns null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_input, LAYOUT_ACTIVITYCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_detailed, LAYOUT_ACTIVITYLOTTERYDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_tickets, LAYOUT_ACTIVITYLOTTERYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_tickets_sms_validation, LAYOUT_ACTIVITYLOTTERYTICKETSSMSVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prices, LAYOUT_ACTIVITYPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo, LAYOUT_ACTIVITYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vouchers_list, LAYOUT_ACTIVITYVOUCHERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_about, LAYOUT_CONTENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_blog_detailed, LAYOUT_CONTENTBLOGDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fueling_history, LAYOUT_CONTENTFUELINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_georgia, LAYOUT_CONTENTGEORGIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_news_detailed, LAYOUT_CONTENTNEWSDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_offer_detailed, LAYOUT_CONTENTOFFERDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_offer_history, LAYOUT_CONTENTOFFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_offers, LAYOUT_CONTENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_order_card, LAYOUT_CONTENTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_order_confirm, LAYOUT_CONTENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_sms_validation, LAYOUT_CONTENTSMSVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_home, LAYOUT_FRAGMENTAUTHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_fillings, LAYOUT_FRAGMENTFUELFILLINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_spent, LAYOUT_FRAGMENTFUELSPENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_full, LAYOUT_FRAGMENTMAPFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_objects, LAYOUT_FRAGMENTMAPOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car, LAYOUT_FRAGMENTMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_notused, LAYOUT_FRAGMENTOFFERNOTUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_used, LAYOUT_FRAGMENTOFFERUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_others, LAYOUT_FRAGMENTOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prices, LAYOUT_FRAGMENTPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unauth_home, LAYOUT_FRAGMENTUNAUTHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blog_in_list, LAYOUT_ROWBLOGINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fuel_fillings_in_list, LAYOUT_ROWFUELFILLINGSINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fuel_spent_in_list, LAYOUT_ROWFUELSPENTINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lottery_list, LAYOUT_ROWLOTTERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lottery_tickets, LAYOUT_ROWLOTTERYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lottery_voucher_list, LAYOUT_ROWLOTTERYVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_map_object_in_list, LAYOUT_ROWMAPOBJECTINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_in_list, LAYOUT_ROWNEWSINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_in_list, LAYOUT_ROWOFFERINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_notused_in_list, LAYOUT_ROWOFFERNOTUSEDINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_used_in_list, LAYOUT_ROWOFFERUSEDINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_in_list, LAYOUT_ROWORDERINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price_in_list, LAYOUT_ROWPRICEINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_price_in_list_full, LAYOUT_ROWPRICEINLISTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unauth_price_in_list, LAYOUT_ROWUNAUTHPRICEINLIST);
    // Last entry; the table and the constants list hold the same 51 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unauth_price_in_list_fully, LAYOUT_ROWUNAUTHPRICEINLISTFULLY);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not in this
   * mapper's table and throws when the root view has no tag or a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown layout id, which the next check treats as "not
    // mine".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal numbers go on to tag checks; an unknown layout skips straight to the
    // null return without touching the view.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the key that ties the inflated view to a layout; without it no
      // case can be chosen, so the method fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into groups of 50 so each switch method stays smaller. Examples:
      // internal 1 gives (0) / 50 = 0, internal 50 gives 49 / 50 = 0, internal 51 gives 50 / 50 =
      // 1. The minus one keeps 50 in bucket 0.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is the answer for layouts this mapper does not know, and also for a bucket with no
    // case, which the current numbers never produce.
    return null;
  }

  /**
   * Variant for layouts given as several root views. It returns null for a null or empty array,
   * checks that the first view has a tag when the layout is known, and then returns null on every
   * path, since no multi-root case exists in this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout resource id, using the same strings that
   * the switch cases compare against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than reaching the map, matching the "unknown" value used for
    // misses below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, for example a tag that matches none of
    // the listed layout keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a miss is turned into 0 first; a hit such as
    // "layout/activity_splash_0" returns R.layout.activity_splash.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id it does not hold, so ids outside 0 to 63 give null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that this one relies on. The list holds exactly one entry, a new
   * instance of the library's base adapters mapper, and a new list and instance are made on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when the nested class
   * is first used, which is the first convertBrIdToString call, and not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 64 matches the entries below, keyed 0 to 63 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is "_all"; every other name follows in alphabetical order with ids counting up by
      // one, so inserting a name shifts the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "blogRecyclerView");
      sKeys.put(3, "blogSeeMore");
      sKeys.put(4, "blogrecycler");
      sKeys.put(5, "buyTime");
      sKeys.put(6, "data");
      sKeys.put(7, "discount");
      sKeys.put(8, "distance");
      sKeys.put(9, "expireTime");
      sKeys.put(10, "fuelAddress");
      sKeys.put(11, "fuelAmount");
      sKeys.put(12, "fuelDate");
      sKeys.put(13, "fuelEarned");
      sKeys.put(14, "fuelLiters");
      sKeys.put(15, "fuelName");
      sKeys.put(16, "graphAmount1");
      sKeys.put(17, "graphAmount2");
      sKeys.put(18, "graphAmount3");
      sKeys.put(19, "graphAmount4");
      sKeys.put(20, "idNumberHint");
      sKeys.put(21, "isVerified");
      sKeys.put(22, "loadMore");
      sKeys.put(23, "lotteryDescription");
      sKeys.put(24, "lotteryExpirationDate");
      sKeys.put(25, "lotteryNumber");
      sKeys.put(26, "lotteryTicketsView");
      sKeys.put(27, "name");
      sKeys.put(28, "newsRecyclerView");
      sKeys.put(29, "newsSeeMore");
      sKeys.put(30, "newsrecycler");
      sKeys.put(31, "normalPrice");
      sKeys.put(32, "numberOfTickets");
      sKeys.put(33, "offerTitle");
      sKeys.put(34, "offersrecycler");
      sKeys.put(35, "orderCode");
      sKeys.put(36, "orderDate");
      sKeys.put(37, "orderExpires");
      sKeys.put(38, "orderPoints");
      sKeys.put(39, "orderPrice");
      sKeys.put(40, "orderStatus");
      sKeys.put(41, "orderTitle");
      sKeys.put(42, "points");
      sKeys.put(43, "priceRecyclerView");
      sKeys.put(44, "pricesrecycler");
      sKeys.put(45, "productDescription");
      sKeys.put(46, "productTitle");
      sKeys.put(47, "promoDescription");
      sKeys.put(48, "promoTitle");
      sKeys.put(49, "realPrice");
      // Example: convertBrIdToString(50) returns "recycler", and convertBrIdToString(64) returns
      // null because nothing is stored at 64.
      sKeys.put(50, "recycler");
      sKeys.put(51, "recyclerVoucher");
      sKeys.put(52, "region");
      sKeys.put(53, "showAll");
      sKeys.put(54, "sold");
      sKeys.put(55, "statDiscount");
      sKeys.put(56, "text");
      sKeys.put(57, "title");
      sKeys.put(58, "verOfferTitle");
      sKeys.put(59, "verPoints");
      sKeys.put(60, "verSold");
      sKeys.put(61, "versionText");
      sKeys.put(62, "voucherCode");
      // Highest id in the table; there are 64 names in all, counting "_all".
      sKeys.put(63, "voucherListRecycler");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId in a nested class, so the HashMap is filled only
   * when getLayoutId first reaches a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 51, one per layout; HashMap grows past its load factor, so the map may
     * resize while the block below fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys follow the pattern "layout/" plus the layout file name plus "_0", and each must
      // equal, character for character, the string its switch case checks, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_blog_0", R.layout.activity_blog);
      sKeys.put("layout/activity_card_input_0", R.layout.activity_card_input);
      sKeys.put("layout/activity_lottery_detailed_0", R.layout.activity_lottery_detailed);
      sKeys.put("layout/activity_lottery_tickets_0", R.layout.activity_lottery_tickets);
      sKeys.put("layout/activity_lottery_tickets_sms_validation_0", R.layout.activity_lottery_tickets_sms_validation);
      sKeys.put("layout/activity_prices_0", R.layout.activity_prices);
      sKeys.put("layout/activity_promo_0", R.layout.activity_promo);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/activity_template_0", R.layout.activity_template);
      sKeys.put("layout/activity_vouchers_list_0", R.layout.activity_vouchers_list);
      sKeys.put("layout/content_about_0", R.layout.content_about);
      sKeys.put("layout/content_blog_detailed_0", R.layout.content_blog_detailed);
      sKeys.put("layout/content_fueling_history_0", R.layout.content_fueling_history);
      sKeys.put("layout/content_georgia_0", R.layout.content_georgia);
      sKeys.put("layout/content_news_detailed_0", R.layout.content_news_detailed);
      sKeys.put("layout/content_offer_detailed_0", R.layout.content_offer_detailed);
      sKeys.put("layout/content_offer_history_0", R.layout.content_offer_history);
      sKeys.put("layout/content_offers_0", R.layout.content_offers);
      sKeys.put("layout/content_order_card_0", R.layout.content_order_card);
      sKeys.put("layout/content_order_confirm_0", R.layout.content_order_confirm);
      sKeys.put("layout/content_sms_validation_0", R.layout.content_sms_validation);
      sKeys.put("layout/fragment_auth_home_0", R.layout.fragment_auth_home);
      sKeys.put("layout/fragment_fuel_fillings_0", R.layout.fragment_fuel_fillings);
      sKeys.put("layout/fragment_fuel_spent_0", R.layout.fragment_fuel_spent);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_full_0", R.layout.fragment_map_full);
      sKeys.put("layout/fragment_map_objects_0", R.layout.fragment_map_objects);
      sKeys.put("layout/fragment_my_car_0", R.layout.fragment_my_car);
      sKeys.put("layout/fragment_offer_notused_0", R.layout.fragment_offer_notused);
      sKeys.put("layout/fragment_offer_used_0", R.layout.fragment_offer_used);
      sKeys.put("layout/fragment_offers_0", R.layout.fragment_offers);
      sKeys.put("layout/fragment_others_0", R.layout.fragment_others);
      sKeys.put("layout/fragment_prices_0", R.layout.fragment_prices);
      sKeys.put("layout/fragment_unauth_home_0", R.layout.fragment_unauth_home);
      sKeys.put("layout/row_blog_in_list_0", R.layout.row_blog_in_list);
      sKeys.put("layout/row_fuel_fillings_in_list_0", R.layout.row_fuel_fillings_in_list);
      sKeys.put("layout/row_fuel_spent_in_list_0", R.layout.row_fuel_spent_in_list);
      sKeys.put("layout/row_lottery_list_0", R.layout.row_lottery_list);
      sKeys.put("layout/row_lottery_tickets_0", R.layout.row_lottery_tickets);
      sKeys.put("layout/row_lottery_voucher_list_0", R.layout.row_lottery_voucher_list);
      sKeys.put("layout/row_map_object_in_list_0", R.layout.row_map_object_in_list);
      sKeys.put("layout/row_news_in_list_0", R.layout.row_news_in_list);
      sKeys.put("layout/row_offer_in_list_0", R.layout.row_offer_in_list);
      sKeys.put("layout/row_offer_notused_in_list_0", R.layout.row_offer_notused_in_list);
      sKeys.put("layout/row_offer_used_in_list_0", R.layout.row_offer_used_in_list);
      sKeys.put("layout/row_order_in_list_0", R.layout.row_order_in_list);
      sKeys.put("layout/row_price_in_list_0", R.layout.row_price_in_list);
      sKeys.put("layout/row_price_in_list_full_0", R.layout.row_price_in_list_full);
      sKeys.put("layout/row_unauth_price_in_list_0", R.layout.row_unauth_price_in_list);
      // Last key, pairing with internal id 51; this table and INTERNAL_LAYOUT_ID_LOOKUP list the
      // same 51 layouts.
      sKeys.put("layout/row_unauth_price_in_list_fully_0", R.layout.row_unauth_price_in_list_fully);
    }
  }
}
