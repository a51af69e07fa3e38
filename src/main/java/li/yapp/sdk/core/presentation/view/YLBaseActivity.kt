package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * Base of the app's screens with a navigation bar: holds the bar (its views and the object that
 * draws it), whether the screen has a tab bar, and the app's HTTP access.
 */
abstract class YLBaseActivity : AppCompatActivity() {
    private var withTabBar = false
    private var barBinding: NavigationBarBinding? = null
    private var bar: YLNavigationBar? = null

    val requestCacheObservable: RequestCacheObservable
        get() = (application as BaseApplication).requestCacheObservable

    fun setHasTabBar(hasTabBar: Boolean) {
        withTabBar = hasTabBar
    }

    fun hasTabBar(): Boolean = withTabBar

    fun getNavigationBarBinding(): NavigationBarBinding? = barBinding

    fun setNavigationBarBinding(binding: NavigationBarBinding?) {
        barBinding = binding
    }

    fun getNavigationBar(): YLNavigationBar? = bar

    fun setNavigationBar(navigationBar: YLNavigationBar) {
        bar = navigationBar
    }
}
