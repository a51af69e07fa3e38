/*
 * Sets the nine injected fields of YLMainActivity from providers handed to the constructor.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the field directly rather than through a property setter. The static setters can
 * also be called on their own to set a single field.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.support.YLTangerine;

/**
 * Fills the injected fields of YLMainActivity.
 */
public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
    /**
     * Each provider field is final and set once in the constructor. Whether get() hands back a
     * shared or a fresh object is up to the binding behind it, not this class.
     */
    private final Provider<YLTangerine> tangerineModuleProvider;

    private final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<YLNotifier> notifierProvider;

    private final Provider<ReviewDialogManager> reviewDialogManagerProvider;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<AuthenticationManager> authenticationManagerProvider;

    private final Provider<YLAuthRepository> authRepositoryProvider;

    /**
     * Parameter order matches the order in which injectMembers fills the fields.
     */
    public YLMainActivity_MembersInjector(Provider<YLTangerine> tangerineModuleProvider,
            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
            Provider<Gson> gsonProvider, Provider<PermissionManager> permissionManagerProvider,
            Provider<YLNotifier> notifierProvider, Provider<ReviewDialogManager> reviewDialogManagerProvider,
            Provider<BillingManager> billingManagerProvider,
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<YLAuthRepository> authRepositoryProvider) {
        // Only stores the providers; nothing is fetched until injectMembers runs, so creating this
        // injector builds none of the dependencies.
        this.tangerineModuleProvider = tangerineModuleProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.gsonProvider = gsonProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.notifierProvider = notifierProvider;
        this.reviewDialogManagerProvider = reviewDialogManagerProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * Fields are filled in declaration order, with exactly one get() call each per injection; if a
     * provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(YLMainActivity instance) {
        injectTangerineModule(instance, tangerineModuleProvider.get());
        injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
        injectGson(instance, gsonProvider.get());
        injectPermissionManager(instance, permissionManagerProvider.get());
        injectNotifier(instance, notifierProvider.get());
        injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
        injectBillingManager(instance, billingManagerProvider.get());
        injectAuthenticationManager(instance, authenticationManagerProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
    }

    /**
     * Writes the field with no null check, so a null argument leaves the activity holding null.
     */
    public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
        instance.tangerineModule = tangerineModule;
    }

    public static void injectApplicationDesignSettingsUseCase(YLMainActivity instance,
            GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
        instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
    }

    public static void injectGson(YLMainActivity instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPermissionManager(YLMainActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectNotifier(YLMainActivity instance, YLNotifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectReviewDialogManager(YLMainActivity instance, ReviewDialogManager reviewDialogManager) {
        instance.reviewDialogManager = reviewDialogManager;
    }

    public static void injectBillingManager(YLMainActivity instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    public static void injectAuthenticationManager(YLMainActivity instance,
            AuthenticationManager authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    public static void injectAuthRepository(YLMainActivity instance, YLAuthRepository authRepository) {
        instance.authRepository = authRepository;
    }
}
