/*
 * Turns the welcome links into an ordered list of screens and steps through them, publishing the
 * current screen as observable state. setup asks the application for the tabbar JSON. When the
 * JSON arrives, it passes either the given links or the welcome entries sorted by im_sort to
 * buildScreens. The UI then calls moveNextScreen to advance. buildScreens must run before
 * moveNextScreen, because both read and change screens and currentIndex.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

internal class WelcomeActivityViewModel(
    private val application: Application,
    private val useCase: WelcomeUseCase
) : ViewModel() {

    sealed class Screen {
        object EndOfScreen : Screen()
        data class Web(
            val pageLinks: List<YLLink>,
            val permissions: List<YLTabbarJSON.Feed.Permission>
        ) : Screen()
        data class Native(val linkUrl: String) : Screen()
    }
    /**
     * Null means nothing has been built yet, and EndOfScreen means no screens remain.
     */
    private val _screen = MutableLiveData<Screen?>(null)
    val screen: LiveData<Screen?>
        get() = _screen
    private val screens = ArrayList<Screen>()
    private var currentIndex: Int = -1

    /**
     * Nothing is built if the application is not a BaseApplication or the callback delivers a null
     * json.
     */
    fun setup(screenLinks: List<YLLink>? = null, skipLoadedLinks: Boolean = true) {
        (application as? BaseApplication)?.getAndSetupTabbarJSON(object : BaseApplication.TabbarJsonRequestCallback{
            override fun onCompleted(reason: BaseApplication.TabbarJsonRequestCallback.CompletedReason, json: YLTabbarJSON?) {
                if (json != null) {
                    buildScreens(
                        screenLinks ?: json.welcomePageJSON.feed.entry.sortedBy { it.im_sort },
                        json.feed?.permissions ?: listOf(),
                        skipLoadedLinks
                    )
                }
            }
        })
    }

    fun buildScreens(
        links: List<YLLink>,
        permissions: List<YLTabbarJSON.Feed.Permission>,
        isLoadedLinkNeedsSkip: Boolean
    ) {
        var links = useCase.filterUnloadedLinks(links, isLoadedLinkNeedsSkip)

        val screens = ArrayList<Screen>()
        val webLinks = ArrayList<YLLink>()
        // Runs of text/html links merge into one Web screen. Each application/json link first
        // flushes any pending web links, then becomes its own Native screen, so order is kept. For
        // example, html, html, json, html gives Web(2 links), Native, Web(1 link). Links of any
        // other type are dropped.
        links.forEach { link ->
            when (link.type) {
                "text/html" -> {
                    webLinks.add(link)
                }
                "application/json" -> {
                    if (webLinks.isNotEmpty()) {
                        screens.add(Screen.Web(webLinks.toList(), permissions))
                        webLinks.clear()
                    }
                    screens.add(Screen.Native(link.href))
                }
            }
        }

        if (webLinks.isNotEmpty()) {
            screens.add(Screen.Web(webLinks.toList(), permissions))
        }

        // Results are appended to the existing list, while currentIndex is reset to 0.
        this.screens.addAll(screens)
        // With no links left after filtering, this becomes EndOfScreen.
        _screen.value = screens.firstOrNull() ?: Screen.EndOfScreen
        currentIndex = 0
    }

    fun moveNextScreen() {
        (screen.value as? Screen.Native)?.let {
            // A Native screen is recorded as loaded only when the user leaves it, so a later
            // filterUnloadedLinks call can skip it.
            useCase.addLoadedLink(it.linkUrl)
        }
        // Once past the last screen, every further call publishes EndOfScreen.
        currentIndex++
        if (currentIndex < screens.size) {
            _screen.value = screens[currentIndex]
        } else {
            _screen.value = Screen.EndOfScreen
        }
    }
}
