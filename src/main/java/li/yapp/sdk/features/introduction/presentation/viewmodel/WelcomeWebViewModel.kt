/*
 * Lets the welcome web screen record loaded links and find the permissions tied to the link it
 * shows. updateDisplayedPermission gets those permissions from findPermissionsListFromUrl. It then
 * stores them as displayed in a coroutine tied to the view model's lifetime.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.support.YLTangerine

internal class WelcomeWebViewModel(
    private val welcomeUseCase: WelcomeUseCase,
    private val tangerineModule: YLTangerine,
    private val application: Application
) : ViewModel() {

    fun addLoadedLink(link: String) {
        welcomeUseCase.addLoadedLink(link)
    }

    /**
     * 指定のpermissionsListからwelcomeリンクのURLと一致するpermissionを探す
     *
     * @param targetIndex data.links内の対象リンクのIndex
     */
    fun findPermissionsListFromUrl(data: WelcomeWebData, targetIndex: Int): List<PermissionManager.Permissions> {
        // Only the first entry whose href matches is used, and targetIndex must be a valid index
        // into data.links.
        val permission = data.permissionsList.firstOrNull { it.href == data.links[targetIndex].href }
        // TANGERINE is removed when the module reports it disabled for this application, and no
        // matching entry gives an empty list.
        return permission?.permissionList?.filterNot {
            it == PermissionManager.Permissions.TANGERINE && !tangerineModule.isTangerineEnabled(application)
        } ?: listOf()
    }

    fun updateDisplayedPermission(data: WelcomeWebData, targetIndex: Int) {
        // An empty list launches no coroutine, so nothing is recorded.
        findPermissionsListFromUrl(data, targetIndex).takeIf {
            it.isNotEmpty()
        }?.let { permissionList ->
            viewModelScope.launch {
                welcomeUseCase.addDisplayedPermission(permissionList)
            }
        }
    }
}
