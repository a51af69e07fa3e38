/*
 * Builds a new PermissionManager bound to the given fragment on every call.
 */
package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.PermissionManager

class FragmentModule {

    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager(fragment)
}
