/*
 * Supplies the view models of one view-model scope through a table of twenty providers. The
 * constructor creates one SwitchingProvider per view model, each holding the application
 * component, the activity-retained component, this object and a fixed index from 0 to 19.
 * getHiltViewModelMap collects those providers into a map keyed by each view model's fully
 * qualified class name, and a lookup in that map returns the matching provider. Calling get on a
 * provider runs the switch case for its index, which wires repositories, use cases and
 * application-level objects together and returns a newly constructed view model. No view model is
 * built until get is called, so creating this object or its map constructs none.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

/**
 * Holds one provider field per view model, and all of them share the application and
 * activity-retained components passed to the constructor, so every view model built here draws its
 * shared dependencies from the same two component objects.
 */
public final class ViewModelCImpl extends ViewModelC {
    /**
     * The application component passed to the constructor; providers reach it as
     * viewModelCImpl.component, which is the same object as their own component field.
     */
    public final YappliApplicationComponent component;
    /**
     * Each of these fields holds the provider for one view model and is read by
     * getHiltViewModelMap every time that method runs, so replacing a field after construction
     * changes what later maps hand out.
     */
    public SwitchingProvider favoriteViewModel;
    public SwitchingProvider form2ViewModel;
    public SwitchingProvider legalViewModel;
    public SwitchingProvider scrollMenuFragmentViewModel;
    public SwitchingProvider welcomeActivityViewModel;
    public SwitchingProvider welcomeWebViewModel;
    public SwitchingProvider authViewModel;
    public SwitchingProvider barcodeReaderHistoryViewModel;
    public SwitchingProvider bookReaderViewModel;
    public SwitchingProvider bookViewModel;
    public SwitchingProvider couponDetailViewModel;
    public SwitchingProvider couponViewModel;
    public SwitchingProvider valviLiaFreeWordSearchViewModel;
    public SwitchingProvider valviLiaSearchViewModel;
    public SwitchingProvider mainViewModel;
    public SwitchingProvider musicViewModel;
    public SwitchingProvider notificationViewModel;
    public SwitchingProvider pdfReaderViewModel;
    public SwitchingProvider prSearchViewModel;
    public SwitchingProvider shopViewModel;

    /**
     * Wires the twenty providers with indexes 0 to 19, and each index must equal the switch case
     * in SwitchingProvider.get that builds the view model named by the field, or the field yields
     * a different view model. The activity-retained component is not kept on this object, only
     * passed into each provider.
     */
    public ViewModelCImpl(YappliApplicationComponent yappliApplicationComponent, ActivityRetainedCImpl activityRetainedCImpl) {
        this.component = yappliApplicationComponent;
        // For example, favoriteViewModel.get() enters case 0 and returns a new FavoriteViewModel
        // built from the design-settings and favorite use cases.
        this.favoriteViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 0);
        this.form2ViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 1);
        this.legalViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 2);
        this.scrollMenuFragmentViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 3);
        this.welcomeActivityViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 4);
        this.welcomeWebViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 5);
        this.authViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 6);
        this.barcodeReaderHistoryViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 7);
        this.bookReaderViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 8);
        this.bookViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 9);
        this.couponDetailViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 10);
        this.couponViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 11);
        this.valviLiaFreeWordSearchViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 12);
        this.valviLiaSearchViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 13);
        // Index 14 is the only view model that takes a dependency from the activity-retained
        // component rather than from the application component.
        this.mainViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 14);
        this.musicViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 15);
        this.notificationViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 16);
        this.pdfReaderViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 17);
        this.prSearchViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 18);
        this.shopViewModel = new SwitchingProvider(yappliApplicationComponent, activityRetainedCImpl, this, 19);
    }

    // Maps each view model class name to the provider that builds it.
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // A fresh builder is made on every call, so each call returns a new map; the expected size
        // of 20 matches the twenty entries added below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
        // Keys are fully qualified class names held as strings, not Class objects, so a view model
        // class is not loaded until its entry is looked up; each string must equal that class's
        // getName() value or the lookup misses.
        builder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", this.favoriteViewModel);
        builder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", this.form2ViewModel);
        builder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", this.legalViewModel);
        builder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", this.scrollMenuFragmentViewModel);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", this.welcomeActivityViewModel);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", this.welcomeWebViewModel);
        builder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", this.authViewModel);
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", this.barcodeReaderHistoryViewModel);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel", this.bookReaderViewModel);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", this.bookViewModel);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", this.couponDetailViewModel);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", this.couponViewModel);
        builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", this.valviLiaFreeWordSearchViewModel);
        builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", this.valviLiaSearchViewModel);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", this.mainViewModel);
        builder.put("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", this.musicViewModel);
        // This key spells the package exactly as the imported YLNotificationViewModel's package is
        // declared, notification.presentaion, and it must keep matching that package for the
        // lookup to find the provider.
        builder.put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", this.notificationViewModel);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel", this.pdfReaderViewModel);
        builder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", this.prSearchViewModel);
        builder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel", this.shopViewModel);
        // buildOrThrow throws IllegalArgumentException if two puts used the same key, so a
        // duplicated class name fails here when the map is built; LazyClassKeyMap.of then lets
        // callers query the string-keyed map with Class keys.
        return dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * One provider class serves all twenty view models by storing an index and dispatching on it
     * in get. It keeps no cached instance, so each get call constructs a new view model along with
     * any repositories and data sources that its case creates with new.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * The application component; most dependencies and all application and context lookups in
         * get come from here.
         */
        public final YappliApplicationComponent component;
        /**
         * The activity-retained component; get reads it only in case 14.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The owning ViewModelCImpl; get reaches the service and several providers through its
         * component field, which is the same application component as this provider's own
         * component field.
         */
        public final ViewModelCImpl viewModelCImpl;
        /**
         * Selects the switch case in get; the ViewModelCImpl constructor passes only the values 0
         * to 19.
         */
        public final int index;

        /**
         * Stores its arguments without checks, so a null component only fails later, when get
         * first dereferences it.
         */
        public SwitchingProvider(YappliApplicationComponent yappliApplicationComponent, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int i) {
            this.component = yappliApplicationComponent;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.index = i;
        }

        // Builds the view model registered under this provider's index.
        @Override
        public final T get() {
            // The index fixed at construction picks the branch. Objects created here with new are
            // fresh on every call, while those fetched through .get() on component providers may
            // be shared, depending on those providers. The (T) casts are unchecked because of
            // erasure, so a caller expecting another type would fail only where it uses the
            // result.
            switch (this.index) {
                case 0:
                    return (T) new FavoriteViewModel(this.component.applicationDesignSettingsUseCase.get(), this.component.favoriteUseCase.get());
                case 1: {
                    // Form2ViewModel takes nine arguments, so they are gathered into locals first:
                    // the three validators come from component providers, and the form repository
                    // is built anew from the service and the layout-info mapper.
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    InputTextComponentValidator textValidator = this.component.inputTextComponentValidator.get();
                    InputSelectComponentValidator selectValidator = this.component.inputSelectComponentValidator.get();
                    InputDateComponentValidator dateValidator = this.component.inputDateComponentValidator.get();
                    Form2Repository form2Repository = new Form2Repository(this.viewModelCImpl.component.service(), this.viewModelCImpl.component.fromLayoutInfoMapper.get());
                    YappliApplicationComponent viewModelComponent = this.viewModelCImpl.component;
                    // Two contexts are fetched from the same holder: the first goes to
                    // WebFormAutoCompleteRepository and the second is used only to obtain the
                    // AccountManager.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.applicationContextHolder);
                    // checkNotNullFromProvides throws a NullPointerException if the context came
                    // back null, so a missing application context stops construction here instead
                    // of surfacing later inside the repository.
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    Context accountContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.applicationContextHolder);
                    dagger.internal.Preconditions.checkNotNullFromProvides(accountContext);
                    // The AccountManager comes from the application module using the second
                    // context, and together with the first context it builds the autocomplete
                    // repository passed on the next line.
                    AccountManager accountManager = ApplicationModule_AccountManagerFactory.accountManager(viewModelComponent.applicationModule, accountContext);
                    // Arguments follow the order the constructor declares; the default manager and
                    // the cookie manager are requested again on every call, through the component
                    // helper and the application module.
                    return (T) new Form2ViewModel(application, textValidator, selectValidator, dateValidator, form2Repository, new WebFormAutoCompleteRepository(context, accountManager), this.component.locationRepository.get(), YappliApplicationComponent.getYLDefaultManager(this.component), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.component.applicationModule));
                }
                case 2:
                    // Legal data flows from the service through a LegalRepository and a
                    // LegalUseCase, both newly created on each call, into the view model.
                    return (T) new LegalViewModel(new LegalUseCase(new LegalRepository(this.viewModelCImpl.component.service())));
                case 3: {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    // Builds the scroll menu chain from the inside out: the repository takes the
                    // remote data source and the mapper, the use case wraps the repository, and
                    // the view model receives that use case along with the application.
                    return (T) new ScrollMenuFragmentViewModel(application, new GetScrollMenuDataUseCase(new ScrollMenuDataRepository(this.viewModelCImpl.component.scrollMenuRemoteDataSource.get(), this.viewModelCImpl.component.scrollMenuDataMapper.get())));
                }
                case 4:
                    return (T) new WelcomeActivityViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), this.component.welcomeUseCase.get());
                case 5:
                    // Unlike case 4, the application is the last argument here, after the welcome
                    // use case and the object returned by provideTangerine.
                    return (T) new WelcomeWebViewModel(this.component.welcomeUseCase.get(), ApplicationModule_ProvideTangerineFactory.provideTangerine(this.component.applicationModule), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder));
                case 6: {
                    Object companion = YLAuthViewModel.Companion;
                    return (T) new YLAuthViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), this.component.authRepository.get());
                }
                case 7:
                    return (T) new YLBarcodeReaderHistoryViewModel(this.component.ylBarcodeReaderHistoryUseCase.get());
                case 8: {
                    Object companion = YLBookReaderViewModel.Companion;
                    return (T) new YLBookReaderViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), this.component.ylBookReaderUseCase.get());
                }
                case 9:
                    return (T) new YLBookViewModel(this.component.ylBookUseCase.get());
                case 10: {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                    Object companion = YLCouponDetailUseCase.Companion;
                    // Coupon detail data is layered as a remote data source over the service, a
                    // repository that adds the coupon manager, and a use case that adds the
                    // application. The view model also gets the favorite use case and a review use
                    // case from createReviewUseCase, and the application is resolved twice from
                    // the same holder, once for the view model and once for the use case.
                    return (T) new YLCouponDetailViewModel(application, new YLCouponDetailUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.component.applicationContextHolder), new YLCouponDetailRepository(new YLCouponDetailRemoteDataSource(viewModelCImpl.component.service()), this.viewModelCImpl.component.ylCouponManager.get())), this.component.favoriteUseCase.get(), YappliApplicationComponent.createReviewUseCase(this.component));
                }
                case 11: {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                    Object companion = YLCouponUseCase.Companion;
                    // Uses the same layering as case 10 with the list-side coupon classes; the
                    // fourth argument is the design-settings use case instead of a review use
                    // case.
                    return (T) new YLCouponViewModel(application, new YLCouponUseCase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelCImpl.component.applicationContextHolder), new YLCouponRepository(new YLCouponRemoteDataSource(viewModelCImpl.component.service()), this.viewModelCImpl.component.ylCouponManager.get())), this.component.favoriteUseCase.get(), this.component.applicationDesignSettingsUseCase.get());
                }
                case 12: {
                    Object companion = YLValviLiaFreeWordSearchViewModel.Companion;
                    // This view model receives the Resources returned by getResources rather than
                    // the application object.
                    return (T) new YLValviLiaFreeWordSearchViewModel(YappliApplicationComponent.getResources(this.component), this.component.valviLiaFreeWordSearchRepository.get());
                }
                case 13: {
                    Object companion = YLValviLiaSearchViewModel.Companion;
                    return (T) new YLValviLiaSearchViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), this.component.ylValviLiaSearchRepository.get());
                }
                case 14:
                    // Combines the main use case from the activity-retained component with a
                    // MemberIdSyncRepository built on each call from the service and the default
                    // manager.
                    return (T) new YLMainViewModel(this.activityRetainedCImpl.ylMainUseCase.get(), new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource(this.viewModelCImpl.component.service()), YappliApplicationComponent.getYLDefaultManager(this.viewModelCImpl.component)));
                case 15: {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    // The use case gets the custom application from getCustomApplication while the
                    // view model itself gets the plain application, and both come from the same
                    // component object.
                    return (T) new YLMusicViewModel(application, new YLMusicUseCase(YappliApplicationComponent.getCustomApplication(this.viewModelCImpl.component), this.viewModelCImpl.component.ylMusicRepository.get()));
                }
                case 16:
                    // Receives two dispatchers after the application: first the main dispatcher
                    // from the coroutine module, then the default dispatcher from a component
                    // provider, in that order.
                    return (T) new YLNotificationViewModel(this.component.notificationUseCase.get(), this.component.applicationDesignSettingsUseCase.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(this.component.coroutineModule), this.component.defaultDispatcher.get());
                case 17:
                    return (T) new YLPdfReaderViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder), this.component.ylPdfReaderUseCase.get());
                case 18:
                    // Unlike most cases, the first argument is the custom application from
                    // getCustomApplication, not the plain application.
                    return (T) new YLPrSearchViewModel(YappliApplicationComponent.getCustomApplication(this.component), this.component.ylPrSearchUseCase.get());
                case 19: {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationContextHolder);
                    ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
                    // Shop data flows from a remote data source over the service into
                    // YLShopRepository and then YLShopUseCase, which also takes the custom
                    // application; the favorite use case is passed to the view model alongside it.
                    return (T) new YLShopViewModel(application, new YLShopUseCase(YappliApplicationComponent.getCustomApplication(viewModelCImpl.component), new YLShopRepository(new YLShopRemoteDataSource(this.viewModelCImpl.component.service()))), this.component.favoriteUseCase.get());
                }
                // Reached only for an index outside 0 to 19, which the ViewModelCImpl constructor
                // never passes; the AssertionError carries the unmatched index as its detail.
                default:
                    throw new AssertionError(this.index);
            }
        }
    }
}
