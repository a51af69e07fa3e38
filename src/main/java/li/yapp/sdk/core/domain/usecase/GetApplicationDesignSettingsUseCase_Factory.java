/*
 * Creates GetApplicationDesignSettingsUseCase objects on request by reading an
 * ApplicationDesignSettingsRepository from its provider and passing it to newInstance. Each get()
 * builds a new use case, since newInstance always calls the constructor.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

public final class GetApplicationDesignSettingsUseCase_Factory implements Provider {
    public final Provider<ApplicationDesignSettingsRepository> repositoryProvider;

    public GetApplicationDesignSettingsUseCase_Factory(
            Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetApplicationDesignSettingsUseCase get() {
        // The repository itself comes from the provider, so whether use cases share one repository
        // is decided by that provider.
        return newInstance(repositoryProvider.get());
    }

    public static GetApplicationDesignSettingsUseCase_Factory create(
            Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
        return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
    }

    public static GetApplicationDesignSettingsUseCase newInstance(
            ApplicationDesignSettingsRepository repository) {
        return new GetApplicationDesignSettingsUseCase(repository);
    }
}
