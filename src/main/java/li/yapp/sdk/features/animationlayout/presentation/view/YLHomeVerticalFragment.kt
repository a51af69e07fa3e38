package li.yapp.sdk.features.animationlayout.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The animated home layout that scrolls vertically. */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment()
