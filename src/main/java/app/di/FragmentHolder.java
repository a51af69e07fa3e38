/*
 * Serves one activity instance: it fills the injected members of the app's activities, hands out
 * builders for fragment and view-model components, and lists the view-model classes the graph can
 * create. The values it injects come mostly from the application component (singletonC), either
 * through that component's cached providers (.get()) or through its methods. Fragment components
 * get this instance as their parent. View-model components are built only from the application and
 * retained components, so they hold no reference to this activity component.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_MembersInjector;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.LicenseActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;

/**
 * The activity component (one per activity instance): injects the activities and builds their
 * fragments' components and view-model factories. The fragment components read the activity as
 * their context.
 */
final class FragmentHolder extends ActivityInjectorBase implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    /**
     * The application component, which supplies almost every injected value and is passed down to
     * all builders.
     */
    final YappliApplicationComponent singletonC;

    final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component was built for, checked for null by ActivityCBuilder before
     * construction.
     */
    final Activity activity;

    /**
     * The activity, as the context views are built with.
     */
    final Activity context;

    FragmentHolder(YappliApplicationComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
        // Both fields point to the same object, since only the reference is assigned.
        this.context = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Creates the factory from the key map below and a fresh ViewModelCBuilder. Every call
        // builds a new key map and a new builder, and nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The view models made by the graph (see ViewModelCImpl), by class name.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 20 matches the 20 entries that follow, so the builder does not need
        // to grow. The keys are fully qualified class-name strings, not Class objects.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(20);
        builder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", true);
        builder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", true);
        builder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", true);
        builder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", true);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", true);
        builder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel", true);
        builder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", true);
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", true);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel", true);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", true);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", true);
        builder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", true);
        builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", true);
        builder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", true);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", true);
        builder.put("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", true);
        // Names must match the real package path character for character, including presentaion as
        // written here.
        builder.put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", true);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel", true);
        builder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", true);
        builder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel", true);
        // buildOrThrow throws IllegalArgumentException on a duplicate name. LazyClassKeyMap then
        // lets callers look up entries by Class while the keys stay strings, so the listed classes
        // are not loaded just to build the map.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Unlike getHiltInternalFactoryFactory, this returns only the builder. Both paths build
        // view-model components over the retained component, not over this one.
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this instance so each fragment component links back to this activity's component.
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, this);
    }

    @Override
    public void injectYLSplashActivity(YLSplashActivity yLSplashActivity) {
        // billingManager() is a method call on the application component, while welcomeUseCase
        // goes through its cached provider. Both run at injection time.
        YLSplashActivity_MembersInjector.injectBillingManager(yLSplashActivity, singletonC.billingManager());
        YLSplashActivity_MembersInjector.injectWelcomeUseCase(yLSplashActivity, singletonC.welcomeUseCase.get());
    }

    /**
     * There is nothing to inject for this activity here, so the call has no effect. The same holds
     * for every other inject method with an empty body.
     */
    @Override
    public void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity) {
    }

    @Override
    public void injectLicenseActivity(LicenseActivity licenseActivity) {
    }

    @Override
    public void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity) {
    }

    @Override
    public void injectYLMainActivity(YLMainActivity yLMainActivity) {
        // Tangerine and Gson are obtained by calling the application module's provide methods
        // directly at injection time, not through a provider cached in this class.
        YLMainActivity_MembersInjector.injectTangerineModule(yLMainActivity, ApplicationModule_ProvideTangerineFactory.provideTangerine(singletonC.applicationModule));
        YLMainActivity_MembersInjector.injectApplicationDesignSettingsUseCase(yLMainActivity, singletonC.applicationDesignSettingsUseCase.get());
        YLMainActivity_MembersInjector.injectGson(yLMainActivity, ApplicationModule_ProvideGsonFactory.provideGson(singletonC.applicationModule));
        // A new PermissionManager is built around this activity on each injection, so each
        // activity instance gets its own.
        YLMainActivity_MembersInjector.injectPermissionManager(yLMainActivity, new PermissionManager(yLMainActivity));
        // The remaining members come from the application component, either from cached providers
        // (.get()) or from its methods (billingManager, authenticationManager).
        YLMainActivity_MembersInjector.injectNotifier(yLMainActivity, singletonC.notifier.get());
        YLMainActivity_MembersInjector.injectReviewDialogManager(yLMainActivity, singletonC.reviewDialogManager.get());
        YLMainActivity_MembersInjector.injectBillingManager(yLMainActivity, singletonC.billingManager());
        YLMainActivity_MembersInjector.injectAuthenticationManager(yLMainActivity, singletonC.authenticationManager());
        YLMainActivity_MembersInjector.injectAuthRepository(yLMainActivity, singletonC.authRepository.get());
    }

    @Override
    public void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity) {
    }

    @Override
    public void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity) {
    }

    @Override
    public void injectYLAuthActivity(YLAuthActivity yLAuthActivity) {
    }

    @Override
    public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
        // Sets the field directly instead of through a members-injector helper, so historyUseCase
        // must stay publicly accessible, since this class is in a different package.
        yLBarcodeReaderActivity.historyUseCase = singletonC.ylBarcodeReaderHistoryUseCase.get();
    }

    @Override
    public void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity) {
    }

    @Override
    public void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity) {
    }

    @Override
    public void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity) {
    }

    @Override
    public void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity) {
    }

    @Override
    public void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
    }

    @Override
    public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity) {
    }
}
