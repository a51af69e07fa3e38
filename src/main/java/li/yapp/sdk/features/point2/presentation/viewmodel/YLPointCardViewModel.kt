/*
 * Keeps the point card's state. layout holds the fetched PointCardLayout, and the other displayed
 * values are derived from it with LiveData map, so one assignment refreshes them all. screen holds
 * the single screen a cell asks to open until onTransitionFinished clears it. The target URL and
 * isReloadAfterAuth come through the assisted factory, and the rest is injected.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPointCardViewModel @AssistedInject constructor(
    application: Application,
    internal val repository: YLPointCardRepository,
    private val cookieManager: CookieManager,
    @Assisted private val targetUrl: String,
    @Assisted private val isReloadAfterAuth: Boolean,
) : AndroidViewModel(application) {

    val layout = MutableLiveData<PointCardLayout?>()

    val screen = MutableLiveData<Screen?>()

    val layoutType: LiveData<Layout> = layout.map {
        // Any other string, or a null layout field, gives Portrait; for example, "vertical" gives
        // Portrait.
        when (it?.layout) {
            "hybrid" -> Layout.Hybrid
            "landscape" -> Layout.Landscape
            else -> Layout.Portrait
        }
    }
    /**
     * getOrNull makes a missing group null: with two groups, thirdGroup is null.
     */
    val firstGroup: LiveData<PointCardLayout.Group?> = layout.map { it?.groups?.getOrNull(0) }
    val secondGroup: LiveData<PointCardLayout.Group?> = layout.map { it?.groups?.getOrNull(1) }
    val thirdGroup: LiveData<PointCardLayout.Group?> = layout.map { it?.groups?.getOrNull(2) }
    /**
     * A missing code becomes an empty string, never null.
     */
    val barcode: LiveData<String> = layout.map { it?.barcode.orEmpty() }
    val qrCode: LiveData<String> = layout.map { it?.qrCode.orEmpty() }

    /**
     * onCellClick clears this before launching, so every tap after the first returns at once.
     */
    var isCellEnabled: Boolean = true

    /**
     * The value the last reload was asked with, repeated after a logout.
     */
    var pendingReloadValue: Float? = null

    /**
     * Empty when no layout has loaded or when the layout has no logout URL.
     */
    val logoutUrl: String
        get() = layout.value?.logoutUrl ?: ""

    /**
     * Each call starts its own fetch. Only a success replaces layout, so a failure keeps the last
     * card, and of two overlapping fetches the one that finishes last wins.
     */
    fun reloadData(value: Float) {
        pendingReloadValue = value
        viewModelScope.launch {
            repository.fetchLayout(targetUrl).onSuccess { layout.value = it }
        }
    }

    /** A screen opened from a cell has closed. */
    fun onTransitionFinished() {
        screen.value = null
    }

    /** After a login screen: a successful login shows the card again, now logged in. */
    fun finishLogin(isSuccess: Boolean, isMainActivity: Boolean) {
        // Reloads only on success, and only once some reloadData call has stored a value.
        if (isSuccess) pendingReloadValue?.let { reloadData(it) }
    }

    fun onCellClick(component: PointCardLayout.Component) {
        if (!isCellEnabled) return
        isCellEnabled = false
        viewModelScope.launch { onCellClick(component, this@YLPointCardViewModel) }
    }

    fun trackEvent(eventTracking: YLAnalyticsEvent?) {
        // A cell without tracking data sends nothing.
        eventTracking ?: return
        // The point card is shown as a block of atom pages, so its taps are atom events.
        AnalyticsManager.sendEventForAtom(null, eventTracking.category, eventTracking.action, eventTracking.label)
    }

    fun deleteToken() {
        repository.deleteToken()
        // Null means no completion callback; the cookies are removed asynchronously.
        cookieManager.removeAllCookies(null)
    }

    sealed class Screen {
        data class AppLaunch(val link: PointCardLayout.Link) : Screen()
        data class FullScreen(val link: PointCardLayout.Link) : Screen()
        data class BottomSheet(val link: PointCardLayout.Link) : Screen()
    }

    sealed class Layout {
        object Portrait : Layout()
        object Hybrid : Layout()
        object Landscape : Layout()
    }

    @AssistedFactory
    interface Factory {
        fun create(targetUrl: String, isReloadAfterAuth: Boolean): YLPointCardViewModel
    }

    companion object
}
