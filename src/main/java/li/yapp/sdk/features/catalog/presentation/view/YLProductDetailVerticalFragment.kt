package li.yapp.sdk.features.catalog.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/** A catalogue product shown in a vertical detail page. */
@AndroidEntryPoint
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {
    @Inject
    lateinit var catalogUseCase: CatalogUseCase
}
