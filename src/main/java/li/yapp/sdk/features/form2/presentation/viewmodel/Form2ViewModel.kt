/*
 * Drives a multi-page input form: it loads a layout by form id, tracks which screen is shown,
 * validates each input and submits the collected values. Assigning formId starts a load loop that
 * fills formData. An observer on formData then resets the screen to the first input page. Derived
 * LiveData such as pages, title and button states are recomputed from formData and screen. Error
 * sets for each component live in two maps keyed by component key; validators fill them, and the
 * register and next buttons read them. Navigation methods replace _screen and then call
 * updateNextButtonEnabled, and any screen change clears the bottom sheet.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import java.security.InvalidParameterException

/**
 * Also a lifecycle observer, but only onResume does any work: it resends the screen-tracking event
 * once a layout is loaded.
 */
class Form2ViewModel(
    application: Application,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    private val form2Repository: Form2Repository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager
) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    /**
     * One-off commands for the view. They are held in a StateFlow until consumeViewAction resets
     * it to null.
     */
    sealed class ViewAction {

        /**
         * availableBarcodeTypes is passed through unchanged to the view, which performs the scan
         * for target.
         */
        data class ScanBarcode(
            val target: InputTextComponentInfo,
            val availableBarcodeTypes: Int
        ) : ViewAction()
    }

    /**
     * In Input, index is a position in the layout's page list. from holds the screen the input
     * flow was entered from: null for the normal flow, or List/Confirm when editing from a
     * summary. This value changes how the next button and navigation behave.
     */
    sealed class Screen {

        class Input(
            val appearance: InputScreenAppearance,
            val index: Int,
            val from: Screen?
        ) : Screen()

        class List(val appearance: ListScreenAppearance) : Screen()

        class Confirm(val appearance: ListScreenAppearance) : Screen()

        class Complete(
            val page: FormLayoutInfo.Page,
            val appearance: CompleteScreenAppearance
        ) : Screen()

        /**
         * Every Exit created in this class uses an empty nextScreenUrl.
         */
        class Exit(val nextScreenUrl: String) : Screen()
    }

    /**
     * A request to show a selection sheet. actionChannel, when given, lets collapseBottomSheet
     * send commands to the shown sheet.
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val actionChannel: Channel<Action>?
    ) {

        /**
         * message defaults to an empty string for both actions.
         */
        sealed class Action(val message: String) {

            class Collapse(message: String = "") : Action(message)

            class Expand(message: String = "") : Action(message)
        }
    }

    /**
     * Covers two phases: loading the layout and submitting values. LayoutLoadError is left when
     * retryLoadingLayout sets LayoutLoading, which resumes the load loop in the formId setter.
     */
    sealed class State {

        object LayoutLoading : State()

        object LayoutLoaded : State()

        object LayoutLoadError : State()

        object InputValueSending : State()

        object InputValueSent : State()

        class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * Set by moveToInput(componentInfo). Cleared by onComponentLostFocus only when that component
     * is still the focused one, so a late blur from another field does not clear it.
     */
    var focusComponent: InputComponentInfo? = null
        private set

    /**
     * Assigning the current value again returns early, so it does not reload. Each attempt reads
     * formId afresh, so a retry uses whichever id is set at that moment. On success it publishes
     * the layout, sets LayoutLoaded and sends screen tracking. On failure it waits instead of
     * retrying at once.
     */
    var formId: String = ""
        set(value) {
            if (value == field) return
            field = value
            viewModelScope.launch {
                _state.postValue(State.LayoutLoading)

                while (true) {
                    try {
                        val formLayoutInfo = form2Repository.getFormLayoutInfo(formId)
                        formData.postValue(formLayoutInfo)
                        _state.postValue(State.LayoutLoaded)
                        AnalyticsManager.sendScreenTrackingForForm2(
                            getApplication<Application>(),
                            formLayoutInfo.trackingScreenName,
                            formId
                        )
                        break
                    } catch (e: Exception) {
                        // The wait below starts from this value, because asFlow emits the current
                        // value first. The loop therefore stays paused until something sets
                        // LayoutLoading again, normally retryLoadingLayout.
                        _state.value = State.LayoutLoadError
                        state.asFlow().first { it is State.LayoutLoading }
                    }
                }
            }
        }

    /**
     * Holds the loaded layout. Most methods return early or throw while it is still null.
     */
    private val formData = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo>
        get() = formData

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    private val _screen = MutableLiveData<Screen>()
    val screen: LiveData<Screen>
        get() = _screen

    /**
     * Because it is a StateFlow, an action stays visible to new collectors until consumed. Setting
     * an equal ScanBarcode twice in a row is conflated into one emission, because it is a data
     * class.
     */
    private val _viewAction = MutableStateFlow<ViewAction?>(null)
    val viewAction: Flow<ViewAction?> = _viewAction.asStateFlow()

    val appearance: LiveData<FormLayoutInfo.Appearance> = formData.map { it.appearance }

    /**
     * Built lazily, so currentLocation, which is declared further down, is initialized before the
     * sources are added. Pages are rebuilt whenever the layout or the location changes. Like any
     * MediatorLiveData, it only computes while observed.
     */
    val pages: LiveData<List<FormLayoutInfo.Page>> by lazy {
        MediatorLiveData<List<FormLayoutInfo.Page>>().apply {
            addSource(formData) { value = createModifiedPages() }
            addSource(currentLocation) { value = createModifiedPages() }
        }
    }

    /**
     * titleOf ignores the screen, so the value is always the form title. Screen changes only
     * re-emit the same title.
     */
    val title: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            val titleOf = { formLayoutInfo: FormLayoutInfo?, _: Screen? -> formLayoutInfo?.title }
            addSource(data) { value = titleOf(data.value, screen.value) }
            addSource(screen) { value = titleOf(data.value, screen.value) }
        }
    }

    /**
     * True only on an input page after the first one. For example, index 0 gives false and index 1
     * gives true; List, Confirm and the other screens give false.
     */
    val prevButtonEnabled: LiveData<Boolean> = screen.map { it is Screen.Input && it.index > 0 }

    /**
     * Starts false and changes only through updateNextButtonEnabled.
     */
    private val _nextButtonEnabled = MutableLiveData<Boolean>(false)
    val nextButtonEnabled: LiveData<Boolean>
        get() = _nextButtonEnabled

    /**
     * labelOf ignores both inputs, so the label is always the form2_next string, re-emitted on
     * each change.
     */
    val nextButtonLabel: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            val labelOf = { _: FormLayoutInfo?, _: Screen? ->
                application.getString(R.string.form2_next)
            }
            addSource(data) { value = labelOf(data.value, screen.value) }
            addSource(screen) { value = labelOf(data.value, screen.value) }
        }
    }

    // The bottom sheet is dismissed whenever the screen changes.
    private val _bottomSheet = MediatorLiveData<BottomSheet?>().apply {
        addSource(screen) { value = null }
    }
    val bottomSheet: LiveData<BottomSheet?>
        get() = _bottomSheet

    /**
     * Holds a single view. hideKeyboardAccessoryView clears it only for that same view, so hiding
     * an old field's view does not remove a newer one.
     */
    private val _keyboardAccessoryView = MutableLiveData<View?>(null)
    val keyboardAccessoryViews: LiveData<View?>
        get() = _keyboardAccessoryView

    /**
     * Keyed by component key, with one LiveData of error strings per key. Two components sharing a
     * key share one entry. Entries are created on demand by valueErrorsFor and messageErrorsFor.
     */
    internal val valueErrorsByKey = HashMap<String, MutableLiveData<Set<String>>>()
    internal val messageErrorsByKey = HashMap<String, MutableLiveData<Set<String>>>()

    /**
     * Stays null until updateCurrentLocation posts a fix. While null, the nearby-shop group built
     * in createModifiedPages is empty.
     */
    private val currentLocation = MutableLiveData<Location?>(null)

    /**
     * observeForever needs no lifecycle owner, so every non-null layout resets the screen to page
     * 0 with from null, even when no view is observing.
     */
    init {
        formData.observeForever {
            if (it == null) return@observeForever
            _screen.value = Screen.Input(
                appearance = it.appearance.input,
                index = 0,
                from = null
            )
        }
    }

    /**
     * Opens the page that holds a given component, used from List or Confirm; calling it on an
     * input screen throws. If the component is on no page (index -1) or no layout is loaded,
     * nothing changes. from keeps the summary screen so later navigation can return to it. For
     * example, a component found on page 2 while on List gives Input(index 2, from List).
     * Analytics records an edit when the component already has a value, otherwise a new input.
     */
    fun moveToInput(componentInfo: InputComponentInfo) {
        if (_screen.value is Screen.Input) throw UnsupportedOperationException()
        val formLayoutInfo = formData.value ?: return
        val index = indexOfComponent(componentInfo)?.takeIf { it >= 0 } ?: return
        focusComponent = componentInfo
        _screen.value = Screen.Input(
            appearance = formLayoutInfo.appearance.input,
            index = index,
            from = _screen.value
        )
        updateNextButtonEnabled()
        if (componentInfo.hasValue()) {
            AnalyticsManager.sendEventForForm2EditInput(
                getApplication<Application>(),
                formLayoutInfo.listPageEventTrackingSettings.category,
                formLayoutInfo.listPageEventTrackingSettings.label
            )
        } else {
            AnalyticsManager.sendEventForForm2NewInput(
                getApplication<Application>(),
                formLayoutInfo.listPageEventTrackingSettings.category,
                formLayoutInfo.listPageEventTrackingSettings.label
            )
        }
    }

    /**
     * Jumps straight to a page and does nothing if that page is already shown. from is carried
     * over from the current input screen, so a series of jumps still refers back to the original
     * List or Confirm. Moving from page 1 to page 3 is tracked as a next tap and 3 to 1 as a prev
     * tap, both using the page being left. Coming from a non-input screen sends no event.
     */
    fun moveToInput(index: Int) {
        val currentScreen = screen.value
        if (currentScreen is Screen.Input && currentScreen.index == index) return
        val formLayoutInfo = formData.value ?: return
        val prevIndex = (currentScreen as? Screen.Input)?.index
        _screen.value = Screen.Input(
            appearance = formLayoutInfo.appearance.input,
            index = index,
            from = if (currentScreen is Screen.Input) currentScreen.from else currentScreen
        )
        updateNextButtonEnabled()
        if (prevIndex != null) {
            val pageFrom = formLayoutInfo.pages[prevIndex]
            if (prevIndex < index) {
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication<Application>(),
                    pageFrom.eventTrackingSettings.category,
                    pageFrom.eventTrackingSettings.label
                )
            } else {
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication<Application>(),
                    pageFrom.eventTrackingSettings.category,
                    pageFrom.eventTrackingSettings.label
                )
            }
        }
    }

    /**
     * Returns copies of the pages with an extra nearby-shop group added to each shop-select
     * component, but only when the use_location_permission boolean resource is true. The group is
     * built from formData each time and never written back, so repeated location updates replace
     * it rather than piling up copies. Returns null while no layout is loaded.
     */
    private fun createModifiedPages(): List<FormLayoutInfo.Page>? {
        val formLayoutInfo = formData.value ?: return null
        val pages = formLayoutInfo.pages ?: return null
        return pages.map { page ->
            page.copy(
                rows = page.rows.map { row ->
                    row.copy(
                        components = row.components.map { component ->
                            if (
                                component is InputShopSelectComponentInfo &&
                                getApplication<Application>().resources.getBoolean(R.bool.use_location_permission)
                            ) {
                                val groupLabel = getApplication<Application>().getString(
                                    R.string.form2_shop_select_near_location_group_label
                                )
                                val currentLocation = currentLocation.value
                                // With a location, all items from all groups are paired with their
                                // distance in metres. Items with no entry in locationMap get a
                                // null distance.
                                val items = if (currentLocation != null) {
                                    component.itemGroups
                                        .flatMap { it.items }
                                        .map {
                                            val location = component.locationMap[it.id]
                                            val distance = location?.let {
                                                val results = floatArrayOf(0.0f)
                                                Location.distanceBetween(
                                                    currentLocation.latitude,
                                                    currentLocation.longitude,
                                                    location.latitude,
                                                    location.longitude,
                                                    results
                                                )
                                                results[0]
                                            }
                                            Pair(it, distance)
                                        }
                                        .sortedBy { it.second ?: Float.MAX_VALUE }
                                        .take(30)
                                        .map { (item, distance) ->
                                            item.copy(
                                                description = item.description + if (distance != null) {
                                                    " (${"%.1f".format(distance / 1000.0f)} km)"
                                                } else {
                                                    ""
                                                }
                                            )
                                        }
                                } else {
                                    emptyList()
                                }
                                // The new group is appended after the component's own groups.
                                val itemGroup = SelectComponentInfo.ItemGroup(
                                    groupLabel,
                                    items,
                                    true
                                )
                                component.copy(itemGroups = component.itemGroups + listOf(itemGroup))
                            } else {
                                component
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * The view calls this after handling an action, so the action is not handled again when the
     * flow is collected once more.
     */
    fun consumeViewAction() {
        _viewAction.value = null
    }

    /**
     * Leaves an input screen the same way as moveToPrevScreen, but sends no tracking event. On any
     * other screen it does nothing.
     */
    fun dismissInput() {
        if (_screen.value !is Screen.Input) return
        moveToPrevScreen(false)
    }

    /**
     * For a composite component, it gathers the value and message errors of each child, in that
     * order; otherwise it uses the component's own two sets. Each call returns a new
     * MediatorLiveData. The first value is posted, so it arrives later on the main thread. Any
     * source change rebuilds the list from all sources. Sets are flattened into one list, so a
     * message present in two sets appears twice.
     */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<List<String>> {
        val messageErrorsLiveData = (componentInfo as? CompositeInputComponentInfo)?.let {
            it.inputComponents.flatMap { inputComponent ->
                listOf(valueErrorsFor(inputComponent), messageErrorsFor(inputComponent))
            }
        } ?: listOf(valueErrorsFor(componentInfo), messageErrorsFor(componentInfo))
        val errorsLiveData = MediatorLiveData<List<String>>()
        val updateErrorsLiveData = { messageErrorsLiveData.flatMap { it.value.orEmpty() } }
        errorsLiveData.postValue(updateErrorsLiveData())
        messageErrorsLiveData.forEach {
            errorsLiveData.addSource(it) { errorsLiveData.value = updateErrorsLiveData() }
        }
        return errorsLiveData
    }

    /**
     * getOrPut creates an empty-set LiveData on first use. Validators and observers asking for the
     * same key then share one instance.
     */
    fun valueErrorsFor(componentInfo: InputComponentInfo) = valueErrorsByKey.getOrPut(componentInfo.key) { MutableLiveData(setOf()) }

    /**
     * Same lazy creation as valueErrorsFor, but for the message error map.
     */
    fun messageErrorsFor(componentInfo: InputComponentInfo) = messageErrorsByKey.getOrPut(componentInfo.key) { MutableLiveData(setOf()) }

    // Index of the page containing the component (also looking inside composite components), -1 if none.
    fun indexOfComponent(componentInfo: ComponentInfo): Int? =
        formData.value?.pages?.indexOfFirst { page ->
            page.rows
                .flatMap { row ->
                    row.components.flatMap { component ->
                        (component as? CompositeInputComponentInfo)?.inputComponents.orEmpty() + listOf(component)
                    }
                }
                .contains(componentInfo)
        }

    /**
     * Returns the top-level input components of all pages, in page and row order. Composite
     * children are not expanded here, and the result is empty while no layout is loaded.
     */
    fun getInputItems(): List<InputComponentInfo> =
        formData.value?.pages
            ?.flatMap { it.rows }
            ?.flatMap { it.components }
            ?.filterIsInstance<InputComponentInfo>()
            ?: emptyList()

    /**
     * Throws if no layout is loaded, and each call builds a new LiveData. The observer ignores the
     * set it receives and rechecks every entry in both maps, including keys added elsewhere, such
     * as composite children. Any single non-empty set therefore disables the button.
     * distinctUntilChanged skips re-evaluation when a set is replaced by an equal one.
     */
    fun getRegisterButtonEnabled(): LiveData<Boolean> {
        val formLayoutInfo = formData.value ?: throw IllegalStateException()
        val inputComponents = formLayoutInfo.pages
            .flatMap { it.rows }
            .flatMap { it.components }
            .filterIsInstance<InputComponentInfo>()
        val enabled = MediatorLiveData<Boolean>()
        val observer = Observer<Set<String>> {
            enabled.value = (valueErrorsByKey.values + messageErrorsByKey.values).all { errors ->
                errors.value.isNullOrEmpty()
            }
        }
        inputComponents.forEach {
            enabled.addSource(messageErrorsFor(it).distinctUntilChanged(), observer)
            enabled.addSource(valueErrorsFor(it).distinctUntilChanged(), observer)
        }
        return enabled
    }

    /**
     * Only acts on an input screen; elsewhere the previous value is kept. Editing from Confirm
     * always disables next. Editing from List disables it on the last page, for example index 2 of
     * 3 pages. Otherwise next is enabled when every required top-level input on the current page
     * has a value.
     */
    private fun updateNextButtonEnabled() {
        val screen = screen.value as? Screen.Input ?: return
        val formData = formData.value ?: return
        val value = when {
            screen.from is Screen.Confirm -> false
            screen.from is Screen.List && screen.index >= formData.pages.size - 1 -> false
            else -> formData.pages[screen.index].rows
                .flatMap { it.components }
                .filterIsInstance<InputComponentInfo>()
                .filter { it.required }
                .all { it.hasValue() }
        }
        _nextButtonEnabled.value = value
    }

    /**
     * Also happens automatically on each screen change through the _bottomSheet source.
     */
    fun hideBottomSheet() {
        _bottomSheet.value = null
    }

    fun hideKeyboardAccessoryView(view: View) {
        if (keyboardAccessoryViews.value == view) {
            _keyboardAccessoryView.value = null
        }
    }

    /**
     * The block works on copies of the current sets, starting from the existing errors, so the
     * validator must remove errors that are resolved. Both LiveData then receive new set
     * instances. setValue is used, so this must run on the main thread.
     */
    private fun <T : InputComponentInfo> updateComponentErrors(
        componentInfo: T,
        block: (T, MutableSet<String>, MutableSet<String>) -> Unit
    ) {
        val valueErrors = valueErrorsFor(componentInfo)
        val messageErrors = messageErrorsFor(componentInfo)
        val newValueErrors = valueErrors.value?.toMutableSet() ?: mutableSetOf()
        val newMessageErrors = messageErrors.value?.toMutableSet() ?: mutableSetOf()
        block(componentInfo, newValueErrors, newMessageErrors)
        valueErrors.value = newValueErrors
        messageErrors.value = newMessageErrors
    }

    /**
     * Dispatches on the component type. Any other InputComponentInfo, such as a composite, matches
     * no branch and leaves both sets unchanged. oldValue is null when called from the lost-focus
     * path.
     */
    private fun validate(
        componentInfo: InputComponentInfo,
        valueErrors: MutableSet<String>,
        messageErrors: MutableSet<String>,
        oldValue: Any? = null
    ) {
        when (componentInfo) {
            is InputTextComponentInfo ->
                inputTextComponentValidator.validate(componentInfo, valueErrors, messageErrors, oldValue)
            is InputSelectComponentInfo ->
                inputSelectComponentValidator.validate(componentInfo, valueErrors, messageErrors, oldValue)
            is InputDateComponentInfo.Field ->
                inputDateComponentValidator.validate(componentInfo, valueErrors, messageErrors, oldValue)
        }
    }

    /**
     * Before the last page, it advances one page and keeps from. On the last page, it goes to List
     * when showList is set, otherwise to Confirm. With 3 pages, index 1 goes to index 2, and index
     * 2 goes to List or Confirm. pageFrom is read before the screen changes, so tracking names the
     * page being left.
     */
    fun moveToNextInput() {
        val screen = screen.value as? Screen.Input ?: return
        val formData = formData.value ?: return
        val index = screen.index
        val pageSize = pages.value?.size ?: 0
        viewModelScope.launch {
            val pageFrom = formData.pages[index]
            _screen.value = if (index < pageSize - 1) {
                Screen.Input(
                    appearance = formData.appearance.input,
                    index = index + 1,
                    from = screen.from
                )
            } else if (formData.appearance.showList) {
                Screen.List(formData.appearance.list)
            } else {
                Screen.Confirm(formData.appearance.list)
            }
            updateNextButtonEnabled()
            AnalyticsManager.sendEventForForm2NextButtonTapped(
                getApplication<Application>(),
                pageFrom.eventTrackingSettings.category,
                pageFrom.eventTrackingSettings.label
            )
        }
    }

    /**
     * Does nothing on the first page. Otherwise it steps back one page, keeps from, and tracks
     * using the page being left.
     */
    fun moveToPrevInput() {
        val screen = screen.value as? Screen.Input ?: return
        val formData = formData.value ?: return
        val index = screen.index
        if (index > 0) {
            _screen.value = Screen.Input(
                appearance = formData.appearance.input,
                index = index - 1,
                from = screen.from
            )
            updateNextButtonEnabled()
            val pageFrom = formData.pages[index]
            AnalyticsManager.sendEventForForm2PrevButtonTapped(
                getApplication<Application>(),
                pageFrom.eventTrackingSettings.category,
                pageFrom.eventTrackingSettings.label
            )
        }
    }

    /**
     * From an input page, it goes to List or Confirm depending on showList, not to the screen
     * stored in from. From Confirm, it goes to the last page with from null. Any other screen
     * throws. After moving to List or Confirm, updateNextButtonEnabled returns early, so the
     * button keeps its old value.
     */
    fun moveToPrevScreen(withTracking: Boolean) {
        when (val screenValue = screen.value) {
            is Screen.Input -> {
                val formData = formData.value ?: return
                _screen.value = if (formData.appearance.showList) {
                    Screen.List(formData.appearance.list)
                } else {
                    Screen.Confirm(formData.appearance.list)
                }
                if (withTracking) {
                    val pageFrom = formData.pages[screenValue.index]
                    AnalyticsManager.sendEventForForm2PrevButtonTapped(
                        getApplication<Application>(),
                        pageFrom.eventTrackingSettings.category,
                        pageFrom.eventTrackingSettings.label
                    )
                }
            }
            is Screen.Confirm -> {
                val formData = formData.value ?: return
                _screen.value = Screen.Input(
                    appearance = formData.appearance.input,
                    index = formData.pages.size - 1,
                    from = null
                )
                if (withTracking) {
                    AnalyticsManager.sendEventForForm2PrevButtonTapped(
                        getApplication<Application>(),
                        formData.listPageEventTrackingSettings.category,
                        formData.listPageEventTrackingSettings.label
                    )
                }
            }
            else -> throw UnsupportedOperationException()
        }
        updateNextButtonEnabled()
    }

    /**
     * Validates without an old value and replaces the component's error sets with the result.
     */
    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        if (focusComponent == componentInfo) {
            focusComponent = null
        }
        updateComponentErrors(componentInfo) { _, valueErrors, messageErrors ->
            validate(componentInfo, valueErrors, messageErrors)
        }
    }

    /**
     * Only a required field can change whether the next button is enabled, so optional fields skip
     * that update. oldValue is passed to the validator.
     */
    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        if (componentInfo.required) updateNextButtonEnabled()
        updateComponentErrors(componentInfo) { _, valueErrors, messageErrors ->
            validate(componentInfo, valueErrors, messageErrors, oldValue)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Re-sends screen tracking on every resume once a layout exists. Before that, the load itself
     * sends the first event.
     */
    override fun onResume(owner: LifecycleOwner) {
        val formData = formData.value ?: return
        AnalyticsManager.sendScreenTrackingForForm2(
            getApplication<Application>(),
            formData.trackingScreenName,
            formId
        )
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Setting LayoutLoading releases the wait in the formId setter's loop, which then fetches
     * again.
     */
    fun retryLoadingLayout() {
        _state.value = State.LayoutLoading
    }

    /**
     * Published through viewAction. It stays there until consumeViewAction clears it.
     */
    fun scanBarCode(target: InputTextComponentInfo, availableBarcodeTypes: Int) {
        _viewAction.value = ViewAction.ScanBarcode(target, availableBarcodeTypes)
    }

    /**
     * Checks only top-level required inputs. If one is empty, it posts a send error and stops
     * before any request. An empty formId returns silently. Composite components are expanded into
     * their children, and each child becomes one key with its list of values.
     */
    fun sendInputValues() {
        val formLayoutInfo = formData.value ?: throw IllegalStateException()
        val componentInfoList = formLayoutInfo.pages
            .flatMap { it.rows }
            .flatMap { it.components }
            .filterIsInstance<InputComponentInfo>()
        if (componentInfoList.any { it.required && !it.hasValue() }) {
            _state.postValue(
                State.InputValueSendError(
                    errorMessage = getApplication<Application>().resources.getString(
                        R.string.form2_validation_error_message_required
                    )
                )
            )
            return
        }
        val formId = formId.takeIf { it.isNotEmpty() } ?: return
        _state.value = State.InputValueSending
        val inputValues = getInputItems()
            .flatMap { if (it is CompositeInputComponentInfo) it.inputComponents else listOf(it) }
            .flatMap { info ->
                when (info) {
                    is InputTextComponentInfo -> listOf(
                        Form2Repository.InputValue(info.key, listOf(info.value))
                    )
                    is InputDateComponentInfo.Field -> {
                        // Date parts that do not parse become 0. For example, year "7", month "3"
                        // and day "x" give "0007-03-00". A date without a value is sent as an
                        // empty string.
                        val dateValue = if (info.hasValue()) {
                            String.format(
                                "%04d-%02d-%02d",
                                info.year.toIntOrNull() ?: 0,
                                info.month.toIntOrNull() ?: 0,
                                info.day.toIntOrNull() ?: 0
                            )
                        } else {
                            ""
                        }
                        listOf(Form2Repository.InputValue(info.key, listOf(dateValue)))
                    }
                    is SelectComponentInfo -> listOf(
                        Form2Repository.InputValue(info.key, info.selectionIds)
                    )
                    else -> throw InvalidParameterException()
                }
            }
        // Runs in viewModelScope and reports either InputValueSent or a send error carrying the
        // exception message, which is empty when the message is null.
        viewModelScope.launch {
            try {
                form2Repository.sendInputValues(formId, inputValues)
                _state.postValue(State.InputValueSent)
            } catch (e: Exception) {
                _state.postValue(State.InputValueSendError(e.message.orEmpty()))
            }
        }
        // This is not awaited, so the register event is tracked right after the request starts,
        // whatever its result. It uses the current page's settings on an input screen, or the list
        // page settings on List and Confirm.
        val formData = formData.value ?: return
        when (val screen = screen.value) {
            is Screen.Input -> {
                val pageFrom = formData.pages[screen.index]
                AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                    getApplication<Application>(),
                    pageFrom.eventTrackingSettings.category,
                    pageFrom.eventTrackingSettings.label
                )
            }
            is Screen.List, is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                    getApplication<Application>(),
                    formData.listPageEventTrackingSettings.category,
                    formData.listPageEventTrackingSettings.label
                )
            }
            else -> Unit
        }
    }

    /**
     * Allowed only on an input screen; elsewhere it throws. Replaces any sheet already shown. The
     * sheet is cleared again by the next screen change.
     */
    fun showBottomSheet(
        groupLabels: List<String>,
        adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        multipleSelection: Boolean,
        appearance: BottomSheetAppearance,
        itemAnimator: RecyclerView.ItemAnimator? = null,
        actionChannel: Channel<BottomSheet.Action>? = null
    ) {
        if (_screen.value !is Screen.Input) throw UnsupportedOperationException()
        _bottomSheet.value = BottomSheet(
            groupLabels,
            adapters,
            multipleSelection,
            appearance,
            itemAnimator,
            actionChannel
        )
    }

    /**
     * Allowed only on an input screen; elsewhere it throws. Replaces any view set before.
     */
    fun showKeyboardAccessoryView(view: View) {
        if (_screen.value !is Screen.Input) throw UnsupportedOperationException()
        _keyboardAccessoryView.value = view
    }

    /**
     * The screen changes even when no layout is loaded; only the tracking event needs the layout.
     */
    fun skipFormInput() {
        _screen.value = Screen.Exit(nextScreenUrl = "")
        val formData = formData.value ?: return
        AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(
            getApplication<Application>(),
            formData.listPageEventTrackingSettings.category,
            formData.listPageEventTrackingSettings.label
        )
    }

    /**
     * Uses the last known location when there is one. Otherwise it checks location settings, using
     * the given callback to resolve a ResolvableApiException, and waits for the first update only
     * if that check returns true. Posting a location rebuilds pages with the nearby-shop group.
     */
    fun updateCurrentLocation(checkLocationSettings: suspend (com.google.android.gms.common.api.ResolvableApiException) -> Boolean) {
        viewModelScope.launch {
            val value = locationRepository.getLastLocation()
            if (value != null) {
                currentLocation.postValue(value)
            } else if (locationRepository.checkLocationSettings(checkLocationSettings)) {
                locationRepository
                    .requestLocationUpdates()
                    .first()
                    .let { currentLocation.postValue(it) }
            }
        }
    }

    /**
     * Works only on an input screen showing the page that holds this component, and only when the
     * zip value is exactly 8 characters; otherwise it returns null. On success it returns a copy
     * with the prefecture selection, city and address fields filled in. An empty prefecture gives
     * no selection, and absent address fields stay null. The caller must apply the returned copy.
     */
    suspend fun autoFillAddress(
        addressInputComponentInfo: InputAddressComponentInfo
    ): InputAddressComponentInfo? {
        val screen = _screen.value as? Screen.Input ?: return null
        val index = indexOfComponent(addressInputComponentInfo)
        if (
            index == null ||
            screen.index != index ||
            addressInputComponentInfo.zipCodeFieldInfo.value.length != 8
        ) return null
        // Any failure from the lookup returns null instead of throwing.
        return try {
            val getAddressFlow = flow {
                with(form2Repository.getAddress(addressInputComponentInfo.zipCodeFieldInfo.value)) {
                    emit(
                        addressInputComponentInfo.copy(
                            prefectureFieldInfo = addressInputComponentInfo.prefectureFieldInfo.copy(
                                selectionIds = listOfNotNull(prefecture.ifEmpty { null }).toMutableList()
                            ),
                            cityFieldInfo = addressInputComponentInfo.cityFieldInfo.copy(value = city),
                            address1FieldInfo = addressInputComponentInfo
                                .address1FieldInfo
                                ?.copy(value = address1),
                            address2FieldInfo = addressInputComponentInfo
                                .address2FieldInfo
                                ?.copy(value = address2),
                            address3FieldInfo = addressInputComponentInfo
                                .address3FieldInfo
                                ?.copy(value = address3)
                        )
                    )
                }
            }
            // Gives up with null when the screen changes before the address arrives.
            merge(
                getAddressFlow,
                this.screen.asFlow().drop(1).map { null }
            ).first()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With a current activity, it shows a confirmation dialog and exits only on the positive
     * button. Without one, it exits at once. The close event is tracked right away, before any
     * answer. In the no-activity case the screen is already Exit at that point, so the when below
     * sends nothing.
     */
    fun close() {
        getApplication<BaseApplication>().currentActivity()?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.form2_message_for_exit_confirmation)
                .setPositiveButton(R.string.discard) { _, _ ->
                    _screen.value = Screen.Exit(nextScreenUrl = "")
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        } ?: run {
            _screen.value = Screen.Exit(nextScreenUrl = "")
        }
        val layoutInfo = formData.value ?: return
        when (val currentScreen = screen.value) {
            is Screen.Input -> {
                val page = layoutInfo.pages[currentScreen.index]
                AnalyticsManager.sendEventForForm2Close(
                    getApplication<Application>(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            }
            is Screen.List, is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2Close(
                    getApplication<Application>(),
                    layoutInfo.listPageEventTrackingSettings.category,
                    layoutInfo.listPageEventTrackingSettings.label
                )
            }
            else -> Unit
        }
    }

    /**
     * Does nothing when no sheet is shown or the sheet has no channel. send may suspend until the
     * receiver takes the action, which is why this runs in a coroutine.
     */
    fun collapseBottomSheet() {
        viewModelScope.launch {
            _bottomSheet.value?.actionChannel?.send(BottomSheet.Action.Collapse())
        }
    }
}
