package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * Base of the app's screens with a navigation bar (and possibly a tab bar): holds the bar's
 * binding and drawer, and reaches the shared HTTP request helper.
 */
abstract class YLBaseActivity : AppCompatActivity() {

    private var hasTabBar = false
    private var navigationBarBinding: NavigationBarBinding? = null
    private var navigationBar: YLNavigationBar? = null

    val requestCacheObservable: RequestCacheObservable
        get() = (application as BaseApplication).requestCacheObservable

    fun hasTabBar(): Boolean = hasTabBar

    fun setHasTabBar(hasTabBar: Boolean) {
        this.hasTabBar = hasTabBar
    }

    fun getNavigationBarBinding(): NavigationBarBinding? = navigationBarBinding

    fun setNavigationBarBinding(binding: NavigationBarBinding?) {
        navigationBarBinding = binding
    }

    fun getNavigationBar(): YLNavigationBar? = navigationBar

    fun setNavigationBar(navigationBar: YLNavigationBar?) {
        this.navigationBar = navigationBar
    }
}
