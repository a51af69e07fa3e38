/*
 * Stores one provider per injected field of BaseApplication. On injectMembers it fetches each
 * value and writes it straight into the instance's field. The static inject methods do the writes
 * and can also be called alone to set a single field. Values are fetched only at injection time,
 * not when the injector is built, so nothing provided here is created until injectMembers runs.
 */
package li.yapp.sdk;

import androidx.work.WorkerFactory;

import coil.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;

/**
 * Fills the injected fields of BaseApplication.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
    /**
     * Providers are held instead of values, so each get() in injectMembers asks the provider anew,
     * and whether that yields a shared object depends on the provider.
     */
    private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

    private final Provider<RequestCacheObservable> requestCacheObservableProvider;

    private final Provider<WorkerFactory> workerFactoryProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

    private final Provider<ReviewDialogManager> reviewDialogManagerProvider;

    private final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

    private final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

    private final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    private final Provider<YLNotifier> notifierProvider;

    /**
     * All ten parameter types differ, so passing providers in the wrong order fails to compile. No
     * null check is made on the providers, so a null one fails only when injectMembers calls get()
     * on it.
     */
    public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
            Provider<RequestCacheObservable> requestCacheObservableProvider,
            Provider<WorkerFactory> workerFactoryProvider, Provider<ImageLoader> imageLoaderProvider,
            Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
            Provider<ReviewDialogManager> reviewDialogManagerProvider,
            Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
            Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
            Provider<YLNotifier> notifierProvider) {
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.requestCacheObservableProvider = requestCacheObservableProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
        this.reviewDialogManagerProvider = reviewDialogManagerProvider;
        this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
        this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.notifierProvider = notifierProvider;
    }

    /**
     * Fetches and assigns in one pass per field, so each provider is asked for its value right
     * before its field is written.
     */
    @Override
    public void injectMembers(BaseApplication instance) {
        // Fields are set top to bottom. If a get() throws, the fields before it are already set
        // and the ones after it are left untouched.
        injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
        injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
        injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
        injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
        injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
        injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
        // Calling injectMembers again fetches all ten values anew and overwrites each field.
        injectNotifier(instance, notifierProvider.get());
    }

    /**
     * A plain field write with no null check, so a null value is stored as given.
     * BaseApplication's fields must stay accessible from this class, since it assigns them
     * directly.
     */
    public static void injectApplicationCoroutineScope(BaseApplication instance, CoroutineScope applicationCoroutineScope) {
        instance.applicationCoroutineScope = applicationCoroutineScope;
    }

    public static void injectRequestCacheObservable(BaseApplication instance, RequestCacheObservable requestCacheObservable) {
        instance.requestCacheObservable = requestCacheObservable;
    }

    public static void injectWorkerFactory(BaseApplication instance, WorkerFactory workerFactory) {
        // Example: injectWorkerFactory(app, factory) called alone sets only workerFactory and
        // leaves the other nine fields as they were.
        instance.workerFactory = workerFactory;
    }

    public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectBoomerangAppSettings(BaseApplication instance, YLBoomerangAppSettings boomerangAppSettings) {
        instance.boomerangAppSettings = boomerangAppSettings;
    }

    public static void injectReviewDialogManager(BaseApplication instance, ReviewDialogManager reviewDialogManager) {
        instance.reviewDialogManager = reviewDialogManager;
    }

    public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
            AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
        instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
    }

    public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
            ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
        instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
    }

    public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
            GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    public static void injectNotifier(BaseApplication instance, YLNotifier notifier) {
        // The notifier is the last field written by injectMembers, so by then every other field is
        // already filled.
        instance.notifier = notifier;
    }
}
