/*
 * Dagger members injector for the vertical detail fragment. It holds one provider and, on each
 * injectMembers, takes a use case from it and writes it into the fragment's field. The static
 * create and injectCatalogUseCase let generated components use it either as an object or just for
 * the field write.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

/**
 * Copies provider values into the injected fields of YLProductDetailVerticalFragment.
 */
public final class YLProductDetailVerticalFragment_MembersInjector implements MembersInjector<YLProductDetailVerticalFragment> {
  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductDetailVerticalFragment_MembersInjector(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductDetailVerticalFragment> create(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductDetailVerticalFragment_MembersInjector(catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductDetailVerticalFragment instance) {
    // The provider is asked on every call, so whether fragments share one use case depends on its
    // binding.
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  public static void injectCatalogUseCase(YLProductDetailVerticalFragment instance, CatalogUseCase catalogUseCase) {
    // Writes the lateinit field directly; until this runs, reading catalogUseCase throws.
    instance.catalogUseCase = catalogUseCase;
  }
}
