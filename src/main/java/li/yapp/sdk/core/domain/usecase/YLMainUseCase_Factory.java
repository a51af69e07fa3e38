/*
 * Produces YLMainUseCase instances for injection: get() takes a PermissionRepository from its
 * provider and passes it to newInstance, which calls the constructor, so every call yields a new
 * use case while the provider decides whether the repository is shared.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.core.data.PermissionRepository;

public final class YLMainUseCase_Factory implements Provider {
    public final Provider<PermissionRepository> repositoryProvider;

    public YLMainUseCase_Factory(Provider<PermissionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMainUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static YLMainUseCase_Factory create(Provider<PermissionRepository> repositoryProvider) {
        return new YLMainUseCase_Factory(repositoryProvider);
    }

    public static YLMainUseCase newInstance(PermissionRepository repository) {
        return new YLMainUseCase(repository);
    }
}
