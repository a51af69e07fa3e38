package li.yapp.sdk.core.domain.usecase;

import hi.a_2;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

/**
 * Creates a GetApplicationDesignSettingsUseCase on each get(); the repository is resolved lazily
 * through its provider.
 */
public final class GetApplicationDesignSettingsUseCase_Factory implements a_2 {
    public final a_2<ApplicationDesignSettingsRepository> repositoryProvider;

    public GetApplicationDesignSettingsUseCase_Factory(
            a_2<ApplicationDesignSettingsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetApplicationDesignSettingsUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetApplicationDesignSettingsUseCase_Factory create(
            a_2<ApplicationDesignSettingsRepository> repositoryProvider) {
        return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case directly from a repository that is already resolved.
     */
    public static GetApplicationDesignSettingsUseCase newInstance(
            ApplicationDesignSettingsRepository repository) {
        return new GetApplicationDesignSettingsUseCase(repository);
    }
}
