package li.yapp.sdk.features.favorite.presentation.view

import dagger.hilt.android.AndroidEntryPoint

/** The favourites tab. */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment()
