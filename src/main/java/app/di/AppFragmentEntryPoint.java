/*
 * Gathers, in one abstract type with an empty body, Hilt's
 * DefaultViewModelFactories.FragmentEntryPoint, the GeneratedComponent marker and one
 * _GeneratedInjector interface for each fragment or dialog it lists. These cover feature screens
 * such as coupons, forms, photos, shops, stamp cards, notifications, web views and video. All of
 * its behaviour comes from those supertypes, so whatever implements it inherits every one of their
 * methods at once. The order in which the interfaces are listed carries no meaning in Java.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.freelayout.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * To inject a new fragment or dialog through this type, add its _GeneratedInjector interface to
 * this list. Removing an entry drops that type's methods from the supertypes, so any code that
 * reaches that injector through this type stops compiling. Injectors are grouped here by feature
 * package, and several features list more than one screen, such as detail, list and search views
 * or a fragment together with its dialog.
 */
public abstract class AppFragmentEntryPoint implements
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        YappliReviewDialogFragment_GeneratedInjector,
        FullScreenDialog_GeneratedInjector,
        YLShareMenuDialog_GeneratedInjector,
        YLHomeHorizontalFragment_GeneratedInjector,
        YLHomeVerticalFragment_GeneratedInjector,
        YLARCoreAugmentedImageFragment_GeneratedInjector,
        AtomFragment_GeneratedInjector,
        YLAuthFragment_GeneratedInjector,
        YLBarcodeReaderHistoryFragment_GeneratedInjector,
        YLProductDetailVerticalFragment_GeneratedInjector,
        YLProductFragment_GeneratedInjector,
        YLCouponDetailFragment_GeneratedInjector,
        YLCouponFragment_GeneratedInjector,
        YLBookFragment_GeneratedInjector,
        YLValviLiaCategoryChildFragment_GeneratedInjector,
        YLValviLiaCategoryFragment_GeneratedInjector,
        YLValviLiaDetailFragment_GeneratedInjector,
        YLValviLiaFreeWordSearchFragment_GeneratedInjector,
        YLValviLiaListFragment_GeneratedInjector,
        YLValviLiaSearchFragment_GeneratedInjector,
        YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector,
        YLValviLiaImagePagerDialog_GeneratedInjector,
        YLFavoriteFragment_GeneratedInjector,
        Form2Fragment_GeneratedInjector,
        Form2InputPageFragment_GeneratedInjector,
        Form2InputPagerFragment_GeneratedInjector,
        Form2ListFragment_GeneratedInjector,
        YLBioFragment_GeneratedInjector,
        YLFreeLayoutDialog_GeneratedInjector,
        YLWelcomeWebFragment_GeneratedInjector,
        YLLegalFragment_GeneratedInjector,
        YLMusicFragment_GeneratedInjector,
        YLPrDetailFragment_GeneratedInjector,
        YLNotificationDialogFragment_GeneratedInjector,
        YLNotificationFragment_GeneratedInjector,
        YLPhotoAssetFragment_GeneratedInjector,
        YLPhotoDetailFragment_GeneratedInjector,
        YLPhotoFragment_GeneratedInjector,
        YLPhotoFrameFragment_GeneratedInjector,
        YLPointCardContentFragment_GeneratedInjector,
        YLPointCardFragment_GeneratedInjector,
        YLScrollMenuFragment_GeneratedInjector,
        GPSCheckinFragment_GeneratedInjector,
        YLCheckinDialog_GeneratedInjector,
        YLShopFragment_GeneratedInjector,
        YLShopMapFragment_GeneratedInjector,
        YLScrollStampcardFragment_GeneratedInjector,
        YLStampcardFragment_GeneratedInjector,
        YLVideoFragment_GeneratedInjector,
        TabWebViewFragment_GeneratedInjector,
        YLCustomDetailFragment_GeneratedInjector {}
