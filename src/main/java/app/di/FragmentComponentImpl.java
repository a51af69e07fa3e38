/*
 * Supplies each fragment or dialog type with its members: every inject method reads values from
 * lazily built providers or from the application component and passes them to that type's members
 * injector. Nothing is constructed until an inject method, a view-model factory's create call or a
 * blueprint map lookup asks for it. For the atom screen, the fragment receives a map from
 * blueprint class to builder provider, and layout builders receive a fresh copy of that map so
 * nested blueprints also resolve through this component. Values behind SingleCheck or DoubleCheck
 * are kept once per component, while the rest are rebuilt on each request.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.di.FragmentComponentModule_ProvideViewLifecycleOwnerFactory;
import li.yapp.sdk.core.presentation.di.FragmentComponentModule_ProvideViewLifecycleScopeFactory;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_MembersInjector;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRemoteDataSource;
import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ButtonViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.CarouselViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.FrameLayoutBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemBViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalItemCViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.HorizontalScrollViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ImageItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.LinearLayoutBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.PointCardViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.TextViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemAViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemBViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemCViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemDViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VerticalItemEViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.VideoPlayerViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader;
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment_MembersInjector;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_MembersInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_MembersInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_MembersInjector;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.model.api.YLService;

/**
 * Per-fragment dependency graph. The constructor wires every binding as a Provider selected by an
 * integer id, and the inject methods copy the bindings into each fragment type. Fields typed
 * javax.inject.Provider hold a Provider passed through fh.d_2.a or fh.b_2.a. Fields typed Provider are raw, so
 * each get() on them builds a new object.
 */
public final class FragmentComponentImpl extends FragmentC {
    /**
     * Application-wide component. The constructor hands this same instance to every nested
     * Provider it creates, so Provider.this.appComponent and fragmentComponent.appComponent refer
     * to one object in all of them.
     */
    public final YappliApplicationComponent appComponent;
    /**
     * Wrapped in SingleCheck, so the anonymous factory from case 2 is built once per component.
     * Each create call still builds a new view model and a new data chain under it.
     */
    public javax.inject.Provider<YLARCoreAugmentedImageViewModel.Factory> arCoreViewModelFactory;
    /**
     * Atom view-model factory from case 3, cached once per component by SingleCheck. Its create
     * call builds the block mapper map and the view model anew each time.
     */
    public javax.inject.Provider<AtomViewModel.Factory> atomViewModelFactory;
    /**
     * Unqualified Provider here is the nested class below, used raw with no caching wrapper. Every
     * get() runs the switch again and returns a new ButtonViewBuilder.
     */
    public Provider buttonViewBuilderProvider;
    public Provider cardItemAComposeBuilderProvider;
    public Provider cardItemBComposeBuilderProvider;
    public Provider cardItemCComposeBuilderProvider;
    public Provider carouselViewBuilderProvider;
    /**
     * The four ValviLia factories (ids 40 to 43) are each cached by SingleCheck. The category one
     * (id 41) is a plain CategoryViewModelFactory that reads no component state.
     */
    public javax.inject.Provider<YLValviLiaCategoryChildViewModel.Factory> valviLiaCategoryChildViewModelFactory;
    public javax.inject.Provider<YLValviLiaCategoryViewModel.Factory> valviLiaCategoryViewModelFactory;
    public javax.inject.Provider<YLValviLiaDetailViewModel.Factory> valviLiaDetailViewModelFactory;
    public javax.inject.Provider<YLValviLiaListViewModel.Factory> valviLiaListViewModelFactory;
    public Provider emptyItemViewBuilderProvider;
    public Provider errorViewBuilderProvider;
    /**
     * Fragment this graph belongs to. Case 1 reads it for the permission manager, and the builder
     * cases read it for the view lifecycle owner or view lifecycle scope.
     */
    public final Fragment fragment;
    /**
     * Module whose permissionManager method case 1 calls together with the fragment.
     */
    public final FragmentModule fragmentModule;
    /**
     * Holder supplied by the caller. Its context is what every builder case receives, and
     * getHiltInternalFactoryFactory delegates to it.
     */
    public final FragmentHolder fragmentRetainedImpl;
    public Provider frameLayoutBuilderProvider;
    public Provider horizontalItemAComposeBuilderProvider;
    public Provider horizontalItemAViewBuilderProvider;
    public Provider horizontalItemBComposeBuilderProvider;
    public Provider horizontalItemBViewBuilderProvider;
    public Provider horizontalItemCComposeBuilderProvider;
    public Provider horizontalItemCViewBuilderProvider;
    public Provider horizontalScrollViewBuilderProvider;
    public Provider imageItemAComposeBuilderProvider;
    public Provider imageItemAViewBuilderProvider;
    public Provider linearLayoutBuilderProvider;
    /**
     * Handed to each AtomViewModel. The factory from case 4 takes only the location repository
     * from the application component; the caller of create supplies the permission manager and the
     * result launcher.
     */
    public javax.inject.Provider<LocationManager.Factory> locationManagerFactory;
    public Provider pointCardViewBuilderProvider;
    /**
     * DoubleCheck-cached, so every inject method in this component that asks for a permission
     * manager receives the same instance, built from this fragment.
     */
    public javax.inject.Provider<PermissionManager> permissionManagerProvider;
    public javax.inject.Provider<YLPhotoDetailViewModel.Factory> photoDetailViewModelFactory;
    /**
     * The photo frame data source, repository and use case (ids 48, 47 and 46) are each
     * DoubleCheck-cached. One chain therefore exists per component, and the use case is built on
     * top of it.
     */
    public javax.inject.Provider<YLPhotoFrameRemoteDataSource> photoFrameRemoteDataSourceProvider;
    public javax.inject.Provider<YLPhotoFrameRepository> photoFrameRepositoryProvider;
    public javax.inject.Provider<YLPhotoFrameUseCase> photoFrameUseCaseProvider;
    public javax.inject.Provider<YLPhotoViewModel.Factory> photoViewModelFactory;
    public javax.inject.Provider<YLPointCardViewModel.Factory> pointCardViewModelFactory;
    public Provider progressViewBuilderProvider;
    /**
     * Review dialog factory from case 0. SingleCheck caches the factory, but each create call
     * builds a new review use case.
     */
    public javax.inject.Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> reviewDialogViewModelFactory;
    public Provider sectionRecyclerViewBuilderProvider;
    public Provider textItemAComposeBuilderProvider;
    public Provider textViewBuilderProvider;
    public Provider verticalItemAComposeBuilderProvider;
    public Provider verticalItemAViewBuilderProvider;
    public Provider verticalItemBComposeBuilderProvider;
    public Provider verticalItemBViewBuilderProvider;
    public Provider verticalItemCComposeBuilderProvider;
    public Provider verticalItemCViewBuilderProvider;
    public Provider verticalItemDComposeBuilderProvider;
    public Provider verticalItemDViewBuilderProvider;
    public Provider verticalItemEComposeBuilderProvider;
    public Provider verticalItemEViewBuilderProvider;
    /**
     * Video factory from case 50. Like the AR factory, it builds a fresh data source, repository
     * and use case chain for every view model.
     */
    public javax.inject.Provider<YLVideoViewModel.Factory> videoViewModelFactory;
    public Provider videoItemAComposeBuilderProvider;
    public Provider videoPlayerViewBuilderProvider;

    /**
     * Only stores the arguments and creates providers; no dependency is resolved here because
     * every Provider.get() is deferred. All provider fields must be assigned before any inject
     * method or blueprint map runs, since those read the fields directly and a still-null field
     * would throw NullPointerException.
     */
    public FragmentComponentImpl(YappliApplicationComponent appComponent2, ActivityRetainedCImpl activityRetainedCImpl, FragmentHolder fragmentRetainedImpl2, FragmentModule fragmentModule2, Fragment fragment2) {
        this.appComponent = appComponent2;
        this.fragmentRetainedImpl = fragmentRetainedImpl2;
        this.fragmentModule = fragmentModule2;
        this.fragment = fragment2;
        // SingleCheck keeps the first value get() returns and hands it back afterwards, without
        // locking, so concurrent first calls may each build one.
        this.reviewDialogViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 0));
        // DoubleCheck caches with locking, so exactly one permission manager is created for this
        // component even when it is first requested from several threads.
        this.permissionManagerProvider = dagger.internal.DoubleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 1));
        this.arCoreViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 2));
        // Id 4 is registered before id 3. The order does not matter because the atom factory reads
        // locationManagerFactory only when its create runs, after construction has finished.
        this.locationManagerFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 4));
        this.atomViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 3));
        // From here the builder providers stay raw. Each get() makes a builder, so each lookup
        // through a blueprint map yields a new builder using this holder's context and this
        // fragment.
        this.progressViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 5);
        this.errorViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 6);
        this.frameLayoutBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 7);
        this.linearLayoutBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 8);
        this.textViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 9);
        this.buttonViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 10);
        this.sectionRecyclerViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 11);
        this.emptyItemViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 13);
        this.horizontalItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 14);
        this.horizontalItemBComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 15);
        this.horizontalItemCComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 16);
        this.verticalItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 17);
        this.verticalItemBComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 18);
        this.verticalItemCComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 19);
        this.verticalItemDComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 20);
        this.verticalItemEComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 21);
        this.imageItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 22);
        this.textItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 23);
        this.videoItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 24);
        this.cardItemAComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 25);
        this.cardItemBComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 26);
        this.cardItemCComposeBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 27);
        // Horizontal scroll (id 12) is registered after the item builders (ids 13 to 27) that its
        // map references. This is fine because that map is built only when case 12 runs.
        this.horizontalScrollViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 12);
        this.carouselViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 28);
        this.videoPlayerViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 29);
        this.horizontalItemAViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 30);
        this.horizontalItemBViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 31);
        this.horizontalItemCViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 32);
        this.verticalItemAViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 33);
        this.verticalItemBViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 34);
        this.verticalItemCViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 35);
        this.verticalItemDViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 36);
        this.verticalItemEViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 37);
        this.imageItemAViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 38);
        this.pointCardViewBuilderProvider = new Provider<>(appComponent2, fragmentRetainedImpl2, this, 39);
        this.valviLiaCategoryChildViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 40));
        this.valviLiaCategoryViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 41));
        this.valviLiaDetailViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 42));
        this.valviLiaListViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 43));
        this.photoDetailViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 44));
        this.photoViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 45));
        // Assigned in dependency order: data source, repository, use case. Case 46 reaches id 47,
        // and id 47 reaches id 48, through these fields at get() time.
        this.photoFrameRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 48));
        this.photoFrameRepositoryProvider = dagger.internal.DoubleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 47));
        this.photoFrameUseCaseProvider = dagger.internal.DoubleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 46));
        // Point card factory from case 49. Each create builds a new repository through
        // Point2Module and reads the cookie manager from the application module.
        this.pointCardViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 49));
        // Last assignment. Ids 0 to 50 are all registered, matching the cases in Provider.get one
        // for one.
        this.videoViewModelFactory = dagger.internal.SingleCheck.provider(new Provider<>(appComponent2, fragmentRetainedImpl2, this, 50));
    }

    /**
     * Returns the fragment's view lifecycle owner through the same module factory that the builder
     * cases call inline.
     */
    public static LifecycleOwner viewLifecycleOwner(FragmentComponentImpl component) {
        return FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(component.fragment);
    }

    // A new loader is created on every call.
    public static BackgroundLoader backgroundLoader(FragmentComponentImpl component) {
        // Uses the application context from the application component, not the holder context that
        // the builders receive.
        YappliApplicationComponent appComponent = component.appComponent;
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextHolder);
        // checkNotNullFromProvides throws NullPointerException when the provided context is null,
        // so a missing context fails here rather than inside the loader.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // Resources come from a static accessor on the application component.
        Resources resources = YappliApplicationComponent.getResources(appComponent);
        // The coil ImageLoader is read from the application component's provider on every call;
        // which instance comes back is decided there.
        coil.ImageLoader imageLoader = appComponent.provideCoilImageLoaderProvider.get();
        return new BackgroundLoader(context, resources, imageLoader);
    }

    /**
     * Like backgroundLoader, it builds a new wrapper on each call around the application context
     * and the coil loader, but it takes no resources.
     */
    public static ImageLoader imageLoader(FragmentComponentImpl component) {
        YappliApplicationComponent appComponent = component.appComponent;
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        coil.ImageLoader imageLoader = appComponent.provideCoilImageLoaderProvider.get();
        return new ImageLoader(context, imageLoader);
    }

    // Item builders used inside horizontal scroll and carousel views.
    public static ImmutableMap buildHorizontalItemBlueprints(FragmentComponentImpl component) {
        // Expected size 15 matches the puts below. buildOrThrow rejects a repeated key, so putting
        // a blueprint class twice throws IllegalArgumentException when the map is built.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        // The empty item provider (id 13) is the same object in this map and in
        // buildViewBlueprints.
        builder.put(EmptyItemViewBlueprint.class, component.emptyItemViewBuilderProvider);
        // Every item blueprint here maps to its compose builder. buildViewBlueprints instead maps
        // most of them to view builders, so items inside a horizontal scroll or carousel go
        // through the compose builder providers.
        builder.put(HorizontalItemAViewBlueprint.class, component.horizontalItemAComposeBuilderProvider);
        builder.put(HorizontalItemBViewBlueprint.class, component.horizontalItemBComposeBuilderProvider);
        builder.put(HorizontalItemCViewBlueprint.class, component.horizontalItemCComposeBuilderProvider);
        builder.put(VerticalItemAViewBlueprint.class, component.verticalItemAComposeBuilderProvider);
        builder.put(VerticalItemBViewBlueprint.class, component.verticalItemBComposeBuilderProvider);
        builder.put(VerticalItemCViewBlueprint.class, component.verticalItemCComposeBuilderProvider);
        builder.put(VerticalItemDViewBlueprint.class, component.verticalItemDComposeBuilderProvider);
        builder.put(VerticalItemEViewBlueprint.class, component.verticalItemEComposeBuilderProvider);
        builder.put(ImageItemAViewBlueprint.class, component.imageItemAComposeBuilderProvider);
        builder.put(TextItemAViewBlueprint.class, component.textItemAComposeBuilderProvider);
        builder.put(VideoItemAViewBlueprint.class, component.videoItemAComposeBuilderProvider);
        builder.put(CardItemAViewBlueprint.class, component.cardItemAComposeBuilderProvider);
        builder.put(CardItemBViewBlueprint.class, component.cardItemBComposeBuilderProvider);
        builder.put(CardItemCViewBlueprint.class, component.cardItemCComposeBuilderProvider);
        return builder.buildOrThrow();
    }

    /**
     * Hilt's default view-model factory lookup is answered by the holder, not by this component.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.fragmentRetainedImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Built anew on each call and holding only providers, so creating the map constructs no
     * builder. That is why cases 7, 8 and 11 can receive a map that contains their own provider
     * without recursing.
     */
    public final ImmutableMap buildViewBlueprints() {
        // Size 26 matches the puts below. buildOrThrow throws IllegalArgumentException if a
        // blueprint class is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(26);
        builder.put(ProgressViewBlueprint.class, this.progressViewBuilderProvider);
        builder.put(ErrorViewBlueprint.class, this.errorViewBuilderProvider);
        builder.put(FrameLayoutBlueprint.class, this.frameLayoutBuilderProvider);
        builder.put(LinearLayoutBlueprint.class, this.linearLayoutBuilderProvider);
        builder.put(TextViewBlueprint.class, this.textViewBuilderProvider);
        builder.put(ButtonViewBlueprint.class, this.buttonViewBuilderProvider);
        builder.put(SectionRecyclerViewBlueprint.class, this.sectionRecyclerViewBuilderProvider);
        builder.put(HorizontalScrollViewBlueprint.class, this.horizontalScrollViewBuilderProvider);
        builder.put(CarouselViewBlueprint.class, this.carouselViewBuilderProvider);
        builder.put(VideoPlayerViewBlueprint.class, this.videoPlayerViewBuilderProvider);
        builder.put(EmptyItemViewBlueprint.class, this.emptyItemViewBuilderProvider);
        // From here, most item blueprints map to the view builders (ids 30 to 38), while
        // buildHorizontalItemBlueprints sends the same classes to compose builders.
        builder.put(HorizontalItemAViewBlueprint.class, this.horizontalItemAViewBuilderProvider);
        builder.put(HorizontalItemBViewBlueprint.class, this.horizontalItemBViewBuilderProvider);
        builder.put(HorizontalItemCViewBlueprint.class, this.horizontalItemCViewBuilderProvider);
        builder.put(VerticalItemAViewBlueprint.class, this.verticalItemAViewBuilderProvider);
        builder.put(VerticalItemBViewBlueprint.class, this.verticalItemBViewBuilderProvider);
        builder.put(VerticalItemCViewBlueprint.class, this.verticalItemCViewBuilderProvider);
        builder.put(VerticalItemDViewBlueprint.class, this.verticalItemDViewBuilderProvider);
        builder.put(VerticalItemEViewBlueprint.class, this.verticalItemEViewBuilderProvider);
        builder.put(ImageItemAViewBlueprint.class, this.imageItemAViewBuilderProvider);
        // No view-builder provider for TextItemA, VideoItemA or the three card items exists among
        // this component's fields. These entries therefore share the compose providers with the
        // horizontal map.
        builder.put(TextItemAViewBlueprint.class, this.textItemAComposeBuilderProvider);
        builder.put(VideoItemAViewBlueprint.class, this.videoItemAComposeBuilderProvider);
        builder.put(PointCardViewBlueprint.class, this.pointCardViewBuilderProvider);
        builder.put(CardItemAViewBlueprint.class, this.cardItemAComposeBuilderProvider);
        builder.put(CardItemBViewBlueprint.class, this.cardItemBComposeBuilderProvider);
        builder.put(CardItemCViewBlueprint.class, this.cardItemCComposeBuilderProvider);
        return builder.buildOrThrow();
    }

    /**
     * The permission manager is the component-wide DoubleCheck instance and the view-model factory
     * is the SingleCheck one. The builder map is built fresh for this fragment.
     */
    @Override
    public final void injectAtomFragment(AtomFragment atomFragment) {
        // The first get() on the DoubleCheck provider builds the permission manager from this
        // fragment; later calls return that same object.
        AtomFragment_MembersInjector.injectPermissionManager(atomFragment, this.permissionManagerProvider.get());
        AtomFragment_MembersInjector.injectViewModelFactory(atomFragment, this.atomViewModelFactory.get());
        // A new map is built for each injection, but its values are this component's providers, so
        // every builder lookup the fragment makes draws from this graph.
        AtomFragment_MembersInjector.injectBuilders(atomFragment, buildViewBlueprints());
    }

    /**
     * Form2Fragment takes no members from this component. The empty override satisfies the
     * FragmentC contract.
     */
    @Override
    public final void injectForm2Fragment(Form2Fragment form2Fragment) {
    }

    @Override
    public final void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
        // The same component-wide permission manager that AtomFragment and the other fragments
        // receive.
        Form2InputPageFragment_MembersInjector.injectPermissionManager(form2InputPageFragment, this.permissionManagerProvider.get());
    }

    @Override
    public final void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
    }

    @Override
    public final void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
    }

    @Override
    public final void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
        // The design settings use case comes from the application component's provider.
        // YLValviLiaImagePagerDialog receives it through this same injector.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(fullScreenDialog, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
        // GPS check-in takes the shared permission manager, plus the check-in use case and the SKU
        // utility from the application component.
        GPSCheckinFragment_MembersInjector.injectPermissionManager(gPSCheckinFragment, this.permissionManagerProvider.get());
        GPSCheckinFragment_MembersInjector.injectUseCase(gPSCheckinFragment, this.appComponent.checkinUseCase.get());
        GPSCheckinFragment_MembersInjector.injectSkuUtil(gPSCheckinFragment, this.appComponent.skuUtil.get());
    }

    @Override
    public final void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
        // Gson comes straight from the module method instead of a cached provider field, so
        // nothing in this component reuses it across injections.
        TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(this.appComponent.applicationModule));
        TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(tabWebViewFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        // Only the factory is injected; the marker URL reaches the view model later, through
        // create.
        YLARCoreAugmentedImageFragment_MembersInjector.injectViewModelFactory(yLARCoreAugmentedImageFragment, this.arCoreViewModelFactory.get());
    }

    /**
     * Several fragment types, including this one, receive nothing here. Giving one a member means
     * adding a members-injector call to its matching method.
     */
    @Override
    public final void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
    }

    @Override
    public final void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    }

    @Override
    public final void injectYLBioFragment(YLBioFragment yLBioFragment) {
        // YLBioFragment, YLFreeLayoutDialog and YLPrDetailFragment receive the same pair from the
        // application component: the search bar history repository and the ExoPlayer instance
        // pool.
        YLBioFragment_MembersInjector.injectSearchBarHistoryRepository(yLBioFragment, this.appComponent.searchBarHistoryRepository.get());
        YLBioFragment_MembersInjector.injectExoPlayerInstancePool(yLBioFragment, this.appComponent.exoPlayerInstancePool.get());
    }

    @Override
    public final void injectYLBookFragment(YLBookFragment yLBookFragment) {
    }

    @Override
    public final void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
        // The check-in dialog and the coupon detail fragment take only the application router.
        YLCheckinDialog_MembersInjector.injectRouter(yLCheckinDialog, this.appComponent.router.get());
    }

    @Override
    public final void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
        YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, this.appComponent.router.get());
    }

    @Override
    public final void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
    }

    @Override
    public final void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
        // Three members are injected in this order. injectYLWelcomeWebFragment repeats them
        // through the same injector, so a change here may need mirroring there.
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, this.appComponent.ylAdIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, this.permissionManagerProvider.get());
        // The default manager is fetched through a static accessor on the application component
        // rather than a provider field.
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLCustomDetailFragment, YappliApplicationComponent.getYLDefaultManager(this.appComponent));
    }

    @Override
    public final void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        // The factory (id 40) takes the URL, selection parameter, depth and callback at create
        // time; only the application comes from the graph.
        YLValviLiaCategoryChildFragment_MembersInjector.injectViewModelFactory(yLValviLiaCategoryChildFragment, this.valviLiaCategoryChildViewModelFactory.get());
    }

    @Override
    public final void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
        // Receives a CategoryViewModelFactory, cached after the first get() by SingleCheck.
        YLValviLiaCategoryFragment_MembersInjector.injectViewModelFactory(yLValviLiaCategoryFragment, this.valviLiaCategoryViewModelFactory.get());
    }

    @Override
    public final void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        // The text appearance mapper comes from the application component. The view-model factory
        // injected below (id 42) fetches its use cases at create time.
        YLValviLiaDetailFragment_MembersInjector.injectTextAppearanceMapper(yLValviLiaDetailFragment, this.appComponent.textAppearanceMapper.get());
        // A new ValviLiaImageLoader is created for each fragment instance.
        YLValviLiaDetailFragment_MembersInjector.injectImageLoader(yLValviLiaDetailFragment, new ValviLiaImageLoader());
        YLValviLiaDetailFragment_MembersInjector.injectViewModelFactory(yLValviLiaDetailFragment, this.valviLiaDetailViewModelFactory.get());
    }

    /**
     * YLValviLiaFreeWordSearchFragment gets no members from this component, so the method is left
     * empty.
     */
    @Override
    public final void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
    }

    @Override
    public final void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog) {
        // Uses the FullScreenDialog injector, so this dialog gets the same design settings member
        // that injectFullScreenDialog sets.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(yLValviLiaImagePagerDialog, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment) {
        // A new ValviLiaImageLoader is created for each list fragment, separate from any detail
        // fragment's loader.
        YLValviLiaListFragment_MembersInjector.injectImageLoader(yLValviLiaListFragment, new ValviLiaImageLoader());
        // The list factory (id 43) pulls the list, favorite and appearance use cases on each
        // create.
        YLValviLiaListFragment_MembersInjector.injectViewModelFactory(yLValviLiaListFragment, this.valviLiaListViewModelFactory.get());
    }

    /**
     * YLValviLiaSearchFragment gets no members from this component, so the method is left empty.
     */
    @Override
    public final void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
    }

    @Override
    public final void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
        // Only the design settings use case, read from the application component at injection
        // time.
        YLValviLiaSearchMultipleSelectionFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLValviLiaSearchMultipleSelectionFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
    }

    @Override
    public final void injectYLFreeLayoutDialog(YLFreeLayoutDialog yLFreeLayoutDialog) {
        YLFreeLayoutDialog_MembersInjector.injectSearchBarHistoryRepository(yLFreeLayoutDialog, this.appComponent.searchBarHistoryRepository.get());
        YLFreeLayoutDialog_MembersInjector.injectExoPlayerInstancePool(yLFreeLayoutDialog, this.appComponent.exoPlayerInstancePool.get());
    }

    @Override
    public final void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
    }

    @Override
    public final void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
    }

    @Override
    public final void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    @Override
    public final void injectYLMusicFragment(YLMusicFragment yLMusicFragment) {
        // The music fragment takes only the shared permission manager.
        YLMusicFragment_MembersInjector.injectPermissionManager(yLMusicFragment, this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment) {
        // The OkHttp client is read from the application component's provider at injection time.
        YLNotificationDialogFragment_MembersInjector.injectClient(yLNotificationDialogFragment, this.appComponent.provideOkHttpClientProvider.get());
    }

    @Override
    public final void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
        // The notification use case and the design settings use case, both from the application
        // component.
        YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, this.appComponent.notificationUseCase.get());
        YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
        // Gets the photo detail factory (id 44), the same SingleCheck instance given to
        // YLPhotoDetailFragment, so its create takes a group id and an asset id.
        YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, this.photoDetailViewModelFactory.get());
    }

    @Override
    public final void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        // Injects the coil ImageLoader itself, not one of the ImageLoader wrappers built by
        // imageLoader().
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, this.appComponent.provideCoilImageLoaderProvider.get());
        YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, this.photoDetailViewModelFactory.get());
    }

    @Override
    public final void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
        // Photo list factory (id 45); its create takes a single id.
        YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, this.photoViewModelFactory.get());
    }

    @Override
    public final void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
        // Reading the use case triggers the DoubleCheck chain, which builds the repository and the
        // data source on first access and reuses them afterwards.
        YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, this.photoFrameUseCaseProvider.get());
        YLPhotoFrameFragment_MembersInjector.injectPermissionManager(yLPhotoFrameFragment, this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
    }

    @Override
    public final void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
        // The null check throws NullPointerException before any repository is built.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        // Builds a repository for the fragment through Point2Module. Case 49 makes its own call
        // for each view model, so whether the two share state is decided by Point2Module.
        YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(this.appComponent.point2Module, context, this.appComponent.service());
        YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, repository);
        // The cookie manager also comes straight from the module method, as it does in case 49.
        YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.appComponent.applicationModule));
        // The assisted factory (id 49) receives the target URL and the reload flag at create time.
        YLPointCardFragment_MembersInjector.injectPointCardViewModelAssistedFactory(yLPointCardFragment, this.pointCardViewModelFactory.get());
    }

    @Override
    public final void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
        YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, this.appComponent.searchBarHistoryRepository.get());
        YLPrDetailFragment_MembersInjector.injectExoPlayerInstancePool(yLPrDetailFragment, this.appComponent.exoPlayerInstancePool.get());
    }

    @Override
    public final void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
        // The product detail fragment and the product fragment both take only the catalog use
        // case.
        YLProductDetailVerticalFragment_MembersInjector.injectCatalogUseCase(yLProductDetailVerticalFragment, this.appComponent.catalogUseCase.get());
    }

    @Override
    public final void injectYLProductFragment(YLProductFragment yLProductFragment) {
        YLProductFragment_MembersInjector.injectCatalogUseCase(yLProductFragment, this.appComponent.catalogUseCase.get());
    }

    @Override
    public final void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
    }

    @Override
    public final void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment) {
        // Both stampcard fragments get the API service from the application component's service()
        // method at injection time.
        YLScrollStampcardFragment_MembersInjector.injectApiService(yLScrollStampcardFragment, this.appComponent.service());
    }

    @Override
    public final void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
        // The share menu dialog takes only the shared permission manager.
        YLShareMenuDialog_MembersInjector.injectPermissionManager(yLShareMenuDialog, this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLShopFragment(YLShopFragment yLShopFragment) {
        YLShopFragment_MembersInjector.injectDesignSettingsUseCase(yLShopFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
        // The shop map adds the shared permission manager to the design settings that
        // YLShopFragment also receives.
        YLShopMapFragment_MembersInjector.injectPermissionManager(yLShopMapFragment, this.permissionManagerProvider.get());
        YLShopMapFragment_MembersInjector.injectDesignSettingsUseCase(yLShopMapFragment, this.appComponent.applicationDesignSettingsUseCase.get());
    }

    @Override
    public final void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment) {
        YLStampcardFragment_MembersInjector.injectApiService(yLStampcardFragment, this.appComponent.service());
    }

    @Override
    public final void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
        YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, this.appComponent.applicationDesignSettingsUseCase.get());
        // The video factory (id 50) also reads the router on each create.
        YLVideoFragment_MembersInjector.injectViewModelFactory(yLVideoFragment, this.videoViewModelFactory.get());
    }

    @Override
    public final void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
        // The welcome web fragment is filled through the YLCustomDetailFragment injector, with the
        // same three members in the same order as injectYLCustomDetailFragment.
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLWelcomeWebFragment, this.appComponent.ylAdIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLWelcomeWebFragment, this.permissionManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLWelcomeWebFragment, YappliApplicationComponent.getYLDefaultManager(this.appComponent));
    }

    @Override
    public final void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment) {
        // Assisted factory (id 0); the dialog supplies the review trigger type when it calls
        // create.
        YappliReviewDialogFragment_MembersInjector.injectAssistedFactory(yappliReviewDialogFragment, this.reviewDialogViewModelFactory.get());
    }

    // Creates the binding selected by providerId on each get().
    public static final class Provider<T> implements javax.inject.Provider<T> {
        /**
         * Application component that most cases use to fetch use cases, repositories and shared
         * services.
         */
        public final YappliApplicationComponent appComponent;
        /**
         * Supplies the context handed to every builder case.
         */
        public final FragmentHolder fragmentHolder;
        /**
         * Owning component. Cases read its fragment, module, cached providers and blueprint maps
         * through this field.
         */
        public final FragmentComponentImpl fragmentComponent;
        /**
         * Selects the switch branch. It must match the declared type of the field holding this
         * provider, because get() casts unchecked and a mismatch shows up only as a
         * ClassCastException where the value is used.
         */
        public final int providerId;

        /**
         * Plain field stores; nothing is resolved until get().
         */
        public Provider(YappliApplicationComponent yappliApplicationComponent, FragmentHolder fragmentHolder2, FragmentComponentImpl fragmentComponentImpl, int i) {
            this.appComponent = yappliApplicationComponent;
            this.fragmentHolder = fragmentHolder2;
            this.fragmentComponent = fragmentComponentImpl;
            this.providerId = i;
        }

        @Override
        public final T get() {
            switch (this.providerId) {
                case 0:
                    // Each create call builds a new review use case through the application
                    // component and pairs it with the trigger type.
                    return (T) new YappliReviewDialogViewModel.ViewModelAssistedFactory() {
                        @Override
                        public final YappliReviewDialogViewModel create(ReviewTrigger.Type type) {
                            return new YappliReviewDialogViewModel(YappliApplicationComponent.createReviewUseCase(Provider.this.appComponent), type);
                        }
                    };
                case 1:
                    // Uses the fragment module and this fragment; the DoubleCheck around id 1
                    // keeps one result per component.
                    return (T) FragmentModule_PermissionManagerFactory.permissionManager(this.fragmentComponent.fragmentModule, this.fragmentComponent.fragment);
                case 2:
                    return (T) new YLARCoreAugmentedImageViewModel.Factory() {
                        @Override
                        public final YLARCoreAugmentedImageViewModel create(String markerUrl) {
                            // Builds the remote data source, repository and use case from scratch
                            // for every view model, on the service, then adds the application and
                            // the marker URL.
                            return new YLARCoreAugmentedImageViewModel(new YLARCoreAugmentedImageUseCase(new YLARCoreAugmentedImageRepository(new YLARCoreAugmentedImageRemoteDataSource(Provider.this.fragmentComponent.appComponent.service()))), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(Provider.this.appComponent.applicationContextHolder), markerUrl);
                        }
                    };
                case 3:
                    return (T) new AtomViewModel.Factory() {
                        @Override
                        public final AtomViewModel create(String pageId) {
                            // Everything below is gathered at create time, so each page id reaches
                            // its view model with the router, use case and mappers current at that
                            // moment.
                            YappliApplicationComponent appComponent = Provider.this.appComponent;
                            BaseApplication application = YappliApplicationComponent.getCustomApplication(appComponent);
                            Router router = appComponent.router.get();
                            // The analytics manager comes straight from the module method.
                            AnalyticsManager analyticsManager = ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(appComponent.applicationModule);
                            FetchPageUseCase fetchPageUseCase = appComponent.fetchPageUseCase.get();
                            FragmentComponentImpl fragmentComponent = Provider.this.fragmentComponent;
                            // Block-to-mapper map with 12 entries, rebuilt on each create.
                            // buildOrThrow throws IllegalArgumentException if a domain class is
                            // put twice.
                            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
                            YappliApplicationComponent blockComponent = fragmentComponent.appComponent;
                            // BasicPage maps to the delegating blueprint mapper, while the space,
                            // the group and each block type have their own mapper, including an
                            // explicit entry for UnknownBlock.
                            builder.put(BasicPage.class, blockComponent.delegatingBlueprintMapper);
                            builder.put(MainSpace.class, blockComponent.mainSpaceMapper);
                            builder.put(WrapGroup.class, blockComponent.wrapGroupMapper);
                            builder.put(UnknownBlock.class, blockComponent.unknownBlockMapper);
                            builder.put(TitleBlock.class, blockComponent.presentationTitleBlockMapper);
                            builder.put(TitleButtonBlock.class, blockComponent.presentationTitleButtonBlockMapper);
                            builder.put(ButtonBlock.class, blockComponent.presentationButtonBlockMapper);
                            builder.put(GridBlock.class, blockComponent.presentationGridBlockMapper);
                            builder.put(HorizontalScrollBlock.class, blockComponent.presentationHorizontalScrollBlockMapper);
                            builder.put(CarouselBlock.class, blockComponent.presentationCarouselBlockMapper);
                            builder.put(PointCardBlock.class, blockComponent.presentationPointCardBlockMapper);
                            builder.put(VideoBlock.class, blockComponent.presentationVideoBlockMapper);
                            ImmutableMap blockBlueprints = builder.buildOrThrow();
                            // Reads id 4 through the owning component's SingleCheck field, so
                            // every AtomViewModel from this component gets the same location
                            // factory.
                            LocationManager.Factory locationManagerFactory = fragmentComponent.locationManagerFactory.get();
                            return new AtomViewModel(pageId, application, router, analyticsManager, fetchPageUseCase, blockBlueprints, locationManagerFactory);
                        }
                    };
                case 4:
                    return (T) new LocationManager.Factory() {
                        @Override
                        public final LocationManager create(PermissionManager permissionManager, SynchronousActivityResultLauncher<androidx.activity.result.IntentSenderRequest, androidx.activity.result.ActivityResult> synchronousActivityResultLauncher) {
                            // Only the location repository comes from the graph; the caller passes
                            // the permission manager and the result launcher.
                            return new LocationManager(Provider.this.appComponent.locationRepository.get(), permissionManager, synchronousActivityResultLauncher);
                        }
                    };
                case 5:
                    // Builder cases 5 to 39 all take the holder context. The view lifecycle owner
                    // or scope is read from the fragment when the builder is created, not later.
                    return (T) new ProgressViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 6:
                    // The error view builder adds the design settings use case from the
                    // application component.
                    return (T) new ErrorViewBuilder(this.fragmentHolder.context, this.appComponent.applicationDesignSettingsUseCase.get());
                case 7:
                    // Gets a fresh buildViewBlueprints map that includes id 7 itself, so a
                    // FrameLayoutBlueprint looked up through it yields another new
                    // FrameLayoutBuilder.
                    return (T) new FrameLayoutBuilder(this.fragmentHolder.context, this.fragmentComponent.buildViewBlueprints());
                case 8:
                    // The linear layout builder also gets the full map, plus a new
                    // BackgroundLoader.
                    return (T) new LinearLayoutBuilder(this.fragmentHolder.context, this.fragmentComponent.buildViewBlueprints(), backgroundLoader(this.fragmentComponent));
                case 9:
                    // The text view builder takes both loader wrappers, each built new for this
                    // builder.
                    return (T) new TextViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 10:
                    return (T) new ButtonViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), backgroundLoader(this.fragmentComponent));
                case 11:
                    // The section recycler builder gets the full map, a background loader and the
                    // coil loader directly.
                    return (T) new SectionRecyclerViewBuilder(this.fragmentHolder.context, this.fragmentComponent.buildViewBlueprints(), backgroundLoader(this.fragmentComponent), this.appComponent.provideCoilImageLoaderProvider.get());
                case 12:
                    // Resolves items through buildHorizontalItemBlueprints, so its children use
                    // compose builders even where the main map has view builders.
                    return (T) new HorizontalScrollViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), buildHorizontalItemBlueprints(this.fragmentComponent));
                case 13:
                    return (T) new EmptyItemViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 14:
                    return (T) new HorizontalItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 15:
                    return (T) new HorizontalItemBComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 16:
                    return (T) new HorizontalItemCComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 17:
                    return (T) new VerticalItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 18:
                    return (T) new VerticalItemBComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 19:
                    return (T) new VerticalItemCComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 20:
                    return (T) new VerticalItemDComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 21:
                    return (T) new VerticalItemEComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 22:
                    return (T) new ImageItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 23:
                    // TextItemA is the only item compose builder that also takes a
                    // BackgroundLoader.
                    return (T) new TextItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), backgroundLoader(this.fragmentComponent));
                case 24:
                    // The video item builder (id 24) and the video player builder (id 29) take the
                    // ExoPlayer instance pool from the application component.
                    return (T) new VideoItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), this.appComponent.exoPlayerInstancePool.get());
                case 25:
                    return (T) new CardItemAComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 26:
                    return (T) new CardItemBComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 27:
                    return (T) new CardItemCComposeViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 28:
                    // The carousel uses the same horizontal item map as case 12, built anew for
                    // this builder.
                    return (T) new CarouselViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), buildHorizontalItemBlueprints(this.fragmentComponent));
                case 29:
                    return (T) new VideoPlayerViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment), this.appComponent.exoPlayerInstancePool.get());
                case 30:
                    return (T) new HorizontalItemAViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 31:
                    // The HorizontalItemB and C view builders take the view lifecycle scope
                    // instead of an owner.
                    return (T) new HorizontalItemBViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleScopeFactory.provideViewLifecycleScope(this.fragmentComponent.fragment), backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 32:
                    return (T) new HorizontalItemCViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleScopeFactory.provideViewLifecycleScope(this.fragmentComponent.fragment), backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 33:
                    return (T) new VerticalItemAViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 34:
                    return (T) new VerticalItemBViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 35:
                    return (T) new VerticalItemCViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 36:
                    // The VerticalItemD and E view builders take only a background loader, with no
                    // ImageLoader wrapper.
                    return (T) new VerticalItemDViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent));
                case 37:
                    return (T) new VerticalItemEViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent));
                case 38:
                    return (T) new ImageItemAViewBuilder(this.fragmentHolder.context, backgroundLoader(this.fragmentComponent), imageLoader(this.fragmentComponent));
                case 39:
                    // The point card builder appears only in the main map, not in the horizontal
                    // one.
                    return (T) new PointCardViewBuilder(this.fragmentHolder.context, FragmentComponentModule_ProvideViewLifecycleOwnerFactory.provideViewLifecycleOwner(this.fragmentComponent.fragment));
                case 40:
                    return (T) new YLValviLiaCategoryChildViewModel.Factory() {
                        @Override
                        public final YLValviLiaCategoryChildViewModel create(String url, QueryParamInfo.SingleSelectionParam singleSelectionParam, int depth, YLValviLiaCategoryChildViewModel.Callback callback) {
                            // Only the application comes from the graph; the URL, selection
                            // parameter, depth and callback pass through unchanged.
                            return new YLValviLiaCategoryChildViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(Provider.this.appComponent.applicationContextHolder), url, singleSelectionParam, depth, callback);
                        }
                    };
                case 41:
                    // A named class rather than an anonymous one, because it reads no component
                    // state.
                    return (T) new CategoryViewModelFactory();
                case 42:
                    return (T) new YLValviLiaDetailViewModel.Factory() {
                        @Override
                        public final YLValviLiaDetailViewModel create(Uri baseUri, String path, DetailViewAppearance appearance, YLValviLiaDetailViewModel.Callback callback) {
                            // The detail, favorite and appearance use cases are read on each
                            // create and follow the caller's URI, path, appearance and callback.
                            return new YLValviLiaDetailViewModel(baseUri, path, appearance, callback, Provider.this.appComponent.ylValviLiaDetailUseCase.get(), Provider.this.appComponent.favoriteUseCase.get(), Provider.this.appComponent.getValviLiaAppearanceUseCase.get());
                        }
                    };
                case 43:
                    return (T) new YLValviLiaListViewModel.Factory() {
                        @Override
                        public final YLValviLiaListViewModel create(Uri link, String keyword, YLValviLiaListViewModel.Callback callback) {
                            // The list view model gets the link, keyword and callback from the
                            // caller, then the list, favorite and appearance use cases.
                            return new YLValviLiaListViewModel(link, keyword, callback, Provider.this.appComponent.ylValviLiaListUseCase.get(), Provider.this.appComponent.favoriteUseCase.get(), Provider.this.appComponent.getValviLiaAppearanceUseCase.get());
                        }
                    };
                case 44:
                    return (T) new YLPhotoDetailViewModel.Factory() {
                        @Override
                        public final YLPhotoDetailViewModel create(String groupId, String assetId) {
                            // Both photo factories take the same photo use case provider from the
                            // application component.
                            return new YLPhotoDetailViewModel(Provider.this.appComponent.ylPhotoUseCase.get(), groupId, assetId);
                        }
                    };
                case 45:
                    return (T) new YLPhotoViewModel.Factory() {
                        @Override
                        public final YLPhotoViewModel create(String id) {
                            return new YLPhotoViewModel(Provider.this.appComponent.ylPhotoUseCase.get(), id);
                        }
                    };
                case 46:
                    // Ids 46 to 48 form a chain in which each reads the next one's DoubleCheck
                    // field. The first access to the use case therefore builds the repository and
                    // the data source once.
                    return (T) new YLPhotoFrameUseCase(this.fragmentComponent.photoFrameRepositoryProvider.get());
                case 47:
                    return (T) new YLPhotoFrameRepository(this.fragmentComponent.photoFrameRemoteDataSourceProvider.get());
                case 48:
                    // The data source end of the chain, built on the application component's
                    // service.
                    return (T) new YLPhotoFrameRemoteDataSource(this.appComponent.service());
                case 49:
                    return (T) new YLPointCardViewModel.Factory() {
                        @Override
                        public final YLPointCardViewModel create(String targetUrl, boolean isReloadAfterAuth) {
                            YLPointCardViewModel.Companion companion = YLPointCardViewModel.Companion;
                            // The application, context, service, repository and cookie manager are
                            // all resolved anew on each create; only the target URL and the reload
                            // flag come from the caller.
                            Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(Provider.this.appComponent.applicationContextHolder);
                            YappliApplicationComponent appComponent = Provider.this.appComponent;
                            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextHolder);
                            // Throws NullPointerException if the application context is null,
                            // before the repository is built.
                            dagger.internal.Preconditions.checkNotNullFromProvides(context);
                            YLService service = appComponent.service();
                            YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(appComponent.point2Module, context, service);
                            CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule);
                            return new YLPointCardViewModel(application, repository, cookieManager, targetUrl, isReloadAfterAuth);
                        }
                    };
                case 50:
                    return (T) new YLVideoViewModel.Factory() {
                        @Override
                        public final YLVideoViewModel create(String childListId) {
                            // A fresh data source, repository and use case for each view model,
                            // plus the application router and the child list id.
                            return new YLVideoViewModel(new YLVideoUseCase(new YLVideoRepository(new YLVideoRemoteDataSource(Provider.this.fragmentComponent.appComponent.service()))), Provider.this.appComponent.router.get(), childListId);
                        }
                    };
                default:
                    // Ids outside 0 to 50 have no binding. For example, a Provider created with id
                    // 51 throws an AssertionError carrying 51 on its first get().
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
