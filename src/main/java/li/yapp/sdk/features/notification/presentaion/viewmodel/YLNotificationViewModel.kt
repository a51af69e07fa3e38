/*
 * Exposes a notification list as a read-only StateFlow, loads it from a URL and marks entries
 * read. The work runs on viewModelScope, so it stops when the view model is cleared. Calls to the
 * use case run on defaultDispatcher, and list updates switch to mainDispatcher.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

class YLNotificationViewModel(
    private val useCase: YLNotificationUseCase,
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * Starts empty; only a successful fetch replaces it.
     */
    private val _entries = MutableStateFlow<List<YLNotificationJSON.Entry>>(emptyList())
    val entries: StateFlow<List<YLNotificationJSON.Entry>> = _entries.asStateFlow()

    fun reloadData(url: String) {
        viewModelScope.launch(defaultDispatcher) {
            // A failed fetch leaves the current list as is, so earlier entries stay visible.
            useCase.fetchNotifications(url).onSuccess {
                withContext(mainDispatcher) { _entries.value = it }
            }
        }
    }

    fun markAsRead(id: String) {
        // Fire-and-forget: entries is not changed here.
        viewModelScope.launch(defaultDispatcher) { useCase.markAsRead(id) }
    }
}
