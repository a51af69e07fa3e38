package li.yapp.sdk.features.valvilia.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/** The product detail screen of a shop tab. */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(), YLValviLiaDescriptionFragment.Callback {
    /** True while the description is shown over the detail, so a second tap adds none. */
    @JvmField
    var isDescriptionShown = false

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    @Inject
    lateinit var viewModelFactory: YLValviLiaDetailViewModel.Factory

    override fun closeDescription() {
        isDescriptionShown = false
    }

    companion object
}
