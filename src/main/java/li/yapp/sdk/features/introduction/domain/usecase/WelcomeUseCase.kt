/*
 * Decides which welcome links are to be shown and records the ones already shown. hasWelcome runs
 * the same filter as filterUnloadedLinks: filterSupportedLinks keeps only http(s) links with an
 * accepted type and rel, and when skipping is on, links whose href is already in
 * defaultManager.loadedWelcomeUrl are also dropped unless their rel is "via". addLoadedLink writes
 * to that same store, so a link recorded there disappears from later results, while
 * addDisplayedPermission hands shown permissions to the permission repository.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.gson.YLLink

internal class WelcomeUseCase(
    private val application: BaseApplication,
    private val defaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
) {

    fun hasWelcome(links: List<YLLink>): Boolean {
        val skipLoadedLinks = doSkipLoadedLinksOnStartup()
        return filterUnloadedLinks(links, skipLoadedLinks).isNotEmpty()
    }

    /**
     * Skipping is on except when application.isPreview is true, so a preview run keeps already
     * loaded links too.
     */
    fun doSkipLoadedLinksOnStartup() = !application.isPreview

    fun filterUnloadedLinks(links: List<YLLink>, skipLoadedLinks: Boolean): List<YLLink> {
        // Example: an already loaded "related" link is dropped, while an already loaded "via" link
        // and a not yet loaded "alternate" link are both kept.
        if (skipLoadedLinks) {
            // "via" のリンクは読み込み済みでも残す
            defaultManager.loadedWelcomeUrl.let { loadedUrls ->
                return filterSupportedLinks(links)
                    .filter { link ->
                        link.rel == "via" || !loadedUrls.contains(link.href)
                    }
            }
        } else {
            return filterSupportedLinks(links)
        }
    }

    /**
     * 未サポートなリンクを除外します
     *
     * - HTTP(S)スキームのみ
     * - type が "text/html" or "application/json"のもの
     * - link　"related" or "alternate" or "via"のもの
     */
    private fun filterSupportedLinks(links: List<YLLink>): ArrayList<YLLink> {
        val filteredLinks = arrayListOf<YLLink>()
        links.forEach { link ->
            val uri = Uri.parse(link.href)
            // All three checks must pass, so an https link with any other type, or a rel outside
            // the three listed, is dropped.
            if (
                (uri.scheme == "http" || uri.scheme == "https")
                && ((link.type == "text/html") || (link.type == "application/json"))
                && (link.rel == "related"
                        || link.rel == "alternate"
                        || link.rel == "via")
            ) {
                filteredLinks += link
            }
        }
        return filteredLinks
    }

    fun addLoadedLink(value: String) {
        defaultManager.addLoadedWelcomeUrl(value)
    }

    suspend fun addDisplayedPermission(permissions: List<PermissionManager.Permissions>) {
        permissionRepository.addDisplayedAtIntroPermissions(permissions)
    }
}
