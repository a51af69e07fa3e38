package li.yapp.sdk.features.animationlayout.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The animated home layout that scrolls horizontally. */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment()
