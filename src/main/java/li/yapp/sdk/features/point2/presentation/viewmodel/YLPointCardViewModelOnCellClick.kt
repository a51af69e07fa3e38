/*
 * Handles a tap on a point card cell: it logs the tap when the link has a URL, routes by the
 * YLRouter action to a member logout or a screen change, then turns cells back on after a pause.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.delay
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.LinkStyle

internal suspend fun onCellClick(component: PointCardLayout.Component, viewModel: YLPointCardViewModel) {
    // ログ通信
    if (component.link.url.isNotEmpty()) {
        viewModel.trackEvent(component.eventTracking)
    }

    when (YLRouter.getAction(viewModel.getApplication<Application>(), component.link.url)) {
        YLRouter.Action.MEMBER_LOGOUT -> {
            // The last path segment of logoutUrl is passed to logout, or an empty string when it
            // has none; the cleanup below runs only when logout returns true.
            if (viewModel.repository.logout(Uri.parse(viewModel.logoutUrl).lastPathSegment ?: "")) {
                viewModel.deleteToken()
                YLDefaultManager.getInstance(viewModel.getApplication<Application>()).externalMemberId = ""
                viewModel.pendingReloadValue?.let { viewModel.reloadData(it.toFloat()) }
            }
        }
        YLRouter.Action.LAUNCH -> viewModel.screen.value = YLPointCardViewModel.Screen.AppLaunch(component.link)
        else -> when (component.link.style) { // タップ後遷移
            LinkStyle.FULL_SCREEN -> viewModel.screen.value = YLPointCardViewModel.Screen.FullScreen(component.link)
            LinkStyle.BOTTOM_SHEET -> viewModel.screen.value = YLPointCardViewModel.Screen.BottomSheet(component.link)
            else -> {
                // nop
            }
        }
    }

    // isCellEnabled is set back to true only after 500 ms, whichever branch ran.
    delay(500)
    viewModel.isCellEnabled = true
}
