/*
 * ViewModel for the main screen that routes incoming deep links, hands out the permissions
 * recorded as displayed, and starts a member id sync. executeDeepLink rewrites the widget scheme
 * first, then passes only links with a real path and no code query parameter to YLRouter.
 * fetchDisplayedPermissions reads through the use case and then clears the stored data.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.PermissionManager

internal class YLMainViewModel(
    private val mainUseCase: YLMainUseCase,
    private val repository: MemberIdSyncRepository
) : ViewModel() {

    /**
     * 当アプリにきたDeepLinkを処理する.
     * "native-widget" URLスキーム時のみウィジェットタップのイベントを送信し、
     * スキームを"native"に書き換える.
     *
     * @param context
     * @param uri 処理するDeepLink
     * @return リダイレクト結果。対象外のURIの場合はnull
     */
    fun executeDeepLink(context: Context, uri: Uri): YLRouterRedirectResult? {
        var deepLink = uri
        if (deepLink.scheme == "native-widget") {
            AnalyticsManager.sendEventForWidgetTapped(context, deepLink)
            deepLink = deepLink.buildUpon().scheme("native").build()
        }

        return if (deepLink.isHierarchical
            && deepLink.path.isNullOrEmpty().not()
            && deepLink.path != "/"
            && deepLink.getQueryParameter("code") == null
        ) {
            YLRouter.redirectFromDeepLink(context, deepLink.toString())
        } else null
    }

    /**
     * 保持しているpermissionsのデータをすべて取り出して削除
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> = mainUseCase.run {
        // The delete runs inside also, after the fetch, so the returned list is the data read
        // before clearing.
        fetchDisplayedPermissions()
            .also { deleteDisplayedPermissions() }
    }

    fun onActivityCreate() {
        // The sync runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.updateMemberId()
        }
    }
}
