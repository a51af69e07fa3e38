/*
 * Builds YLMainViewModel instances for Dagger: get pulls a use case and a member-id sync
 * repository from the two stored providers and passes them to newInstance, which calls the
 * constructor; create and newInstance let callers skip or supply the providers themselves.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

public final class YLMainViewModel_Factory implements Provider<YLMainViewModel> {
    public final Provider<MemberIdSyncRepository> repositoryProvider;
    public final Provider<YLMainUseCase> useCaseProvider;

    /**
     * The first argument is the use case provider and the second the repository provider, matching
     * the order the view model constructor takes.
     */
    public YLMainViewModel_Factory(Provider<YLMainUseCase> provider, Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider) {
        this.useCaseProvider = provider;
        this.repositoryProvider = memberIdSyncRepositoryProvider;
    }

    @Override
    public YLMainViewModel get() {
        return newInstance(this.useCaseProvider.get(), this.repositoryProvider.get());
    }

    public static YLMainViewModel_Factory create(Provider<YLMainUseCase> provider, Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider) {
        return new YLMainViewModel_Factory(provider, memberIdSyncRepositoryProvider);
    }

    public static YLMainViewModel newInstance(YLMainUseCase mainUseCase, MemberIdSyncRepository memberIdSyncRepository) {
        return new YLMainViewModel(mainUseCase, memberIdSyncRepository);
    }
}
