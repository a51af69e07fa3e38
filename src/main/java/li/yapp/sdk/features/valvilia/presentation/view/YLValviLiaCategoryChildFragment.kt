package li.yapp.sdk.features.valvilia.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel

/** One level of the category picker. */
@AndroidEntryPoint
class YLValviLiaCategoryChildFragment : Hilt_YLValviLiaCategoryChildFragment() {
    @Inject
    lateinit var viewModelFactory: YLValviLiaCategoryChildViewModel.Factory

    /** Told when a category of a level is picked or a level is left. */
    interface CategorySelectListener {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean)
        fun backCategory(position: Int)
    }
}
