package li.yapp.sdk.core.presentation

/**
 * Runtime permissions the app asks for. A minimal form: the requests themselves are made by the
 * screen that owns this manager.
 */
open class PermissionManager {

    enum class Permissions {
        PUSH,
        GEO_PUSH_LOCATION,
        TANGERINE,
    }

    class PermissionRequestResult(val allGranted: Boolean)

    /**
     * Asks for the given permissions and reports whether all of them were granted.
     */
    open suspend fun requestPermissions(permissions: List<Permissions>): PermissionRequestResult =
        PermissionRequestResult(allGranted = permissions.isEmpty())

    companion object {
        var isRequestingPermissions: Boolean = false
    }
}
