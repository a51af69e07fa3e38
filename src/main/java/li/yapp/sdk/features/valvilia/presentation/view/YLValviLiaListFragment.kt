package li.yapp.sdk.features.valvilia.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/** The product list of a shop tab. */
@AndroidEntryPoint
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment() {
    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    @Inject
    lateinit var viewModelFactory: YLValviLiaListViewModel.Factory

    companion object
}
