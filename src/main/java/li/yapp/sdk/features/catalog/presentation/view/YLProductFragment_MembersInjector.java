/*
 * Dagger members injector for the product list fragment. Each injectMembers takes a value from the
 * provider and assigns it to catalogUseCase. The static helpers let generated code create one or
 * write the field without an instance.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

/**
 * Copies provider values into the injected fields of YLProductFragment.
 */
public final class YLProductFragment_MembersInjector implements MembersInjector<YLProductFragment> {
  public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductFragment_MembersInjector(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    this.catalogUseCaseProvider = catalogUseCaseProvider;
  }

  public static MembersInjector<YLProductFragment> create(
      Provider<CatalogUseCase> catalogUseCaseProvider) {
    return new YLProductFragment_MembersInjector(catalogUseCaseProvider);
  }

  @Override
  public void injectMembers(YLProductFragment instance) {
    // A fresh provider call each time; whether the value is shared depends on the binding.
    injectCatalogUseCase(instance, catalogUseCaseProvider.get());
  }

  public static void injectCatalogUseCase(YLProductFragment instance, CatalogUseCase catalogUseCase) {
    instance.catalogUseCase = catalogUseCase;
  }
}
