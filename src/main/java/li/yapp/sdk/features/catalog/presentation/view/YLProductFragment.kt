package li.yapp.sdk.features.catalog.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase

/** A catalogue product list. */
@AndroidEntryPoint
class YLProductFragment : Hilt_YLProductFragment() {
    @Inject
    lateinit var catalogUseCase: CatalogUseCase
}
