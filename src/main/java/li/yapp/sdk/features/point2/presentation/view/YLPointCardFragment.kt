package li.yapp.sdk.features.point2.presentation.view

import android.webkit.CookieManager
import javax.inject.Inject
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * ポイントカード tab.
 */
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    companion object
}
