/*
 * Passes the displayed-permissions fetch and delete calls straight through to the permission
 * repository, adding no logic of its own.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

class YLMainUseCase(private val repository: PermissionRepository) {

    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> = repository.fetchDisplayedPermissions()

    suspend fun deleteDisplayedPermissions() = repository.deleteDisplayedPermissions()
}
