/*
 * Builds the application-wide object graph for a Hilt app. The constructor stores eight module
 * instances and gives each binding a provider field tagged with a numeric id.
 * SwitchingProvider.get maps each id to the code that constructs that object, reading other
 * provider fields for its dependencies. The overridden accessor and inject methods hand objects to
 * the application, the geofence receiver and the child component builders; a few, such as
 * billingManager and requestCacheObservable, build new objects on each call. Static helpers build
 * the class-keyed mapper maps and appearance-mapper trees, and a late-bound DelegateFactory lets
 * the page blueprint mapper appear in its own input map.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValviLiaSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.WorkerModule;
import li.yapp.sdk.di.WorkerModule_ProvideWorkerFactoryFactory;
import li.yapp.sdk.di.WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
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
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.MainSpaceMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.WrapGroupMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider fields are written once in the constructor and read later, either from
 * SwitchingProvider cases or from the overridden methods. Many of them are read only by other
 * cases and have no accessor of their own, so removing one means checking every case that reads
 * it.
 */
public final class YappliApplicationComponent extends SingletonComponentBase {
    /**
     * This is the reference passed to ActivityComponentBuilder and ServiceComponentBuilder, so
     * each child builder created by retainedComponentBuilder or serviceComponentBuilder receives
     * this same component.
     */
    public final YappliApplicationComponent selfComponent = this;

    /**
     * Read by cases 0, 10 and 15 for the application scope and the io and default dispatchers.
     * billingManager also reads it directly for the main dispatcher, which has no provider field
     * of its own.
     */
    public final CoroutineModule coroutineModule;

    /**
     * Used in two places: case 1 asks it for the analytics worker factory, and injectApplication
     * asks it for the WorkerFactory that wraps a map holding case 1's provider.
     */
    public final WorkerModule workerModule;

    /**
     * Every Context and Application in this class comes from this holder. Context results go
     * through checkNotNullFromProvides, which throws a NullPointerException on null, while
     * Application results are passed on without that check.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextHolder;

    /**
     * Turns the Room configuration from the room provider into the five DAOs of cases 3, 22, 25,
     * 28 and 31, so each of those cases first calls room.get().
     */
    public final RoomModule roomModule;

    /**
     * The most widely used module. Its factories supply Room, Resources, the default manager,
     * Gson, the cookie manager, the Coil loader, a date-time value, the location clients, the
     * custom application and the analytics manager, and each factory is called again whenever the
     * calling code runs.
     */
    public final ApplicationModule applicationModule;

    /**
     * Read only by case 18, which builds the OkHttp client from the checked context and the ad ID
     * manager.
     */
    public final OkHttpClientModule okHttpClientModule;

    /**
     * Read only by service(). Each remote data source case calls service() itself, so every such
     * case makes its own call into this module.
     */
    public final NetworkModule networkModule;

    public final Point2Module point2Module;

    /**
     * Id 0. Both injectApplication and injectYLGeoFenceBroadcastReceiver read this provider, so
     * the application and the receiver get the scope from the same source.
     */
    public javax.inject.Provider<CoroutineScope> applicationCoroutineScope;

    /**
     * Id 2. Case 18 passes it into the OkHttp client and case 1 into the analytics worker factory,
     * so both read the same provider, and ylAdIdManager() returns it as well.
     */
    public javax.inject.Provider<YLAdIDManager> ylAdIdManager;

    /**
     * Id 4. Holds the Room configuration that cases 3, 22, 25, 28 and 31 each hand to the room
     * module to obtain their DAO.
     */
    public javax.inject.Provider<RoomDatabaseConfiguration> room;

    /**
     * Id 3. Shared by the analytics worker factory of case 1 and by YappliDataHubProxy in case 16,
     * so both read through one provider.
     */
    public javax.inject.Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDao;

    /**
     * A raw SwitchingProvider with id 1, built directly rather than through Composer.provider. It
     * is used only as the value in the worker map of injectApplication, and each get on it runs
     * case 1 again and calls the worker module again.
     */
    public SwitchingProvider yappliDataHubWorkerProvider;

    /**
     * First link of the notification chain. Remote source 8 and local source 9 feed repository 7,
     * which feeds use case 6, which feeds notifier 5; the constructor assigns them leaves first.
     */
    public javax.inject.Provider<YLNotificationRemoteDataSource> notificationRemoteDataSource;

    /**
     * Id 10. The io dispatcher is shared by the notification local source in case 9 and the music
     * local source in case 144.
     */
    public javax.inject.Provider<CoroutineDispatcher> ioDispatcher;

    public javax.inject.Provider<YLNotificationLocalDataSource> notificationLocalDataSource;

    public javax.inject.Provider<YLNotificationRepository> notificationRepository;

    public javax.inject.Provider<YLNotificationUseCase> notificationUseCase;

    public javax.inject.Provider<YLNotifier> notifier;

    /**
     * Id 11 has no dependencies. Case 12 wraps it in a use case, and injectApplication injects
     * both the repository and the use case into the application.
     */
    public javax.inject.Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepository;

    public javax.inject.Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCase;

    /**
     * Id 14. Read only inside createReviewUseCase, so it reaches the app only through
     * ReviewDialogManager.
     */
    public javax.inject.Provider<ReviewDataStoreDataSource> reviewDataStoreDataSource;

    /**
     * Id 15. This default dispatcher is read by createReviewUseCase and by billingManager.
     */
    public javax.inject.Provider<CoroutineDispatcher> defaultDispatcher;

    /**
     * Id 16. Needs the context, a Gson from the module and the analytics DAO. It is passed into
     * every ReviewUseCase that createReviewUseCase builds and is returned by yappliDataHubProxy().
     */
    public javax.inject.Provider<YappliDataHubProxy> yappliDataHubProxy;

    /**
     * Id 13. Building it also builds a new ReviewUseCase through createReviewUseCase.
     */
    public javax.inject.Provider<ReviewDialogManager> reviewDialogManager;

    /**
     * Id 18. This OkHttp client is read by case 17 for the Coil loader, by okHttpClient() and by
     * requestCacheObservable().
     */
    public javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Id 17. The Coil image loader is built from the checked context and the OkHttp client, then
     * injected into the application.
     */
    public javax.inject.Provider<coil.ImageLoader> provideCoilImageLoaderProvider;

    /**
     * Four search-history chains follow one pattern: a DAO case reads room, a local data source
     * wraps the DAO, and a repository wraps the local source. All four repositories end up in
     * YLBoomerangAppSettings.
     */
    public javax.inject.Provider<ValviLiaSearchHistoryDao> valviLiaSearchHistoryDao;

    public javax.inject.Provider<ValviLiaFreeWordSearchLocalDataSource> valviLiaFreeWordSearchLocalDataSource;

    public javax.inject.Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepository;

    public javax.inject.Provider<NewsSearchHistoryDao> newsSearchHistoryDao;

    public javax.inject.Provider<YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSource;

    public javax.inject.Provider<YLPrSearchHistoryRepository> prSearchHistoryRepository;

    public javax.inject.Provider<BarcodeReaderHistoryDao> barcodeReaderHistoryDao;

    public javax.inject.Provider<YLBarcodeReaderHistoryLocalDataSource> barcodeReaderHistoryLocalDataSource;

    public javax.inject.Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepository;

    public javax.inject.Provider<SearchBarHistoryDao> searchBarHistoryDao;

    public javax.inject.Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSource;

    public javax.inject.Provider<SearchBarHistoryRepository> searchBarHistoryRepository;

    /**
     * Id 19. It is constructed from the four history repositories, so asking for it first resolves
     * ids 20, 23, 26 and 29 and, through them, the DAOs and room.
     */
    public javax.inject.Provider<YLBoomerangAppSettings> boomerangAppSettings;

    /**
     * Id 32. anywhereActivityResultLauncher() and injectApplication both read this one provider.
     */
    public javax.inject.Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncher;

    /**
     * Id 34. Combines service() with a Gson from the application module. Repository 33 wraps it,
     * and use case 108 wraps the repository.
     */
    public javax.inject.Provider<YLFavoriteRemoteDataSource> favoriteRemoteDataSource;

    public javax.inject.Provider<YLFavoriteRepository> favoriteRepository;

    /**
     * Id 35. Needs Resources and the default manager, and fetches both through the static helpers
     * each time case 35 runs.
     */
    public javax.inject.Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxy;

    /**
     * Id 36. Built with Gson. router() returns it, and case 64 passes it into the presentation
     * TitleButtonBlockMapper.
     */
    public javax.inject.Provider<Router> router;

    /**
     * Id 37. Read on every billingManager() call to build a new BillingClientMapper.
     */
    public javax.inject.Provider<BillingClientSecurity> billingClientSecurity;

    /**
     * Id 39. Case 38 wraps it in a PermissionRepository built inline, so that repository has no
     * provider of its own.
     */
    public javax.inject.Provider<PermissionDataStoreDataSource> permissionDataStoreDataSource;

    /**
     * Id 38. Also needs the custom application and the default manager, both taken from static
     * helpers.
     */
    public javax.inject.Provider<WelcomeUseCase> welcomeUseCase;

    /**
     * Auth chain: repository 40 takes remote source 41, JSON mapper 42 and a service() call of its
     * own.
     */
    public javax.inject.Provider<YLAuthRemoteDataSource> authRemoteDataSource;

    public javax.inject.Provider<AuthJSONMapper> authJsonMapper;

    public javax.inject.Provider<YLAuthRepository> authRepository;

    /**
     * Data side of atom pages. FetchPageUseCase (43) uses AtomPageRepository (44), which joins the
     * layout and property sources (45, 46) with LayoutMapper (47).
     */
    public javax.inject.Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSource;

    public javax.inject.Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSource;

    public javax.inject.Provider<AtomDataRemoteDataSource> atomDataRemoteDataSource;

    /**
     * Id 50. One item mapper provider is shared by the data-side grid, horizontal scroll and
     * carousel block mappers (49, 52, 53).
     */
    public javax.inject.Provider<ItemMapper> itemMapper;

    public javax.inject.Provider<GridBlockMapper> gridBlockMapper;

    public javax.inject.Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapper;

    public javax.inject.Provider<CarouselBlockMapper> carouselBlockMapper;

    public javax.inject.Provider<TitleBlockMapper> titleBlockMapper;

    public javax.inject.Provider<TitleButtonBlockMapper> titleButtonBlockMapper;

    public javax.inject.Provider<ButtonBlockMapper> buttonBlockMapper;

    public javax.inject.Provider<PointCardBlockMapper> pointCardBlockMapper;

    public javax.inject.Provider<VideoBlockMapper> videoBlockMapper;

    /**
     * Id 48. Takes all eight data-side block mappers, ids 49 and 52 to 58.
     */
    public javax.inject.Provider<BlockMapper> blockMapper;

    /**
     * Id 47. Builds its own appearance-mapper tree and takes the block mapper.
     */
    public javax.inject.Provider<LayoutMapper> layoutMapper;

    public javax.inject.Provider<AtomPageRepository> atomPageRepository;

    public javax.inject.Provider<FetchPageUseCase> fetchPageUseCase;

    /**
     * A raw DelegateFactory placed under BasicPage in blueprintMapperMap before its real provider
     * exists. The constructor binds it to id 59 once every other map entry has its provider.
     */
    public dagger.internal.DelegateFactory delegatingBlueprintMapper;

    /**
     * Ids 60 and 61. Both take blueprintMapperMap, so they reach the page mapper only through the
     * delegate.
     */
    public javax.inject.Provider<MainSpaceMapper> mainSpaceMapper;

    public javax.inject.Provider<WrapGroupMapper> wrapGroupMapper;

    /**
     * Id 62. Built from Resources.
     */
    public javax.inject.Provider<UnknownBlockMapper> unknownBlockMapper;

    /**
     * These presentation-side mappers share simple names with the imported data-side mappers. That
     * is why these three, and the five at ids 66 and 82 to 85, are written with full package
     * names.
     */
    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockMapper> presentationTitleBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockMapper> presentationTitleButtonBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ButtonBlockMapper> presentationButtonBlockMapper;

    /**
     * Ids 67 to 81 fill itemMapperMap. All take no arguments except UnknownItemMapper, which takes
     * Resources.
     */
    public javax.inject.Provider<UnknownItemMapper> unknownItemMapper;

    public javax.inject.Provider<HorizontalAItemMapper> horizontalAItemMapper;

    public javax.inject.Provider<HorizontalBItemMapper> horizontalBItemMapper;

    public javax.inject.Provider<HorizontalCItemMapper> horizontalCItemMapper;

    public javax.inject.Provider<VerticalAItemMapper> verticalAItemMapper;

    public javax.inject.Provider<VerticalBItemMapper> verticalBItemMapper;

    public javax.inject.Provider<VerticalCItemMapper> verticalCItemMapper;

    public javax.inject.Provider<VerticalDItemMapper> verticalDItemMapper;

    public javax.inject.Provider<VerticalEItemMapper> verticalEItemMapper;

    public javax.inject.Provider<ImageAItemMapper> imageAItemMapper;

    public javax.inject.Provider<TextAItemMapper> textAItemMapper;

    public javax.inject.Provider<VideoAItemMapper> videoAItemMapper;

    public javax.inject.Provider<CardAItemMapper> cardAItemMapper;

    public javax.inject.Provider<CardBItemMapper> cardBItemMapper;

    public javax.inject.Provider<CardCItemMapper> cardCItemMapper;

    /**
     * Ids 66 and 82 to 85. Grid, horizontal scroll and carousel take itemMapperMap and Resources,
     * point card takes only Resources, and video takes nothing.
     */
    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.GridBlockMapper> presentationGridBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockMapper> presentationHorizontalScrollBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockMapper> presentationCarouselBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockMapper> presentationPointCardBlockMapper;

    public javax.inject.Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoBlockMapper> presentationVideoBlockMapper;

    /**
     * Id 86. Combines a fused location client and a settings client, both from the application
     * module.
     */
    public javax.inject.Provider<LocationRepository> locationRepository;

    /**
     * Id 87. Built from the checked application context.
     */
    public javax.inject.Provider<ExoPlayerInstancePool> exoPlayerInstancePool;

    /**
     * Catalog chain: use case 88 over repository 89, which takes remote source 90 and mapper 91.
     */
    public javax.inject.Provider<CatalogRemoteDataSource> catalogRemoteDataSource;

    public javax.inject.Provider<CatalogMapper> catalogMapper;

    public javax.inject.Provider<CatalogRepository> catalogRepository;

    public javax.inject.Provider<CatalogUseCase> catalogUseCase;

    /**
     * Id 92. This is the valvilia TextAppearanceMapper, reused by the edit-text, list-view,
     * search-view, price-box, free-word and search-item mappers.
     */
    public javax.inject.Provider<TextAppearanceMapper> textAppearanceMapper;

    /**
     * Id 95. Remote source for valvilia repository 94.
     */
    public javax.inject.Provider<YLValviLiaRemoteDataSource> ylValviLiaRemoteDataSource;

    /**
     * Valvilia appearance mappers, ids 96 to 107, build on each other. Container, icon, text,
     * edit-text and thumbnail feed the list view, and the detail, search and free-word mappers
     * join it in AppearanceMapper.
     */
    public javax.inject.Provider<ContainerAppearanceMapper> containerAppearanceMapper;

    public javax.inject.Provider<IconImageAppearanceMapper> iconImageAppearanceMapper;

    public javax.inject.Provider<EditTextAppearanceMapper> editTextAppearanceMapper;

    public javax.inject.Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapper;

    public javax.inject.Provider<ListViewAppearanceMapper> listViewAppearanceMapper;

    public javax.inject.Provider<DetailViewAppearanceMapper> detailViewAppearanceMapper;

    public javax.inject.Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapper;

    public javax.inject.Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapper;

    public javax.inject.Provider<SearchViewAppearanceMapper> searchViewAppearanceMapper;

    public javax.inject.Provider<ListBorderAppearanceMapper> listBorderAppearanceMapper;

    public javax.inject.Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapper;

    /**
     * Id 96. Combines the list, detail, search and free-word mappers, in that argument order.
     */
    public javax.inject.Provider<AppearanceMapper> appearanceMapper;

    /**
     * Id 94. Shared by the detail (93), appearance (109) and list (110) use cases.
     */
    public javax.inject.Provider<YLValviLiaRepository> ylValviLiaRepository;

    public javax.inject.Provider<YLValviLiaDetailUseCase> ylValviLiaDetailUseCase;

    /**
     * Id 108. Wraps the favorite repository that favoriteRepository() also returns.
     */
    public javax.inject.Provider<FavoriteUseCase> favoriteUseCase;

    public javax.inject.Provider<GetValviLiaAppearanceUseCase> getValviLiaAppearanceUseCase;

    public javax.inject.Provider<YLValviLiaListUseCase> ylValviLiaListUseCase;

    /**
     * Photo chain: use case 111, repository 112, remote source 113.
     */
    public javax.inject.Provider<YLPhotoRemoteDataSource> ylPhotoRemoteDataSource;

    public javax.inject.Provider<YLPhotoRepository> ylPhotoRepository;

    public javax.inject.Provider<YLPhotoUseCase> ylPhotoUseCase;

    /**
     * Check-in chain: use case 114 over repository 115, which takes remote source 116 and mapper
     * 117.
     */
    public javax.inject.Provider<CheckinRemoteDataSource> checkinRemoteDataSource;

    public javax.inject.Provider<CheckinMapper> checkinMapper;

    public javax.inject.Provider<CheckinRepository> checkinRepository;

    public javax.inject.Provider<CheckinUseCase> checkinUseCase;

    /**
     * Id 118. Built from the default manager helper.
     */
    public javax.inject.Provider<SKUUtil> skuUtil;

    /**
     * Ids 119 to 121. Each form validator takes only the Application.
     */
    public javax.inject.Provider<InputTextComponentValidator> inputTextComponentValidator;

    public javax.inject.Provider<InputSelectComponentValidator> inputSelectComponentValidator;

    public javax.inject.Provider<InputDateComponentValidator> inputDateComponentValidator;

    /**
     * Form params mappers, ids 123 to 130, each take the Application. The bottom-sheet-shop,
     * address and name mappers also reuse the bottom-sheet and input-text mappers through their
     * providers.
     */
    public javax.inject.Provider<TextParamsMapper> textParamsMapper;

    public javax.inject.Provider<ImageParamsMapper> imageParamsMapper;

    public javax.inject.Provider<InputTextParamsMapper> inputTextParamsMapper;

    public javax.inject.Provider<BottomSheetParamsMapper> bottomSheetParamsMapper;

    public javax.inject.Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapper;

    public javax.inject.Provider<DateParamsMapper> dateParamsMapper;

    public javax.inject.Provider<AddressParamsMapper> addressParamsMapper;

    public javax.inject.Provider<NameParamsMapper> nameParamsMapper;

    /**
     * Id 122. Gathers the Application and all eight params mappers.
     */
    public javax.inject.Provider<FromLayoutInfoMapper> fromLayoutInfoMapper;

    /**
     * Ids 131 and 132. The remote source uses service(), and the data mapper needs the checked
     * context.
     */
    public javax.inject.Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSource;

    public javax.inject.Provider<ScrollMenuDataMapper> scrollMenuDataMapper;

    /**
     * Id 133. Shares the barcode history repository (26) with YLBoomerangAppSettings.
     */
    public javax.inject.Provider<YLBarcodeReaderHistoryUseCase> ylBarcodeReaderHistoryUseCase;

    /**
     * Id 135. Shared by the book reader use case (134) and the PDF reader use case (145).
     */
    public javax.inject.Provider<YLBookReaderRepository> ylBookReaderRepository;

    public javax.inject.Provider<YLBookReaderUseCase> ylBookReaderUseCase;

    public javax.inject.Provider<YLBookRepository> ylBookRepository;

    public javax.inject.Provider<YLBookUseCase> ylBookUseCase;

    /**
     * Id 138. Built from the checked context.
     */
    public javax.inject.Provider<YLCouponManager> ylCouponManager;

    /**
     * Ids 140 and 141 feed valvilia search repository 139, which also calls service() itself.
     */
    public javax.inject.Provider<SearchItemMapper> searchItemMapper;

    public javax.inject.Provider<ChildQueryParamsMapper> childQueryParamsMapper;

    public javax.inject.Provider<YLValviLiaSearchRepository> ylValviLiaSearchRepository;

    /**
     * Music: repository 142 takes remote source 143 and local source 144.
     */
    public javax.inject.Provider<YLMusicRemoteDataSource> ylMusicRemoteDataSource;

    public javax.inject.Provider<YLMusicLocalDataSource> ylMusicLocalDataSource;

    public javax.inject.Provider<YLMusicRepository> ylMusicRepository;

    public javax.inject.Provider<YLPdfReaderUseCase> ylPdfReaderUseCase;

    /**
     * Id 147. Together with the PR search history repository and the custom application, it feeds
     * use case 146.
     */
    public javax.inject.Provider<YLPrSearchRepository> ylPrSearchRepository;

    public javax.inject.Provider<YLPrSearchUseCase> ylPrSearchUseCase;

    /**
     * Stores the modules, then assigns the provider fields so that each field comes after every
     * field its case reads. For example, notifier 5 follows use case 6, repository 7, sources 8
     * and 9, and dispatcher 10. Ids do not follow field order, so a new binding needs an unused
     * id, a matching case in SwitchingProvider.get, and a place after its dependencies.
     */
    @SuppressWarnings("unchecked")
    public YappliApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextHolderParam,
                                      ApplicationModule applicationModuleParam, CoroutineModule coroutineModuleParam,
                                      NetworkModule networkModuleParam, OkHttpClientModule okHttpClientModuleParam,
                                      Point2Module point2ModuleParam, RoomModule roomModuleParam,
                                      WorkerModule workerModuleParam) {
        this.coroutineModule = coroutineModuleParam;
        this.workerModule = workerModuleParam;
        this.applicationContextHolder = applicationContextHolderParam;
        this.roomModule = roomModuleParam;
        this.applicationModule = applicationModuleParam;
        this.okHttpClientModule = okHttpClientModuleParam;
        this.networkModule = networkModuleParam;
        this.point2Module = point2ModuleParam;

        // Each Composer.provider call pairs this component with an id, the same number
        // SwitchingProvider.get switches on. The field's type must match what that case returns;
        // otherwise the unchecked cast there fails only where the value is later used.
        this.applicationCoroutineScope = Composer.provider(this, 0);
        this.ylAdIdManager = Composer.provider(this, 2);
        // Follows the ordering rule: room (4) comes before the analytics DAO (3), whose case reads
        // room.
        this.room = Composer.provider(this, 4);
        this.yappliAnalyticsDataDao = Composer.provider(this, 3);
        // Case 1 reads ylAdIdManager and yappliAnalyticsDataDao, so both are assigned before this
        // line.
        this.yappliDataHubWorkerProvider = new SwitchingProvider<>(this, 1);
        this.notificationRemoteDataSource = Composer.provider(this, 8);
        this.ioDispatcher = Composer.provider(this, 10);
        this.notificationLocalDataSource = Composer.provider(this, 9);
        this.notificationRepository = Composer.provider(this, 7);
        this.notificationUseCase = Composer.provider(this, 6);
        // The notifier is last in its chain because case 5 reads the use case, which reads the
        // repository, which reads both sources and, through the local one, the io dispatcher.
        this.notifier = Composer.provider(this, 5);
        this.applicationDesignSettingsRepository = Composer.provider(this, 11);
        this.applicationDesignSettingsUseCase = Composer.provider(this, 12);
        this.reviewDataStoreDataSource = Composer.provider(this, 14);
        this.defaultDispatcher = Composer.provider(this, 15);
        this.yappliDataHubProxy = Composer.provider(this, 16);
        // ReviewDialogManager follows ids 14 to 16, because createReviewUseCase reads all three
        // fields.
        this.reviewDialogManager = Composer.provider(this, 13);
        this.provideOkHttpClientProvider = Composer.provider(this, 18);
        // The Coil loader (17) is assigned after the OkHttp client (18), which case 17 reads.
        this.provideCoilImageLoaderProvider = Composer.provider(this, 17);
        this.valviLiaSearchHistoryDao = Composer.provider(this, 22);
        this.valviLiaFreeWordSearchLocalDataSource = Composer.provider(this, 21);
        this.valviLiaFreeWordSearchRepository = Composer.provider(this, 20);
        this.newsSearchHistoryDao = Composer.provider(this, 25);
        this.prSearchHistoryLocalDataSource = Composer.provider(this, 24);
        this.prSearchHistoryRepository = Composer.provider(this, 23);
        this.barcodeReaderHistoryDao = Composer.provider(this, 28);
        this.barcodeReaderHistoryLocalDataSource = Composer.provider(this, 27);
        this.barcodeReaderHistoryRepository = Composer.provider(this, 26);
        this.searchBarHistoryDao = Composer.provider(this, 31);
        this.searchBarHistoryLocalDataSource = Composer.provider(this, 30);
        this.searchBarHistoryRepository = Composer.provider(this, 29);
        // YLBoomerangAppSettings (19) waits until all four history repositories are assigned.
        this.boomerangAppSettings = Composer.provider(this, 19);
        this.anywhereActivityResultLauncher = Composer.provider(this, 32);
        this.favoriteRemoteDataSource = Composer.provider(this, 34);
        this.favoriteRepository = Composer.provider(this, 33);
        this.firebaseAnalyticsProxy = Composer.provider(this, 35);
        this.router = Composer.provider(this, 36);
        this.billingClientSecurity = Composer.provider(this, 37);
        this.permissionDataStoreDataSource = Composer.provider(this, 39);
        this.welcomeUseCase = Composer.provider(this, 38);
        this.authRemoteDataSource = Composer.provider(this, 41);
        this.authJsonMapper = Composer.provider(this, 42);
        this.authRepository = Composer.provider(this, 40);

        // The data-side atom graph is assigned leaves first: remote sources, item mapper, the
        // eight block mappers, BlockMapper, LayoutMapper, repository, use case.
        this.atomLayoutRemoteDataSource = Composer.provider(this, 45);
        this.atomPropertyRemoteDataSource = Composer.provider(this, 46);
        this.atomDataRemoteDataSource = Composer.provider(this, 51);
        this.itemMapper = Composer.provider(this, 50);
        this.gridBlockMapper = Composer.provider(this, 49);
        this.horizontalScrollBlockMapper = Composer.provider(this, 52);
        this.carouselBlockMapper = Composer.provider(this, 53);
        this.titleBlockMapper = Composer.provider(this, 54);
        this.titleButtonBlockMapper = Composer.provider(this, 55);
        this.buttonBlockMapper = Composer.provider(this, 56);
        this.pointCardBlockMapper = Composer.provider(this, 57);
        this.videoBlockMapper = Composer.provider(this, 58);
        this.blockMapper = Composer.provider(this, 48);
        this.layoutMapper = Composer.provider(this, 47);
        this.atomPageRepository = Composer.provider(this, 44);
        this.fetchPageUseCase = Composer.provider(this, 43);
        // The blueprint mapper depends on mappers created below, so its provider is bound after them.
        this.delegatingBlueprintMapper = new dagger.internal.DelegateFactory<>();

        // Presentation-side entries that blueprintMapperMap and itemMapperMap read. All of them
        // must be assigned before the delegate is bound below, because case 59 builds
        // blueprintMapperMap from them.
        this.mainSpaceMapper = Composer.provider(this, 60);
        this.wrapGroupMapper = Composer.provider(this, 61);
        this.unknownBlockMapper = Composer.provider(this, 62);
        this.presentationTitleBlockMapper = Composer.provider(this, 63);
        this.presentationTitleButtonBlockMapper = Composer.provider(this, 64);
        this.presentationButtonBlockMapper = Composer.provider(this, 65);
        this.unknownItemMapper = Composer.provider(this, 67);
        this.horizontalAItemMapper = Composer.provider(this, 68);
        this.horizontalBItemMapper = Composer.provider(this, 69);
        this.horizontalCItemMapper = Composer.provider(this, 70);
        this.verticalAItemMapper = Composer.provider(this, 71);
        this.verticalBItemMapper = Composer.provider(this, 72);
        this.verticalCItemMapper = Composer.provider(this, 73);
        this.verticalDItemMapper = Composer.provider(this, 74);
        this.verticalEItemMapper = Composer.provider(this, 75);
        this.imageAItemMapper = Composer.provider(this, 76);
        this.textAItemMapper = Composer.provider(this, 77);
        this.videoAItemMapper = Composer.provider(this, 78);
        this.cardAItemMapper = Composer.provider(this, 79);
        this.cardBItemMapper = Composer.provider(this, 80);
        this.cardCItemMapper = Composer.provider(this, 81);
        // The grid (66) comes after item mappers 67 to 81 because case 66 builds itemMapperMap
        // from them.
        this.presentationGridBlockMapper = Composer.provider(this, 66);
        this.presentationHorizontalScrollBlockMapper = Composer.provider(this, 82);
        this.presentationCarouselBlockMapper = Composer.provider(this, 83);
        this.presentationPointCardBlockMapper = Composer.provider(this, 84);
        this.presentationVideoBlockMapper = Composer.provider(this, 85);
        // Binds the delegate to id 59 only after every map entry exists.
        // DelegateFactory.setDelegate accepts only one binding, and a get on the delegate before
        // this point throws IllegalStateException.
        dagger.internal.DelegateFactory delegatingBlueprintMapper = this.delegatingBlueprintMapper;
        javax.inject.Provider blueprintProvider = Composer.provider(this, 59);
        if (!(delegatingBlueprintMapper instanceof dagger.internal.DelegateFactory)) {
            throw new IllegalStateException();
        }
        dagger.internal.DelegateFactory.setDelegate(delegatingBlueprintMapper, blueprintProvider);

        // The remaining feature bindings keep the leaves-first order. For example, valvilia
        // mappers 97 to 107 come before AppearanceMapper 96, repository 94 and use case 93.
        this.locationRepository = Composer.provider(this, 86);
        this.exoPlayerInstancePool = Composer.provider(this, 87);
        this.catalogRemoteDataSource = Composer.provider(this, 90);
        this.catalogMapper = Composer.provider(this, 91);
        this.catalogRepository = Composer.provider(this, 89);
        this.catalogUseCase = Composer.provider(this, 88);
        this.textAppearanceMapper = Composer.provider(this, 92);
        this.ylValviLiaRemoteDataSource = Composer.provider(this, 95);
        this.containerAppearanceMapper = Composer.provider(this, 98);
        this.iconImageAppearanceMapper = Composer.provider(this, 99);
        this.editTextAppearanceMapper = Composer.provider(this, 100);
        this.thumbnailImageAppearanceMapper = Composer.provider(this, 101);
        this.listViewAppearanceMapper = Composer.provider(this, 97);
        this.detailViewAppearanceMapper = Composer.provider(this, 102);
        this.priceTextBoxAppearanceMapper = Composer.provider(this, 104);
        this.radioButtonAppearanceMapper = Composer.provider(this, 105);
        this.searchViewAppearanceMapper = Composer.provider(this, 103);
        this.listBorderAppearanceMapper = Composer.provider(this, 107);
        this.freeWordSearchViewAppearanceMapper = Composer.provider(this, 106);
        this.appearanceMapper = Composer.provider(this, 96);
        this.ylValviLiaRepository = Composer.provider(this, 94);
        this.ylValviLiaDetailUseCase = Composer.provider(this, 93);
        this.favoriteUseCase = Composer.provider(this, 108);
        this.getValviLiaAppearanceUseCase = Composer.provider(this, 109);
        this.ylValviLiaListUseCase = Composer.provider(this, 110);
        this.ylPhotoRemoteDataSource = Composer.provider(this, 113);
        this.ylPhotoRepository = Composer.provider(this, 112);
        this.ylPhotoUseCase = Composer.provider(this, 111);
        this.checkinRemoteDataSource = Composer.provider(this, 116);
        this.checkinMapper = Composer.provider(this, 117);
        this.checkinRepository = Composer.provider(this, 115);
        this.checkinUseCase = Composer.provider(this, 114);
        this.skuUtil = Composer.provider(this, 118);
        this.inputTextComponentValidator = Composer.provider(this, 119);
        this.inputSelectComponentValidator = Composer.provider(this, 120);
        this.inputDateComponentValidator = Composer.provider(this, 121);
        this.textParamsMapper = Composer.provider(this, 123);
        this.imageParamsMapper = Composer.provider(this, 124);
        this.inputTextParamsMapper = Composer.provider(this, 125);
        this.bottomSheetParamsMapper = Composer.provider(this, 126);
        this.bottomSheetShopParamsMapper = Composer.provider(this, 127);
        this.dateParamsMapper = Composer.provider(this, 128);
        this.addressParamsMapper = Composer.provider(this, 129);
        this.nameParamsMapper = Composer.provider(this, 130);
        // The form layout mapper (122) comes after all eight params mappers, 123 to 130.
        this.fromLayoutInfoMapper = Composer.provider(this, 122);
        this.scrollMenuRemoteDataSource = Composer.provider(this, 131);
        this.scrollMenuDataMapper = Composer.provider(this, 132);
        this.ylBarcodeReaderHistoryUseCase = Composer.provider(this, 133);
        this.ylBookReaderRepository = Composer.provider(this, 135);
        this.ylBookReaderUseCase = Composer.provider(this, 134);
        this.ylBookRepository = Composer.provider(this, 137);
        this.ylBookUseCase = Composer.provider(this, 136);
        this.ylCouponManager = Composer.provider(this, 138);
        this.searchItemMapper = Composer.provider(this, 140);
        this.childQueryParamsMapper = Composer.provider(this, 141);
        // The search repository (139) comes after its two mappers, 140 and 141.
        this.ylValviLiaSearchRepository = Composer.provider(this, 139);
        this.ylMusicRemoteDataSource = Composer.provider(this, 143);
        this.ylMusicLocalDataSource = Composer.provider(this, 144);
        this.ylMusicRepository = Composer.provider(this, 142);
        this.ylPdfReaderUseCase = Composer.provider(this, 145);
        this.ylPrSearchRepository = Composer.provider(this, 147);
        this.ylPrSearchUseCase = Composer.provider(this, 146);
    }

    /**
     * Builds a new appearance-mapper tree on every call. No instance is shared between callers.
     * BackgroundAppearanceMapper, BorderAppearanceMapper and the atom TextAppearanceMapper are
     * each created several times inside one tree. The atom TextAppearanceMapper is fully qualified
     * because the valvilia TextAppearanceMapper is also imported.
     */
    public static LayoutAppearanceMapper createLayoutAppearanceMapper(YappliApplicationComponent component) {
        // One tree holds four BackgroundAppearanceMappers (space, block, button, item), three
        // BorderAppearanceMappers, three atom TextAppearanceMappers and two
        // ImageAppearanceMappers. Cases 47, 49, 50 and 52 to 58 each call this and get their own
        // tree.
        return new LayoutAppearanceMapper(new SpaceAppearanceMapper(new BackgroundAppearanceMapper()),
                new PageAppearanceMapper(), new GroupAppearanceMapper(),
                new BlockAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
                new ButtonAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()), new ImageAppearanceMapper()),
                new ItemAppearanceMapper(new BackgroundAppearanceMapper(), new BorderAppearanceMapper(),
                new ImageAppearanceMapper(), new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()));
    }

    /**
     * Maps each atom domain class to the provider of its presentation mapper. Each call builds a
     * new map, but its values are the shared provider fields, so cases 59, 60 and 61 get separate
     * maps holding the same providers. BasicPage maps to the delegate, which is how the page
     * mapper reaches itself. buildOrThrow throws IllegalArgumentException if a class is put twice.
     */
    public static ImmutableMap blueprintMapperMap(YappliApplicationComponent component) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(12);
        builder.put(BasicPage.class, component.delegatingBlueprintMapper);
        builder.put(MainSpace.class, component.mainSpaceMapper);
        builder.put(WrapGroup.class, component.wrapGroupMapper);
        builder.put(UnknownBlock.class, component.unknownBlockMapper);
        builder.put(TitleBlock.class, component.presentationTitleBlockMapper);
        builder.put(TitleButtonBlock.class, component.presentationTitleButtonBlockMapper);
        builder.put(ButtonBlock.class, component.presentationButtonBlockMapper);
        builder.put(GridBlock.class, component.presentationGridBlockMapper);
        builder.put(HorizontalScrollBlock.class, component.presentationHorizontalScrollBlockMapper);
        builder.put(CarouselBlock.class, component.presentationCarouselBlockMapper);
        builder.put(PointCardBlock.class, component.presentationPointCardBlockMapper);
        builder.put(VideoBlock.class, component.presentationVideoBlockMapper);
        return builder.buildOrThrow();
    }

    /**
     * Same scheme for items: fifteen item classes, each mapped to its mapper provider, called by
     * cases 66, 82 and 83. A class missing from the map yields no mapper on lookup, so a new item
     * type needs an entry here as well as a binding and a field.
     */
    public static ImmutableMap itemMapperMap(YappliApplicationComponent component) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
        builder.put(UnknownItem.class, component.unknownItemMapper);
        builder.put(HorizontalAItem.class, component.horizontalAItemMapper);
        builder.put(HorizontalBItem.class, component.horizontalBItemMapper);
        builder.put(HorizontalCItem.class, component.horizontalCItemMapper);
        builder.put(VerticalAItem.class, component.verticalAItemMapper);
        builder.put(VerticalBItem.class, component.verticalBItemMapper);
        builder.put(VerticalCItem.class, component.verticalCItemMapper);
        builder.put(VerticalDItem.class, component.verticalDItemMapper);
        builder.put(VerticalEItem.class, component.verticalEItemMapper);
        builder.put(ImageAItem.class, component.imageAItemMapper);
        builder.put(TextAItem.class, component.textAItemMapper);
        builder.put(VideoAItem.class, component.videoAItemMapper);
        builder.put(CardAItem.class, component.cardAItemMapper);
        builder.put(CardBItem.class, component.cardBItemMapper);
        builder.put(CardCItem.class, component.cardCItemMapper);
        return builder.buildOrThrow();
    }

    /**
     * Resolves the context, null-checks it, then asks the application module for Resources; each
     * call repeats both steps. Used by cases 35, 62, 66, 67, 82 to 84 and 140.
     */
    public static Resources getResources(YappliApplicationComponent component) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideResourcesFactory.provideResources(component.applicationModule, context);
    }

    /**
     * Same steps as getResources, but ends in the YLDefaultManager factory. Cases 9, 35, 38 and
     * 118 call it.
     */
    public static YLDefaultManager getYLDefaultManager(YappliApplicationComponent component) {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(component.applicationModule, context);
    }

    /**
     * Assembles a ReviewUseCase from a new ReviewRepository, which joins the data store source
     * with a new ReviewRemoteDataSource over service(). It adds the default dispatcher, a
     * date-time value from the module and the data hub proxy. Only case 13 calls it.
     */
    public static ReviewUseCase createReviewUseCase(YappliApplicationComponent component) {
        return new ReviewUseCase(new ReviewRepository(component.reviewDataStoreDataSource.get(),
                new ReviewRemoteDataSource(component.service())), component.defaultDispatcher.get(),
                ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule),
                component.yappliDataHubProxy.get());
    }

    /**
     * Unlike the context helpers, this passes the Application to the module factory without a null
     * check. Cases 38 and 146 use the result.
     */
    public static BaseApplication getCustomApplication(YappliApplicationComponent component) {
        Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder);
        return ApplicationModule_CustomApplicationFactory.customApplication(component.applicationModule, application);
    }

    /**
     * Returns a new ActivityComponentBuilder on each call, bound to this component.
     */
    @Override
    public final ActivityComponentBuilder retainedComponentBuilder() {
        return new ActivityComponentBuilder(this.selfComponent);
    }

    /**
     * Reads the same provider that injectApplication uses for the application's launcher.
     */
    @Override
    public final AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
        return this.anywhereActivityResultLauncher.get();
    }

    /**
     * Not backed by a provider field: each call constructs a new AuthenticationManager from the
     * checked context.
     */
    @Override
    public final AuthenticationManager authenticationManager() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return new AuthenticationManager(context);
    }

    /**
     * Always returns an empty set.
     */
    @Override
    public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
        int ignored = 0;
        return ImmutableSet.of();
    }

    /**
     * Builds a fresh chain on every call: a BillingClientMapper over the context and the provided
     * BillingClientSecurity, wrapped in a BillingUseCase. The use case is then combined with the
     * default dispatcher and a main dispatcher taken straight from the coroutine module.
     */
    @Override
    public final BillingManager billingManager() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextHolder);
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        BillingClientSecurity security = this.billingClientSecurity.get();
        BillingClientMapper mapper = new BillingClientMapper(context, security);
        BillingUseCase billingUseCase = new BillingUseCase(mapper);
        CoroutineDispatcher defaultDispatcher = this.defaultDispatcher.get();
        CoroutineDispatcher mainDispatcher = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(this.coroutineModule);
        return new BillingManager(billingUseCase, defaultDispatcher, mainDispatcher);
    }

    /**
     * Fills the application's injected members in a fixed order. Each value comes from a provider
     * field except the request cache observable and the worker factory, which are built here.
     */
    @Override
    public final void injectApplication(YappliApplication yappliApplication) {
        BaseApplication_MembersInjector.injectApplicationCoroutineScope(yappliApplication, this.applicationCoroutineScope.get());
        // requestCacheObservable() builds a new instance, so the application holds its own one
        // around the shared OkHttp client.
        BaseApplication_MembersInjector.injectRequestCacheObservable(yappliApplication, requestCacheObservable());
        // The worker map has a single entry, keyed by YappliDataHubProxy.Worker, whose value is
        // the raw id-1 provider. requireNonNull throws a NullPointerException with the class name
        // as its message if that field is null.
        Class<YappliDataHubProxy.Worker> workerClass = YappliDataHubProxy.Worker.class;
        SwitchingProvider workerProvider = this.yappliDataHubWorkerProvider;
        java.util.Objects.requireNonNull(workerProvider, workerClass.getName());
        ImmutableMap workerFactories = ImmutableMap.of(YappliDataHubProxy.Worker.class, workerProvider);
        // The worker module turns the one-entry map into the WorkerFactory that is injected into
        // the application.
        BaseApplication_MembersInjector.injectWorkerFactory(yappliApplication,
                WorkerModule_ProvideWorkerFactoryFactory.provideWorkerFactory(this.workerModule, workerFactories));
        // The remaining members come straight from provider fields. The review dialog manager read
        // here is case 13, which builds its ReviewUseCase through createReviewUseCase.
        BaseApplication_MembersInjector.injectNotifier(yappliApplication, this.notifier.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(yappliApplication, this.applicationDesignSettingsRepository.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(yappliApplication, this.applicationDesignSettingsUseCase.get());
        BaseApplication_MembersInjector.injectReviewDialogManager(yappliApplication, this.reviewDialogManager.get());
        // This Coil loader comes from case 17, which itself reads the OkHttp client provider.
        BaseApplication_MembersInjector.injectImageLoader(yappliApplication, this.provideCoilImageLoaderProvider.get());
        BaseApplication_MembersInjector.injectBoomerangAppSettings(yappliApplication, this.boomerangAppSettings.get());
        BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(yappliApplication, this.anywhereActivityResultLauncher.get());
    }

    /**
     * Each call asks the application module for the cookie manager again, as case 57 also does.
     */
    @Override
    public final CookieManager cookieManager() {
        return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.applicationModule);
    }

    /**
     * Returns a new ServiceComponentBuilder on each call, bound to this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(this.selfComponent);
    }

    /**
     * Returns what the id-20 provider hands out, the same provider that case 19 reads for
     * YLBoomerangAppSettings.
     */
    @Override
    public final YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository() {
        return this.valviLiaFreeWordSearchRepository.get();
    }

    @Override
    public final LocationRepository locationRepository() {
        return this.locationRepository.get();
    }

    @Override
    public final YLFavoriteRepository favoriteRepository() {
        return this.favoriteRepository.get();
    }

    @Override
    public final FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
        return this.firebaseAnalyticsProxy.get();
    }

    @Override
    public final GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
        return this.applicationDesignSettingsUseCase.get();
    }

    /**
     * No provider field: each call goes to the module factory again, as cases 16, 34, 36 and 57
     * also do.
     */
    @Override
    public final Gson gson() {
        return ApplicationModule_ProvideGsonFactory.provideGson(this.applicationModule);
    }

    /**
     * Injects the same application-scope and notifier providers that the application receives.
     */
    @Override
    public final void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver) {
        YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(yLGeoFenceBroadcastReceiver, this.applicationCoroutineScope.get());
        YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(yLGeoFenceBroadcastReceiver, this.notifier.get());
    }

    @Override
    public final YLNotifier notifier() {
        return this.notifier.get();
    }

    /**
     * The same provider that the Coil loader and requestCacheObservable read.
     */
    @Override
    public final OkHttpClient okHttpClient() {
        return this.provideOkHttpClientProvider.get();
    }

    /**
     * Builds a new RequestCacheObservable around the OkHttp client on every call.
     */
    @Override
    public final RequestCacheObservable requestCacheObservable() {
        return new RequestCacheObservable(this.provideOkHttpClientProvider.get());
    }

    @Override
    public final Router router() {
        return this.router.get();
    }

    /**
     * No provider field: each call passes the Application to the network module again. The many
     * remote data source cases, and createReviewUseCase, each make their own call.
     */
    @Override
    public final YLService service() {
        Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.applicationContextHolder);
        return NetworkModule_ServiceFactory.service(this.networkModule, application);
    }

    @Override
    public final YappliDataHubProxy yappliDataHubProxy() {
        return this.yappliDataHubProxy.get();
    }

    @Override
    public final YLAdIDManager ylAdIdManager() {
        return this.ylAdIdManager.get();
    }

    /**
     * A Provider whose get chooses construction code by providerId. Each instance holds the
     * component, so a case reads module and provider fields when get runs, not when the provider
     * is created.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        /**
         * Read inside get to reach the modules, the context holder and other provider fields.
         */
        public final YappliApplicationComponent component;

        /**
         * Fixed at construction and chooses the case in get. It must be between 0 and 147, or get
         * throws AssertionError with the id.
         */
        public final int providerId;

        public SwitchingProvider(YappliApplicationComponent parameterComponent, int parameterProviderId) {
            this.component = parameterComponent;
            this.providerId = parameterProviderId;
        }

        /**
         * Every case casts its result to T unchecked, so T is only correct if the id is paired
         * with a matching field type. Each call runs the case anew, and cases that use new
         * construct new objects every time.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Provider ids are split into blocks of 100.
            int index = providerId / 100;
            // Ids 0 to 99 land here, and so do -1 to -99, because Java integer division truncates
            // toward zero. Since every id from 0 to 99 has a case, only those negatives reach the
            // default below.
            if (index == 0) {
                switch (providerId) {
                    // Application coroutine scope from the coroutine module.
                    case 0: return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(component.coroutineModule);

                    // The analytics worker factory, built from the Application, the ad ID manager
                    // and the analytics DAO. This is the value the worker map in injectApplication
                    // exposes.
                    case 1: return (T) WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory.provideYappliAnalyticsWorkerFactory(component.workerModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), component.ylAdIdManager.get(), component.yappliAnalyticsDataDao.get());

                    case 2: return (T) new YLAdIDManager();

                    // Reads room first, so getting this DAO may also build the Room configuration
                    // of case 4.
                    case 3: return (T) RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(component.roomModule, component.room.get());

                    // The context is null-checked before the application module builds the Room
                    // configuration.
                    case 4: {
                        ApplicationModule module = component.applicationModule;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) ApplicationModule_ProvideRoomFactory.provideRoom(module, context);
                    }

                    case 5: {
                        YLNotificationUseCase notificationUseCase = component.notificationUseCase.get();
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new YLNotifier(notificationUseCase, context);
                    }

                    case 6: return (T) new YLNotificationUseCase(component.notificationRepository.get());

                    // The repository needs both notification sources plus the Application.
                    case 7: return (T) new YLNotificationRepository(component.notificationRemoteDataSource.get(), component.notificationLocalDataSource.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 8: return (T) new YLNotificationRemoteDataSource(component.service());

                    // The local source combines the Application, a YLDefaultManager from the
                    // helper, and the io dispatcher from id 10.
                    case 9: return (T) new YLNotificationLocalDataSource(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), YappliApplicationComponent.getYLDefaultManager(component), component.ioDispatcher.get());

                    case 10: return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(component.coroutineModule);

                    case 11: return (T) new ApplicationDesignSettingsRepository();

                    case 12: return (T) new GetApplicationDesignSettingsUseCase(component.applicationDesignSettingsRepository.get());

                    // Each run builds a new ReviewUseCase through createReviewUseCase.
                    case 13: return (T) new ReviewDialogManager(YappliApplicationComponent.createReviewUseCase(component));

                    case 14: {
                        Object companion = ReviewDataStoreDataSource.Companion;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new ReviewDataStoreDataSource(context);
                    }

                    case 15: return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(component.coroutineModule);

                    // Gson is fetched from the module on each run, and the DAO comes from the same
                    // provider that case 1 reads.
                    case 16: {
                        Object companion = YappliDataHubProxy.Companion;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        Gson gson = ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule);
                        YappliAnalyticsDataDao dao = component.yappliAnalyticsDataDao.get();
                        return (T) new YappliDataHubProxy(context, gson, dao);
                    }

                    // The Coil loader gets the checked context and the OkHttp client from id 18.
                    case 17: {
                        ApplicationModule module = component.applicationModule;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(module, context, component.provideOkHttpClientProvider.get());
                    }

                    // The OkHttp client needs the ad ID manager, so id 2 is resolved first.
                    case 18: {
                        OkHttpClientModule module = component.okHttpClientModule;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(module, context, component.ylAdIdManager.get());
                    }

                    // Four repositories, one per history store, in the order valvilia free word,
                    // PR search, barcode reader, search bar.
                    case 19: return (T) new YLBoomerangAppSettings(component.valviLiaFreeWordSearchRepository.get(), component.prSearchHistoryRepository.get(), component.barcodeReaderHistoryRepository.get(), component.searchBarHistoryRepository.get());

                    case 20: {
                        Object companion = YLValviLiaFreeWordSearchRepository.Companion;
                        return (T) new YLValviLiaFreeWordSearchRepository(component.valviLiaFreeWordSearchLocalDataSource.get());
                    }

                    case 21: return (T) new ValviLiaFreeWordSearchLocalDataSource(component.valviLiaSearchHistoryDao.get());

                    // Cases 22, 25, 28 and 31 share this shape: room.get() is passed into a room
                    // module factory that returns one DAO.
                    case 22: return (T) RoomModule_ProvideValviLiaSearchHistoryDaoFactory.provideValviLiaSearchHistoryDao(component.roomModule, component.room.get());

                    case 23: return (T) new YLPrSearchHistoryRepository(component.prSearchHistoryLocalDataSource.get());

                    case 24: return (T) new YLPrSearchHistoryLocalDataSource(component.newsSearchHistoryDao.get());

                    case 25: return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(component.roomModule, component.room.get());

                    case 26: return (T) new YLBarcodeReaderHistoryRepository(component.barcodeReaderHistoryLocalDataSource.get());

                    case 27: return (T) new YLBarcodeReaderHistoryLocalDataSource(component.barcodeReaderHistoryDao.get());

                    case 28: return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(component.roomModule, component.room.get());

                    case 29: return (T) new SearchBarHistoryRepository(component.searchBarHistoryLocalDataSource.get());

                    case 30: return (T) new SearchBarHistoryLocalDataSource(component.searchBarHistoryDao.get());

                    case 31: return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(component.roomModule, component.room.get());

                    case 32: return (T) new AnywhereActivityResultLauncher();

                    case 33: return (T) new YLFavoriteRepository(component.favoriteRemoteDataSource.get());

                    // The remote source takes service() and a Gson from the module.
                    case 34: return (T) new YLFavoriteRemoteDataSource(component.service(), ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule));

                    // Resources and the default manager come from the static helpers, and both are
                    // recomputed on every run.
                    case 35: return (T) new FirebaseAnalyticsProxy(YappliApplicationComponent.getResources(component), YappliApplicationComponent.getYLDefaultManager(component));

                    case 36: return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule));

                    case 37: return (T) new BillingClientSecurity();

                    // WelcomeUseCase gets a PermissionRepository constructed inline around the
                    // data store source of id 39.
                    case 38: return (T) new WelcomeUseCase(YappliApplicationComponent.getCustomApplication(component), YappliApplicationComponent.getYLDefaultManager(component), new PermissionRepository(component.permissionDataStoreDataSource.get()));

                    case 39: {
                        Object companion = PermissionDataStoreDataSource.Companion;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new PermissionDataStoreDataSource(context);
                    }

                    // Calls service() itself and also gets a service through the remote source of
                    // case 41.
                    case 40: return (T) new YLAuthRepository(component.authRemoteDataSource.get(), component.authJsonMapper.get(), component.service());

                    case 41: {
                        Object companion = YLAuthRemoteDataSource.Companion;
                        return (T) new YLAuthRemoteDataSource(component.service());
                    }

                    case 42: {
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new AuthJSONMapper(context);
                    }

                    case 43: return (T) new FetchPageUseCase(component.atomPageRepository.get());

                    // Takes the layout and property sources plus LayoutMapper. The item data
                    // source (51) enters only through ItemMapper and PointCardBlockMapper.
                    case 44: return (T) new AtomPageRepository(component.atomLayoutRemoteDataSource.get(), component.atomPropertyRemoteDataSource.get(), component.layoutMapper.get());

                    case 45: return (T) new AtomLayoutRemoteDataSource(component.service());

                    case 46: return (T) new AtomPropertyRemoteDataSource(component.service());

                    // Builds its own appearance tree, then reads the block mapper.
                    case 47: return (T) new LayoutMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), component.blockMapper.get());

                    // Argument order is grid, horizontal scroll, carousel, title, title button,
                    // button, point card, video.
                    case 48: return (T) new BlockMapper(component.gridBlockMapper.get(), component.horizontalScrollBlockMapper.get(), component.carouselBlockMapper.get(), component.titleBlockMapper.get(), component.titleButtonBlockMapper.get(), component.buttonBlockMapper.get(), component.pointCardBlockMapper.get(), component.videoBlockMapper.get());

                    // Grid, horizontal scroll and carousel (49, 52, 53) each take a new appearance
                    // tree and the shared item mapper provider.
                    case 49: return (T) new GridBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapper.get());

                    // Each run gives ItemMapper a new ActionMapper and a new appearance tree, plus
                    // the atom data source of id 51.
                    case 50: return (T) new ItemMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper(), component.atomDataRemoteDataSource.get());

                    case 51: return (T) new AtomDataRemoteDataSource(component.service());

                    case 52: return (T) new HorizontalScrollBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapper.get());

                    case 53: return (T) new CarouselBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), component.itemMapper.get());

                    case 54: return (T) new TitleBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component));

                    case 55: return (T) new TitleButtonBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper());

                    case 56: return (T) new ButtonBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper());

                    // The point card block mapper takes Gson and the cookie manager from the
                    // module, a new appearance tree and ActionMapper, and the atom data source.
                    case 57: return (T) new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule), YappliApplicationComponent.createLayoutAppearanceMapper(component), new ActionMapper(), component.atomDataRemoteDataSource.get());

                    case 58: return (T) new VideoBlockMapper(YappliApplicationComponent.createLayoutAppearanceMapper(component));

                    // Receives blueprintMapperMap, whose BasicPage entry is the delegate bound to
                    // this very id, so the page mapper can look itself up by class.
                    case 59: return (T) new BasicPageBlueprintMapper(YappliApplicationComponent.blueprintMapperMap(component));

                    // The main space and wrap group mappers (60, 61) each take their own copy of
                    // the same class-to-provider map.
                    case 60: return (T) new MainSpaceMapper(YappliApplicationComponent.blueprintMapperMap(component));

                    case 61: return (T) new WrapGroupMapper(YappliApplicationComponent.blueprintMapperMap(component));

                    case 62: return (T) new UnknownBlockMapper(YappliApplicationComponent.getResources(component));

                    case 63: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleBlockMapper();

                    // The title button mapper needs the router and an analytics manager from the
                    // application module.
                    case 64: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.TitleButtonBlockMapper(component.router.get(), ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(component.applicationModule));

                    case 65: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ButtonBlockMapper();

                    // The presentation grid takes itemMapperMap and Resources, and ids 82 and 83
                    // follow the same pattern.
                    case 66: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.GridBlockMapper(YappliApplicationComponent.itemMapperMap(component), YappliApplicationComponent.getResources(component));

                    case 67: return (T) new UnknownItemMapper(YappliApplicationComponent.getResources(component));

                    case 68: return (T) new HorizontalAItemMapper();

                    case 69: return (T) new HorizontalBItemMapper();

                    case 70: return (T) new HorizontalCItemMapper();

                    case 71: return (T) new VerticalAItemMapper();

                    case 72: return (T) new VerticalBItemMapper();

                    case 73: return (T) new VerticalCItemMapper();

                    case 74: return (T) new VerticalDItemMapper();

                    case 75: return (T) new VerticalEItemMapper();

                    case 76: return (T) new ImageAItemMapper();

                    case 77: return (T) new TextAItemMapper();

                    case 78: return (T) new VideoAItemMapper();

                    case 79: return (T) new CardAItemMapper();

                    case 80: return (T) new CardBItemMapper();

                    case 81: return (T) new CardCItemMapper();

                    case 82: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.HorizontalScrollBlockMapper(YappliApplicationComponent.itemMapperMap(component), YappliApplicationComponent.getResources(component));

                    case 83: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.CarouselBlockMapper(YappliApplicationComponent.itemMapperMap(component), YappliApplicationComponent.getResources(component));

                    case 84: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.PointCardBlockMapper(YappliApplicationComponent.getResources(component));

                    case 85: return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.VideoBlockMapper();

                    // The context is resolved and null-checked twice, once for the fused location
                    // client and once for the settings client, both from the same module.
                    case 86: {
                        Object companion = LocationRepository.Companion;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        ApplicationModule module = component.applicationModule;
                        com.google.android.gms.location.FusedLocationProviderClient locationClient = ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(module, context);
                        Context settingsContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(settingsContext);
                        com.google.android.gms.location.SettingsClient settingsClient = ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(module, settingsContext);
                        return (T) new LocationRepository(locationClient, settingsClient);
                    }

                    case 87: {
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new ExoPlayerInstancePool(context);
                    }

                    case 88: return (T) new CatalogUseCase(component.catalogRepository.get());

                    case 89: return (T) new CatalogRepository(component.catalogRemoteDataSource.get(), component.catalogMapper.get());

                    case 90: return (T) new CatalogRemoteDataSource(component.service());

                    case 91: return (T) new CatalogMapper();

                    // This is the imported valvilia TextAppearanceMapper, not the atom one built
                    // inside createLayoutAppearanceMapper.
                    case 92: return (T) new TextAppearanceMapper();

                    case 93: return (T) new YLValviLiaDetailUseCase(component.ylValviLiaRepository.get());

                    case 94: return (T) new YLValviLiaRepository(component.ylValviLiaRemoteDataSource.get(), component.appearanceMapper.get());

                    case 95: return (T) new YLValviLiaRemoteDataSource(component.service());

                    // Reads ids 97, 102, 103 and 106.
                    case 96: return (T) new AppearanceMapper(component.listViewAppearanceMapper.get(), component.detailViewAppearanceMapper.get(), component.searchViewAppearanceMapper.get(), component.freeWordSearchViewAppearanceMapper.get());

                    // The list view takes the container, icon, text, edit-text and thumbnail
                    // mappers.
                    case 97: return (T) new ListViewAppearanceMapper(component.containerAppearanceMapper.get(), component.iconImageAppearanceMapper.get(), component.textAppearanceMapper.get(), component.editTextAppearanceMapper.get(), component.thumbnailImageAppearanceMapper.get());

                    case 98: return (T) new ContainerAppearanceMapper();

                    case 99: return (T) new IconImageAppearanceMapper();

                    // Only ids from -99 to -1 can reach this default, since every id from 0 to 99
                    // has a case.
                    default: throw new AssertionError(providerId);
                }
            }
            // Ids 100 to 199 arrive here. Cases exist only for 100 to 147, so, for example, id 150
            // throws AssertionError(150).
            if (index == 1) {
                switch (providerId) {
                    // The edit-text mapper reuses the valvilia text mapper of id 92.
                    case 100: return (T) new EditTextAppearanceMapper(component.textAppearanceMapper.get());

                    case 101: return (T) new ThumbnailImageAppearanceMapper();

                    case 102: return (T) new DetailViewAppearanceMapper();

                    // The search view reads the container, icon, price text box, radio button and
                    // text mappers.
                    case 103: return (T) new SearchViewAppearanceMapper(component.containerAppearanceMapper.get(), component.iconImageAppearanceMapper.get(), component.priceTextBoxAppearanceMapper.get(), component.radioButtonAppearanceMapper.get(), component.textAppearanceMapper.get());

                    case 104: return (T) new PriceTextBoxAppearanceMapper(component.containerAppearanceMapper.get(), component.textAppearanceMapper.get());

                    case 105: return (T) new RadioButtonAppearanceMapper();

                    // The free-word search view reads the container, icon, list border, text and
                    // edit-text mappers.
                    case 106: return (T) new FreeWordSearchViewAppearanceMapper(component.containerAppearanceMapper.get(), component.iconImageAppearanceMapper.get(), component.listBorderAppearanceMapper.get(), component.textAppearanceMapper.get(), component.editTextAppearanceMapper.get());

                    case 107: return (T) new ListBorderAppearanceMapper();

                    case 108: return (T) new FavoriteUseCase(component.favoriteRepository.get());

                    case 109: return (T) new GetValviLiaAppearanceUseCase(component.ylValviLiaRepository.get());

                    case 110: return (T) new YLValviLiaListUseCase(component.ylValviLiaRepository.get());

                    case 111: return (T) new YLPhotoUseCase(component.ylPhotoRepository.get());

                    case 112: return (T) new YLPhotoRepository(component.ylPhotoRemoteDataSource.get());

                    case 113: return (T) new YLPhotoRemoteDataSource(component.service());

                    case 114: return (T) new CheckinUseCase(component.checkinRepository.get());

                    case 115: return (T) new CheckinRepository(component.checkinRemoteDataSource.get(), component.checkinMapper.get());

                    case 116: return (T) new CheckinRemoteDataSource(component.service());

                    case 117: return (T) new CheckinMapper();

                    // SKUUtil takes the default manager from the helper.
                    case 118: return (T) new SKUUtil(YappliApplicationComponent.getYLDefaultManager(component));

                    // The validators, and the params mappers through id 130, take the Application
                    // without a null check.
                    case 119: return (T) new InputTextComponentValidator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 120: return (T) new InputSelectComponentValidator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 121: return (T) new InputDateComponentValidator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    // Argument order is the Application, then text, image, input text, bottom
                    // sheet, bottom sheet shop, date, address and name.
                    case 122: return (T) new FromLayoutInfoMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), component.textParamsMapper.get(), component.imageParamsMapper.get(), component.inputTextParamsMapper.get(), component.bottomSheetParamsMapper.get(), component.bottomSheetShopParamsMapper.get(), component.dateParamsMapper.get(), component.addressParamsMapper.get(), component.nameParamsMapper.get());

                    case 123: return (T) new TextParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 124: return (T) new ImageParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 125: return (T) new InputTextParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    case 126: return (T) new BottomSheetParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    // Reuses the bottom sheet params mapper of id 126.
                    case 127: return (T) new BottomSheetShopParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), component.bottomSheetParamsMapper.get());

                    case 128: return (T) new DateParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder));

                    // Address reuses the input text (125) and bottom sheet (126) mappers, while
                    // name in case 130 reuses input text only.
                    case 129: return (T) new AddressParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), component.inputTextParamsMapper.get(), component.bottomSheetParamsMapper.get());

                    case 130: return (T) new NameParamsMapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextHolder), component.inputTextParamsMapper.get());

                    case 131: return (T) new ScrollMenuRemoteDataSource(component.service());

                    case 132: {
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new ScrollMenuDataMapper(context);
                    }

                    case 133: return (T) new YLBarcodeReaderHistoryUseCase(component.barcodeReaderHistoryRepository.get());

                    case 134: return (T) new YLBookReaderUseCase(component.ylBookReaderRepository.get());

                    case 135: return (T) new YLBookReaderRepository(component.service());

                    case 136: return (T) new YLBookUseCase(component.ylBookRepository.get());

                    case 137: return (T) new YLBookRepository(component.service());

                    case 138: {
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return (T) new YLCouponManager(context);
                    }

                    // Calls service() directly, alongside the search item and child query mappers.
                    case 139: return (T) new YLValviLiaSearchRepository(component.service(), component.searchItemMapper.get(), component.childQueryParamsMapper.get());

                    // The search item mapper needs Resources plus six shared valvilia appearance
                    // mappers.
                    case 140: return (T) new SearchItemMapper(YappliApplicationComponent.getResources(component), component.containerAppearanceMapper.get(), component.iconImageAppearanceMapper.get(), component.priceTextBoxAppearanceMapper.get(), component.listBorderAppearanceMapper.get(), component.radioButtonAppearanceMapper.get(), component.textAppearanceMapper.get());

                    case 141: return (T) new ChildQueryParamsMapper();

                    case 142: return (T) new YLMusicRepository(component.ylMusicRemoteDataSource.get(), component.ylMusicLocalDataSource.get());

                    case 143: return (T) new YLMusicRemoteDataSource(component.service());

                    // The music local source needs the checked context and the io dispatcher
                    // shared with case 9.
                    case 144: {
                        Object companion = YLMusicLocalDataSource.Companion;
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        CoroutineDispatcher dispatcher = component.ioDispatcher.get();
                        return (T) new YLMusicLocalDataSource(context, dispatcher);
                    }

                    // The PDF reader use case reuses the book reader repository from id 135.
                    case 145: return (T) new YLPdfReaderUseCase(component.ylBookReaderRepository.get());

                    // The PR search use case joins the custom application, its repository and the
                    // PR search history repository that YLBoomerangAppSettings also holds.
                    case 146: return (T) new YLPrSearchUseCase(YappliApplicationComponent.getCustomApplication(component), component.ylPrSearchRepository.get(), component.prSearchHistoryRepository.get());

                    case 147: return (T) new YLPrSearchRepository(component.service());

                    // Reached by ids 148 to 199.
                    default: throw new AssertionError(providerId);
                }
            }
            // Any id below -99 or above 199 ends here; for example, 200 gives index 2 and -100
            // gives index -1.
            throw new AssertionError(providerId);
        }
    }
}
