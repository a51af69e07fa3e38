package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The main screen's use of the permissions the introduction has already asked for.
 */
class YLMainUseCase(private val repository: PermissionRepository) {

    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> =
        repository.getDisplayedAtIntroPermissions()

    suspend fun deleteDisplayedPermissions() {
        repository.deleteDisplayedAtIntroPermissions()
    }
}
