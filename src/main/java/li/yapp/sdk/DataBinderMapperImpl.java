/*
 * Maps layouts to their binding classes for androidx data binding. A view's tag string, such as
 * "layout/cell_book_0", becomes an R.layout value through getLayoutId and InnerLayoutIdLookup. The
 * static layoutIds table turns that value into a local number from 1 to 90. getDataBinder then
 * switches on that number, checks the view's tag a second time and constructs the matching
 * *BindingImpl. The three tables are static and are written only in this class's static
 * initialisers. Lookups that miss give 0 or null, while a mapped layout whose view has no tag, or
 * a different tag, throws.
 */
package li.yapp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ActivityBookReaderBindingImpl;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CardShopListBindingImpl;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellMoreBindingImpl;
import li.yapp.sdk.databinding.CellMusicListBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentMoreBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicBindingImpl;
import li.yapp.sdk.databinding.FragmentMusicChildBindingImpl;
import li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentShopMapBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.PagerPhotoBindingImpl;
import li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Extends DataBinderMapper, so every public method here overrides a library callback. Its only
 * state is three static tables, each filled once in a static block when the class loads and only
 * read by the methods below. The three tables must agree: a layout needs an entry in layoutIds, a
 * case in getDataBinder whose tag literal matches, and the same tag as a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout value and valued by a local case number from 1 to 90 that must match a case
   * in getDataBinder. The capacity of 90 equals the entry count, so the backing arrays need not
   * grow while the static block runs. SparseIntArray.get returns 0 for a missing key, which is why
   * no layout is given the number 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(90);

  static {
    // Local numbers follow the order of the layout names, from 1 for actionbar_photo_frame to 90
    // for toolbar_product_detail. A number given here only works if getDataBinder has a case with
    // the same number whose tag literal names the same layout. A mismatch would bind a view with
    // another layout's class or throw on a valid tag.
    layoutIds.put(R.layout.actionbar_photo_frame, 1);
    layoutIds.put(R.layout.activity_book_reader, 2);
    // activity_pr_search (3) and cell_pr_search (27) are separate layouts with separate numbers,
    // although their names are alike. Each is matched only by its own layout id and its own tag.
    layoutIds.put(R.layout.activity_pr_search, 3);
    layoutIds.put(R.layout.card_shop_detail, 4);
    layoutIds.put(R.layout.card_shop_list, 5);
    layoutIds.put(R.layout.cell_barcode_reader_history, 6);
    layoutIds.put(R.layout.cell_bio_carousel, 7);
    layoutIds.put(R.layout.cell_bio_divided, 8);
    layoutIds.put(R.layout.cell_bio_normal, 9);
    layoutIds.put(R.layout.cell_bio_pr_divided, 10);
    layoutIds.put(R.layout.cell_bio_search_bar, 11);
    layoutIds.put(R.layout.cell_book, 12);
    layoutIds.put(R.layout.cell_coupon_detail_information, 13);
    layoutIds.put(R.layout.cell_coupon_list, 14);
    // Entries 15 to 20 are cell_ec_connect layouts. In getDataBinder they are bound by classes
    // with the CellValviLia prefix, so the class names do not follow these layout names. When
    // tracing one of them, search by number or by the tag literal rather than by class name.
    layoutIds.put(R.layout.cell_ec_connect_category_child, 15);
    layoutIds.put(R.layout.cell_ec_connect_category_parent, 16);
    layoutIds.put(R.layout.cell_ec_connect_color_variation_item, 17);
    layoutIds.put(R.layout.cell_ec_connect_list_grid, 18);
    layoutIds.put(R.layout.cell_ec_connect_related_item, 19);
    layoutIds.put(R.layout.cell_ec_connect_size_variation_item, 20);
    // cell_more (21) and fragment_more (53) share a name stem but have different R.layout values.
    // Each therefore gets its own local number and its own case.
    layoutIds.put(R.layout.cell_more, 21);
    layoutIds.put(R.layout.cell_music_list, 22);
    layoutIds.put(R.layout.cell_notification, 23);
    layoutIds.put(R.layout.cell_photo_frame, 24);
    layoutIds.put(R.layout.cell_point_card, 25);
    layoutIds.put(R.layout.cell_pr_history, 26);
    layoutIds.put(R.layout.cell_pr_search, 27);
    layoutIds.put(R.layout.cell_product_detail_toolbar, 28);
    layoutIds.put(R.layout.cell_share_menu, 29);
    layoutIds.put(R.layout.cell_shop, 30);
    layoutIds.put(R.layout.cell_shop_section, 31);
    // Entries 32 to 34 keep content_valvilia in the layout name, and their bound classes use the
    // matching ContentValvilia prefix.
    layoutIds.put(R.layout.content_valvilia_detail_image, 32);
    layoutIds.put(R.layout.content_valvilia_detail_price, 33);
    layoutIds.put(R.layout.content_valvilia_detail_stock, 34);
    layoutIds.put(R.layout.dialog_image_pager, 35);
    layoutIds.put(R.layout.dialog_notification, 36);
    layoutIds.put(R.layout.fragment_arcore_augmented_image, 37);
    layoutIds.put(R.layout.fragment_auth, 38);
    layoutIds.put(R.layout.fragment_barcode_reader, 39);
    layoutIds.put(R.layout.fragment_barcode_reader_history, 40);
    layoutIds.put(R.layout.fragment_coupon, 41);
    layoutIds.put(R.layout.fragment_coupon_detail, 42);
    // Entries 43 to 48 are the fragment_ec_connect layouts. Like entries 15 to 20, they are bound
    // by classes with a FragmentValviLia prefix.
    layoutIds.put(R.layout.fragment_ec_connect_category_child, 43);
    layoutIds.put(R.layout.fragment_ec_connect_free_word_search, 44);
    layoutIds.put(R.layout.fragment_ec_connect_item_detail, 45);
    layoutIds.put(R.layout.fragment_ec_connect_list, 46);
    layoutIds.put(R.layout.fragment_ec_connect_search_multiple_selection, 47);
    layoutIds.put(R.layout.fragment_ec_connect_search_top, 48);
    // The form2 fragments take numbers 49 to 52. Numbers up to 50 are cased in the first switch of
    // getDataBinder and 51 upward in the second, so this group is split between the two switches.
    layoutIds.put(R.layout.fragment_form2, 49);
    layoutIds.put(R.layout.fragment_form2_complete, 50);
    layoutIds.put(R.layout.fragment_form2_input_pager, 51);
    layoutIds.put(R.layout.fragment_form2_list, 52);
    layoutIds.put(R.layout.fragment_more, 53);
    layoutIds.put(R.layout.fragment_music, 54);
    layoutIds.put(R.layout.fragment_music_child, 55);
    layoutIds.put(R.layout.fragment_photo_frame, 56);
    // Four point card fragments, numbers 57 to 60, are each matched by their exact tag. A view
    // from the landscape_barcode layout is never accepted under the landscape number, because the
    // tag must match as a whole.
    layoutIds.put(R.layout.fragment_point_card, 57);
    layoutIds.put(R.layout.fragment_point_card_landscape, 58);
    layoutIds.put(R.layout.fragment_point_card_landscape_barcode, 59);
    layoutIds.put(R.layout.fragment_point_card_portrait, 60);
    layoutIds.put(R.layout.fragment_product_detail, 61);
    layoutIds.put(R.layout.fragment_shop_list, 62);
    layoutIds.put(R.layout.fragment_shop_map, 63);
    layoutIds.put(R.layout.fragment_yappli_review_dialog, 64);
    // Entries 65 to 70 are the item_ec_connect layouts, bound by ItemValviLia classes in the
    // second switch.
    layoutIds.put(R.layout.item_ec_connect_free_word_search_history, 65);
    layoutIds.put(R.layout.item_ec_connect_search_drill_down, 66);
    layoutIds.put(R.layout.item_ec_connect_search_multiple_selection, 67);
    layoutIds.put(R.layout.item_ec_connect_search_price, 68);
    layoutIds.put(R.layout.item_ec_connect_search_sale, 69);
    layoutIds.put(R.layout.item_ec_connect_search_sort, 70);
    // Entries 71 to 87 are the item_form2 layouts, the largest group. Several of them share long
    // prefixes, such as the selector component variants at 81 to 85, and only exact tag equality
    // tells them apart.
    layoutIds.put(R.layout.item_form2_bottom_sheet_group, 71);
    layoutIds.put(R.layout.item_form2_image_component, 72);
    layoutIds.put(R.layout.item_form2_input_address_component, 73);
    layoutIds.put(R.layout.item_form2_input_date_component, 74);
    layoutIds.put(R.layout.item_form2_input_date_component_keyboard_accessory, 75);
    layoutIds.put(R.layout.item_form2_input_name_component, 76);
    layoutIds.put(R.layout.item_form2_input_text_component, 77);
    layoutIds.put(R.layout.item_form2_list, 78);
    layoutIds.put(R.layout.item_form2_list_footer, 79);
    layoutIds.put(R.layout.item_form2_list_header, 80);
    layoutIds.put(R.layout.item_form2_selector_component, 81);
    layoutIds.put(R.layout.item_form2_selector_component_bottom_sheet, 82);
    layoutIds.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, 83);
    layoutIds.put(R.layout.item_form2_selector_component_placeholder, 84);
    layoutIds.put(R.layout.item_form2_selector_component_selected, 85);
    layoutIds.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, 86);
    layoutIds.put(R.layout.item_form2_text_component, 87);
    layoutIds.put(R.layout.pager_photo, 88);
    layoutIds.put(R.layout.toolbar_photo_frame, 89);
    // 90 is the highest local number, and getDataBinder has a case for every number from 1 to 90.
    // A number above 90 added here without a new case would pass both switches unmatched and
    // return null.
    layoutIds.put(R.layout.toolbar_product_detail, 90);
  }

  /**
   * Resolves in two steps. layoutIds turns the caller's layout id into a local number, and the
   * switch on that number checks the root view's tag before building the binding. A view whose tag
   * names a different layout is therefore rejected rather than bound with this class. The method
   * returns null only when the layout is absent from layoutIds. Every mapped layout either yields
   * a new binding instance on each call or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put here gives 0 from SparseIntArray.get. That value skips
    // everything below down to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Local numbers start at 1, so a value greater than 0 is exactly the test for a mapped layout.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. An unmapped view with no tag therefore returns
      // null instead of throwing.
      Object tag = view.getTag();
      // A mapped layout must carry a tag. A missing tag is reported with a plain RuntimeException,
      // distinct from the IllegalArgumentException thrown below for a tag that is present but
      // wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string as "literal".equals(tag), which works for a
      // tag of any type: a non-String tag is simply unequal and leads to the throw. Every case
      // from 1 to 50 either returns or throws, so control leaves this switch only with numbers
      // above 50.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.actionbar_photo_frame gives local number 1. A view
        // tagged "layout/actionbar_photo_frame_0" yields an ActionbarPhotoFrameBindingImpl, and
        // any other non-null tag throws.
        case 1: {
          // The _0 suffix is part of the expected string, and equals compares the whole string. A
          // tag with another suffix, or with extra characters, fails here.
          if ("layout/actionbar_photo_frame_0".equals(tag)) {
            return new ActionbarPhotoFrameBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so a non-String tag appears through
          // its toString. This makes a mismatched view easy to spot in a stack trace.
          throw new IllegalArgumentException("The tag for actionbar_photo_frame is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_book_reader_0".equals(tag)) {
            return new ActivityBookReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_reader is invalid. Received: " + tag);
        }
        // Case 3 accepts only the activity_pr_search tag. A view tagged for cell_pr_search fails
        // here when it is passed under this layout id, because the case is picked by layoutId and
        // not by tag.
        case 3: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/card_shop_list_0".equals(tag)) {
            return new CardShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_list is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/cell_barcode_reader_history_0".equals(tag)) {
            return new CellBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_barcode_reader_history is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        // Each case constructs a new binding with the given component and view. Nothing is cached
        // in this mapper, so two calls with the same view produce two instances.
        case 12: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // Layout cell_ec_connect_category_child is bound by CellValviLiaCategoryChildBindingImpl.
        // The same mismatch between layout name and class name holds for cases 16 to 20, 43 to 48
        // and 65 to 70, so renaming a layout does not imply renaming its class here.
        case 15: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellValviLiaCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellValviLiaColorVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellValviLiaListGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellValviLiaRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellValviLiaSizeVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/cell_more_0".equals(tag)) {
            return new CellMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_more is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/cell_music_list_0".equals(tag)) {
            return new CellMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_music_list is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        // cell_photo_frame is one of four photo_frame layouts: actionbar (1), cell (24), fragment
        // (56) and toolbar (89). Each has its own number and binding class, and none accepts
        // another's tag.
        case 24: {
          if ("layout/cell_photo_frame_0".equals(tag)) {
            return new CellPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_frame is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        // cell_product_detail_toolbar (28) and toolbar_product_detail (90) contain the same words
        // in a different order. They are different layouts with different tags and bindings.
        case 28: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        // equals needs the whole tag, so "layout/cell_shop_section_0" fails this case even though
        // it begins with cell_shop. That tag is accepted only by case 31.
        case 30: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        // Cases 32 to 34 bind the content_valvilia layouts, whose class names keep the same
        // Valvilia spelling as the layout names.
        case 32: {
          if ("layout/content_valvilia_detail_image_0".equals(tag)) {
            return new ContentValviliaDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/content_valvilia_detail_price_0".equals(tag)) {
            return new ContentValviliaDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
            return new ContentValviliaDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/dialog_image_pager_0".equals(tag)) {
            return new DialogImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        // Cases 39 and 40 are the barcode reader fragment and its history fragment.
        // cell_barcode_reader_history at case 6 is a third, separate layout with its own binding.
        case 39: {
          if ("layout/fragment_barcode_reader_0".equals(tag)) {
            return new FragmentBarcodeReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_reader is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
            return new FragmentBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        // From here to case 48, the fragment_ec_connect layouts are bound by FragmentValviLia
        // classes.
        case 43: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentValviLiaItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentValviLiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentValviLiaSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        // The form2 fragments span both switches: 49 and 50 are matched here, and 51 and 52 after
        // the guard below.
        case 49: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        // Case 50 is the last case in the first switch. A new number above 50 belongs in the
        // second switch, since only numbers above 50 reach it.
        case 50: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
      }
      // Every case above returns or throws, so this point is reached only with a local number
      // above 50, and this test is always true here. A number with no case in either switch falls
      // out to return null.
      if(localizedLayoutId > 50) {
        // Covers 51 to 90, the rest of the layoutIds table. The cases follow the same
        // compare-then-throw pattern as the first switch.
        switch(localizedLayoutId) {
          // Worked example: a view inflated from fragment_form2_input_pager, tagged
          // "layout/fragment_form2_input_pager_0", has local number 51. It matches no case in the
          // first switch, passes the guard and is bound here.
          case 51: {
            if ("layout/fragment_form2_input_pager_0".equals(tag)) {
              return new FragmentForm2InputPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_form2_list_0".equals(tag)) {
              return new FragmentForm2ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_music_0".equals(tag)) {
              return new FragmentMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_music_child_0".equals(tag)) {
              return new FragmentMusicChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_child is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_photo_frame_0".equals(tag)) {
              return new FragmentPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_point_card_0".equals(tag)) {
              return new FragmentPointCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
          }
          // Case 58 rejects "layout/fragment_point_card_landscape_barcode_0" because equals
          // compares the full string, not a prefix. That view is bound only when the caller passes
          // the landscape_barcode layout id, which resolves to 59.
          case 58: {
            if ("layout/fragment_point_card_landscape_0".equals(tag)) {
              return new FragmentPointCardLandscapeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
              return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_point_card_portrait_0".equals(tag)) {
              return new FragmentPointCardPortraitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_product_detail_0".equals(tag)) {
              return new FragmentProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_shop_list_0".equals(tag)) {
              return new FragmentShopListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_shop_map_0".equals(tag)) {
              return new FragmentShopMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
          }
          // Case 64 follows the same rule as the others: the tag must be exactly
          // "layout/fragment_yappli_review_dialog_0", or the call throws.
          case 64: {
            if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
              return new FragmentYappliReviewDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
          }
          // Cases 65 to 70 bind the item_ec_connect layouts with ItemValviLia classes, continuing
          // the naming mismatch described at case 15.
          case 65: {
            if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
              return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
              return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
              return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/item_ec_connect_search_price_0".equals(tag)) {
              return new ItemValviLiaSearchPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
              return new ItemValviLiaSearchSaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
              return new ItemValviLiaSearchSortBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
          }
          // Cases 71 to 87 bind the item_form2 layouts. Each has its own binding class, even where
          // layouts differ only by a suffix.
          case 71: {
            if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
              return new ItemForm2BottomSheetGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/item_form2_image_component_0".equals(tag)) {
              return new ItemForm2ImageComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/item_form2_input_address_component_0".equals(tag)) {
              return new ItemForm2InputAddressComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/item_form2_input_date_component_0".equals(tag)) {
              return new ItemForm2InputDateComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
          }
          // keyboard_accessory extends the name of case 74 but is a separate layout with its own
          // id, tag and binding. A view from one never passes the other's check.
          case 75: {
            if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
              return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/item_form2_input_name_component_0".equals(tag)) {
              return new ItemForm2InputNameComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/item_form2_input_text_component_0".equals(tag)) {
              return new ItemForm2InputTextComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
          }
          // The list item, footer and header (78 to 80) are three layouts. A list using all three
          // gets three different binding classes from this method.
          case 78: {
            if ("layout/item_form2_list_0".equals(tag)) {
              return new ItemForm2ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/item_form2_list_footer_0".equals(tag)) {
              return new ItemForm2ListFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/item_form2_list_header_0".equals(tag)) {
              return new ItemForm2ListHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/item_form2_selector_component_0".equals(tag)) {
              return new ItemForm2SelectorComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
          }
          // The selector component has several variants from 81 to 85, distinguished only by exact
          // tag. Each suffix such as _bottom_sheet or _placeholder names a different layout.
          case 82: {
            if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
              return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
              return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
              return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
              return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
              return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/item_form2_text_component_0".equals(tag)) {
              return new ItemForm2TextComponentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
          }
          // pager_photo (88) is distinct from dialog_image_pager (35). Each accepts only its own
          // tag.
          case 88: {
            if ("layout/pager_photo_0".equals(tag)) {
              return new PagerPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/toolbar_photo_frame_0".equals(tag)) {
              return new ToolbarPhotoFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
          }
          // Case 90 is the highest number in layoutIds. With cases 1 to 90 all present, a mapped
          // layout can never fall through both switches unless the table gains a new number.
          case 90: {
            if ("layout/toolbar_product_detail_0".equals(tag)) {
              return new ToolbarProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when layoutId is absent from layoutIds, where the local number is 0, or when a local
    // number has no case. The caller gets null rather than an exception.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. For every input it returns null. A
   * null or empty array returns at once. For a mapped layout, the only work is checking that the
   * first view has a tag, and a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the read of views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 means the layout is not in layoutIds.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on views[1] onward are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is mapped, because no case follows the tag
    // check.
    return null;
  }

  /**
   * Turns a tag string into an R.layout value, the reverse of the tag check in getDataBinder. For
   * example, "layout/cell_book_0" gives R.layout.cell_book, which layoutIds then maps to 12. A
   * return of 0 means the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. A tag with another suffix, such as
    // "layout/cell_book_1", is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing null, which would throw NullPointerException. A found
    // value is unboxed to its int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored in InnerBrLookup for a local id. Ids outside 0 to 38 give
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied, so callers receive null for an unknown id rather than an empty
    // string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the mapper from androidx.databinding.library.baseAdapters as this mapper's one
   * dependency, in a list built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than kept in a static field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each local id to a property name. The ids run contiguously from 0 to 38, with names from
   * id 1 onward ordered by name.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 39 equals the number of entries, ids 0 through 38.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 holds "_all" and sits ahead of the ordered names that start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "appearance");
      sKeys.put(2, "backgroundAppearance");
      sKeys.put(3, "bottomSheetAppearance");
      sKeys.put(4, "bottomSheetExpanded");
      sKeys.put(5, "cell");
      sKeys.put(6, "component");
      sKeys.put(7, "componentInfo");
      sKeys.put(8, "fieldInfo");
      sKeys.put(9, "fromListOrConfirm");
      sKeys.put(10, "groupName");
      sKeys.put(11, "imageLabelsMargin");
      sKeys.put(12, "info");
      sKeys.put(13, "isLoading");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isSent");
      sKeys.put(16, "isSubComponent");
      sKeys.put(17, "item");
      sKeys.put(18, "labelsBottomMargin");
      sKeys.put(19, "labelsSideMargin");
      sKeys.put(20, "loadedData");
      sKeys.put(21, "onClickListener");
      sKeys.put(22, "priceAndStockMargin");
      sKeys.put(23, "priceInfo");
      sKeys.put(24, "priceItem");
      sKeys.put(25, "priceItemsGap");
      sKeys.put(26, "readonly");
      sKeys.put(27, "rootItem");
      sKeys.put(28, "showDay");
      sKeys.put(29, "showDivider");
      sKeys.put(30, "showMonth");
      sKeys.put(31, "showYear");
      sKeys.put(32, "starCount");
      sKeys.put(33, "subTitleAndTitleMargin");
      sKeys.put(34, "text");
      sKeys.put(35, "title");
      sKeys.put(36, "titleAndPriceMargin");
      // viewModel (37) and viewmodel (38) differ only in case. They are kept as two ids with two
      // names, since lookups by string are case-sensitive.
      sKeys.put(37, "viewModel");
      sKeys.put(38, "viewmodel");
    }
  }

  /**
   * Reverse index used by getLayoutId, keyed by the full tag string that getDataBinder compares
   * against. The keys here and the literals in the switch must stay identical, or a tag found here
   * would still throw in getDataBinder.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A capacity of 90 rounds up to a 128-slot table with a resize threshold of 96 (128 × 0.75).
     * The 90 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0", and each value is the same
      // R.layout value that layoutIds maps to a local number. For example,
      // "layout/actionbar_photo_frame_0" maps to R.layout.actionbar_photo_frame, which maps to 1.
      sKeys.put("layout/actionbar_photo_frame_0", R.layout.actionbar_photo_frame);
      sKeys.put("layout/activity_book_reader_0", R.layout.activity_book_reader);
      sKeys.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
      sKeys.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
      sKeys.put("layout/card_shop_list_0", R.layout.card_shop_list);
      sKeys.put("layout/cell_barcode_reader_history_0", R.layout.cell_barcode_reader_history);
      sKeys.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
      sKeys.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
      sKeys.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
      sKeys.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
      sKeys.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
      sKeys.put("layout/cell_book_0", R.layout.cell_book);
      sKeys.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
      sKeys.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
      // The cell_ec_connect tags map to their own R.layout values. Resolving them never involves
      // the ValviLia class names used in getDataBinder.
      sKeys.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
      sKeys.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
      sKeys.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
      sKeys.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
      sKeys.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
      sKeys.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
      sKeys.put("layout/cell_more_0", R.layout.cell_more);
      sKeys.put("layout/cell_music_list_0", R.layout.cell_music_list);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_frame_0", R.layout.cell_photo_frame);
      sKeys.put("layout/cell_point_card_0", R.layout.cell_point_card);
      sKeys.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
      sKeys.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
      sKeys.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
      sKeys.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
      sKeys.put("layout/cell_shop_0", R.layout.cell_shop);
      sKeys.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
      sKeys.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
      sKeys.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
      sKeys.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
      sKeys.put("layout/dialog_image_pager_0", R.layout.dialog_image_pager);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_barcode_reader_0", R.layout.fragment_barcode_reader);
      sKeys.put("layout/fragment_barcode_reader_history_0", R.layout.fragment_barcode_reader_history);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
      sKeys.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
      sKeys.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
      sKeys.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
      sKeys.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
      sKeys.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
      sKeys.put("layout/fragment_form2_0", R.layout.fragment_form2);
      sKeys.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
      // fragment_form2_input_pager is the first layout whose local number (51) falls in the second
      // switch. Its tag resolves here the same way as the ones before it.
      sKeys.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
      sKeys.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_music_child_0", R.layout.fragment_music_child);
      sKeys.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      sKeys.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
      sKeys.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
      sKeys.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
      sKeys.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
      sKeys.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
      sKeys.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
      sKeys.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
      sKeys.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
      sKeys.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
      sKeys.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
      sKeys.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
      sKeys.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
      sKeys.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
      sKeys.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
      sKeys.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
      sKeys.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
      sKeys.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
      sKeys.put("layout/item_form2_list_0", R.layout.item_form2_list);
      sKeys.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
      sKeys.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
      sKeys.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
      sKeys.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
      sKeys.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
      sKeys.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
      sKeys.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
      sKeys.put("layout/pager_photo_0", R.layout.pager_photo);
      sKeys.put("layout/toolbar_photo_frame_0", R.layout.toolbar_photo_frame);
      // The last of 90 entries, one for each entry in layoutIds. A layout present in layoutIds but
      // missing here could still be bound by layout id, but getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
  }
}
