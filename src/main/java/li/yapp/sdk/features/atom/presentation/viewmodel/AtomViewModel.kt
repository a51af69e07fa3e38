/*
 * Loads a page by its id through the fetch use case, turns it into a view blueprint with a mapper
 * chosen by the page's runtime class, and exposes that blueprint and a network-warning flag as
 * flows. It follows the host lifecycle: onCreate may register an activity-result launcher,
 * onResume usually reloads, and onDestroy drops the launcher and permission manager. Async data
 * blocks get their data through buildDataFlow, which can feed them the device location from one
 * shared flow. Loading and events run in a lazily created scope that onCleared cancels.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * Mappers are keyed by AtomObject subclass and looked up with the page's exact runtime class, so a
 * subclass without its own entry finds no mapper.
 */
class AtomViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val application: BaseApplication,
    private val router: Router,
    private val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory,
) : ViewModel(),
    DefaultLifecycleObserver,
    AtomInterface,
    DataSourceAccessor {

    companion object {

        /**
         * The requested modelClass is ignored; every create call returns a new AtomViewModel built
         * by the assisted factory for this id.
         */
        fun provideFactory(id: String, assistedFactory: Factory): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(id) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): AtomViewModel
    }

    /**
     * The permission manager and launcher are read when the flow is collected, not when it is
     * built. If either is still null, the flow emits one null and completes. On success it
     * forwards every location update; a denied permission or disabled location settings also emits
     * a single null.
     */
    private val currentLocation: Flow<Location?> = flow {
        val pm = permissionManager
        val launcher = activityResultLauncher
        if (pm == null || launcher == null) {
            emit(null)
            return@flow
        }

        val locationManager = locationManagerFactory.create(
            permissionManager = pm,
            activityResultLauncher = launcher,
        )

        when (val requestLocationResult = locationManager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> {
                emitAll(requestLocationResult.locationUpdates)
            }

            LocationManager.RequestLocationUpdatesResult.PermissionDenied -> emit(null)
            LocationManager.RequestLocationUpdatesResult.UseLocationSettingsDisabled -> emit(null)
        }
    }
    /**
     * Replay 1 gives late subscribers the last known location. The upstream stays active for 3000
     * ms after the last subscriber leaves, so a quick resubscription does not request location
     * updates again.
     */
    private val dataFlow = currentLocation.shareIn(
        scope = coroutineScope(),
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 3000),
        replay = 1,
    )

    /**
     * Set from outside. It is read by currentLocation and by onResume's reload check, and cleared
     * in onDestroy.
     */
    var permissionManager: PermissionManager? = null
    private var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null

    /**
     * Null means nothing has loaded yet; viewHierarchy filters it out, so collectors first see the
     * progress blueprint.
     */
    private val viewHierarchyState = MutableStateFlow<ViewBlueprint?>(null)
    val viewHierarchy: Flow<ViewBlueprint>
        get() = viewHierarchyState.filterNotNull()

    private var screenAnalytics: Space.ScreenAnalytics? = null

    /**
     * True while the shown page, or any async block, is served from cache or reports that cached
     * data is unavailable.
     */
    private val _showNetworkWarningSnackBar = MutableStateFlow(value = false)
    val showNetworkWarningSnackBar: Flow<Boolean>
        get() = _showNetworkWarningSnackBar

    private var scope: CoroutineScope? = null
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. Main.immediate runs
     * launched work at once when the caller is already on the main thread.
     */
    private fun coroutineScope(): CoroutineScope {
        scope?.let { return it }

        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = newScope
        return newScope
    }

    /**
     * Only an AtomFragment owner gets a launcher. With any other owner it stays null, so
     * currentLocation emits null.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (owner is AtomFragment) {
            activityResultLauncher = owner.registerForSynchronousActivityResult(
                contract = ActivityResultContracts.StartIntentSenderForResult(),
                owner.lifecycleScope,
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // No-Op
    }

    override fun onResume(owner: LifecycleOwner) {
        // Suppress reloading if it was invoked by permission launcher only
        if (viewHierarchyState.value != null && permissionManager?.resumeFromRequestPermission == true) return

        // Loading runs on Dispatchers.Default; its results are published through state flows,
        // which collectors read on their own dispatcher.
        coroutineScope().launch(Dispatchers.Default) { loadViewHierarchy() }
    }

    override fun onPause(owner: LifecycleOwner) {
        // No-Op
    }

    override fun onStop(owner: LifecycleOwner) {
        // No-Op
    }

    /**
     * After this, any new collection of currentLocation finds no launcher or permission manager
     * and emits null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        permissionManager = null
        activityResultLauncher = null
    }

    override fun event(event: AtomInterface.Event) {
        coroutineScope().launch {
            when (event) {
                is AtomInterface.Event.ReloadContent -> loadViewHierarchy()

                is AtomInterface.Event.LinkAction -> {
                    // A link without an action is ignored entirely, with neither a redirect nor
                    // analytics.
                    if (!event.action.hasAction) return@launch

                    // With no current activity there is nothing to redirect from, so the event is
                    // dropped.
                    val activity = application.currentActivity() ?: return@launch

                    router.redirect(
                        activity = activity,
                        uri = event.action.uri,
                        mimeType = event.action.mimeType,
                        rel = event.action.rel,
                    )
                    // Sent only after the redirect call, always with the fixed action label
                    // "link".
                    analytics.sendEventForAtom(
                        activity = activity,
                        category = event.eventTracking.category,
                        action = "link",
                        label = event.eventTracking.label,
                    )
                }
            }
        }
    }

    /**
     * Shows the progress blueprint and clears the warning before fetching, so every reload starts
     * from a spinner. On success the warning reflects whether the page came from cache. A page
     * class with no mapper, or a mapper that returns null, yields a ServerError blueprint.
     */
    private suspend fun loadViewHierarchy() {
        viewHierarchyState.value = ProgressViewBlueprint
        _showNetworkWarningSnackBar.value = false

        val result = atomUseCase(id)
        val blueprintResult: ViewBlueprint = result.fold(
            onSuccess = { cache ->
                _showNetworkWarningSnackBar.value = cache.isCache()

                val page = cache.get()
                screenAnalytics = (page as? BasicPage)?.mainSpace?.screenAnalytics

                mappers[page::class.java]?.get()?.mapToBlueprint(
                    atom = page,
                    dataSourceAccessor = this,
                ) ?: ErrorViewBlueprint(errorType = FragmentErrorViewErrorType.ServerError)
            },
            onFailure = {
                _showNetworkWarningSnackBar.value = false

                val errorType = when {
                    // An IOException always counts as a network error. Any other failure is a
                    // server error while the device is online, and a network error otherwise.
                    it is IOException -> FragmentErrorViewErrorType.NetworkError
                    YLNetworkUtil.isOnline(application) -> FragmentErrorViewErrorType.ServerError
                    else -> FragmentErrorViewErrorType.NetworkError
                }
                ErrorViewBlueprint(errorType = errorType)
            }
        )

        // A failed load does not reset screenAnalytics, so the value from the last successful
        // load, if any, is sent again. A successful non-BasicPage load sets it to null, so nothing
        // is sent.
        screenAnalytics?.let {
            AnalyticsManager.sendScreenTrackingForAtom(
                context = application,
                screenName = it.screenName,
                nameId = it.screenNameId,
            )
        }

        // Published last, so screen tracking is sent before the new blueprint reaches collectors.
        viewHierarchyState.value = blueprintResult
    }

    override fun <T> buildDataFlow(
        block: AsyncDataBlock<T>
    ): Flow<Result<Cacheable<T>>> {
        // With no optional parameters the block gets a single empty set right away.
        val params: Flow<Set<RuntimeParameter>> = if (block.optionalParameters.isEmpty()) {
            flowOf(emptySet())
        } else {
            // Only CurrentLocation is supported; any other parameter class is dropped. combine
            // waits until every remaining flow has emitted, then drops null locations. For
            // example, a block that asks for CurrentLocation while permission is denied receives
            // an empty set.
            combine(
                block.optionalParameters.mapNotNull {
                    when (it) {
                        RuntimeParameter.CurrentLocation::class -> {
                            dataFlow.map {
                                it?.let {
                                    RuntimeParameter.CurrentLocation(
                                        latitude = it.latitude,
                                        longitude = it.longitude,
                                    )
                                }
                            }
                        }
                        else -> null
                    }
                }
            ) {
                it.filterNotNull().toSet()
            }
        }

        // This only ever raises the warning. Only loadViewHierarchy lowers it, at the start of the
        // next reload.
        return block.dataFlowBuilder(params).onEach { result ->
            if (result.getOrNull()?.isCache() == true || result.exceptionOrNull() is UnavailableCacheDataException) {
                _showNetworkWarningSnackBar.emit(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope and forgets it; a later coroutineScope() call would build a fresh
        // scope.
        coroutineScope().cancel()
        scope = null
    }
}
