package li.yapp.sdk.core.domain.usecase;

import hi.a_2;

import li.yapp.sdk.core.data.PermissionRepository;

/**
 * Creates a YLMainUseCase on each get() with the permission repository from its provider.
 */
public final class YLMainUseCase_Factory implements a_2 {
    public final a_2<PermissionRepository> repositoryProvider;

    public YLMainUseCase_Factory(a_2<PermissionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMainUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static YLMainUseCase_Factory create(a_2<PermissionRepository> repositoryProvider) {
        return new YLMainUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case from a permission repository that is already resolved.
     */
    public static YLMainUseCase newInstance(PermissionRepository repository) {
        return new YLMainUseCase(repository);
    }
}
