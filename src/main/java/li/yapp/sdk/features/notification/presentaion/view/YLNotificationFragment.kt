package li.yapp.sdk.features.notification.presentaion.view

import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

/**
 * お知らせ一覧のタブ.
 */
class YLNotificationFragment : Hilt_YLNotificationFragment() {

    @Inject
    lateinit var useCase: YLNotificationUseCase

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
