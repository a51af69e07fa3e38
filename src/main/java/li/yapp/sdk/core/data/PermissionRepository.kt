/*
 * Converts between permission enum values and the names kept in the permission data store. It
 * records, reads back and clears the set of permissions the introduction has explained.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Which permissions the introduction has already explained, so the main screen does not ask
 * for them again at once.
 */
class PermissionRepository(private val dataStore: PermissionDataStoreDataSource) {

    /**
     * Stored by enum name; adding a name that is already stored changes nothing, because the store
     * keeps a set.
     */
    suspend fun addDisplayedAtIntroPermissions(permissions: List<PermissionManager.Permissions>) {
        dataStore.addDisplayedPermissions(permissions.map { it.name })
    }

    /**
     * Names that match no current enum value are dropped, so a renamed or removed permission
     * disappears from the result.
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> =
        dataStore.displayedPermissions().mapNotNull { name ->
            PermissionManager.Permissions.values().firstOrNull { it.name == name }
        }

    suspend fun deleteDisplayedPermissions() {
        dataStore.clearDisplayedPermissions()
    }
}
