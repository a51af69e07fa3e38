package li.yapp.sdk.features.valvilia.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The filter screen of a shop tab. */
@AndroidEntryPoint
class YLValviLiaSearchFragment : Hilt_YLValviLiaSearchFragment() {
    companion object
}
