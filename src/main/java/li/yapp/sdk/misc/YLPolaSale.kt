/*
 * Detects the sale variant by package prefix and closes its task's activities when told the app
 * went to the background.
 */
package li.yapp.sdk.misc

import android.app.Activity

/**
 * Hooks for the POLA sale app variant, recognised by its package name.
 */
object YLPolaSale {
    /**
     * The trailing dot means only packages under this prefix match.
     */
    private const val PACKAGE_PREFIX = "jp.co.pola."

    @JvmStatic
    fun isPolaSale(activity: Activity): Boolean = activity.packageName.startsWith(PACKAGE_PREFIX)

    /**
     * When the app goes to the background, the sale screens are closed so it restarts from the top.
     */
    @JvmStatic
    fun onAppBackground(activity: Activity) {
        activity.finishAffinity()
    }
}
