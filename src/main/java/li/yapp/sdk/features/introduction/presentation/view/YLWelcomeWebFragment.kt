package li.yapp.sdk.features.introduction.presentation.view

import androidx.core.os.bundleOf
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * A web page of the welcome (introduction) flow: the first of its page links, with the
 * permissions that page asks for.
 */
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    val permissions: List<PermissionManager.Permissions>
        get() = requireArguments().getStringArrayList(ARGS_PERMISSIONS).orEmpty()
            .map { PermissionManager.Permissions.valueOf(it) }

    override val pageUrl: String
        get() = requireArguments().getString(ARGS_PAGE_LINKS)
            ?.let { YLGsonUtil.gson().fromJson(it, Array<YLLink>::class.java) }
            ?.firstOrNull()?.href.orEmpty()

    companion object {
        private const val ARGS_PAGE_LINKS = "pageLinks"
        private const val ARGS_PERMISSIONS = "permissions"

        fun createInstance(pageLinks: List<YLLink>, permissions: List<YLTabbarJSON.Feed.Permission>) =
            YLWelcomeWebFragment().apply {
                arguments = bundleOf(
                    ARGS_PAGE_LINKS to YLGsonUtil.gson().toJson(pageLinks),
                    ARGS_PERMISSIONS to ArrayList(permissions.flatMap { it.permissionList }.distinct().map { it.name }),
                )
            }
    }
}
