/*
 * Builds FetchPageUseCase instances for the dependency graph. get() pulls an AtomPageRepository
 * from the held provider on every call and passes it to newInstance, so no use case is cached
 * here.
 */
package li.yapp.sdk.features.atom.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomPageRepository;

public final class FetchPageUseCase_Factory implements Provider<FetchPageUseCase> {
  public final Provider<AtomPageRepository> repositoryProvider;

  public FetchPageUseCase_Factory(Provider<AtomPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPageUseCase_Factory create(Provider<AtomPageRepository> repositoryProvider) {
    return new FetchPageUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository already at hand, with no provider involved.
   */
  public static FetchPageUseCase newInstance(AtomPageRepository repository) {
    return new FetchPageUseCase(repository);
  }
}
