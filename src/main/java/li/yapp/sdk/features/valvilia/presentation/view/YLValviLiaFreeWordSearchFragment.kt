package li.yapp.sdk.features.valvilia.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The free-word search screen of a shop tab, with its search history. */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment()
