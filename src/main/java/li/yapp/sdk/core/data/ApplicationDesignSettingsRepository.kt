/*
 * Turns a flat map of string design settings into one ApplicationDesignSettings value and
 * publishes it through a StateFlow that starts out null. Until setApplicationDesignSettings has
 * run, get suspends, getOrNull returns null and observe emits nothing. Each call builds a complete
 * new value and replaces the old one. Missing keys fall back to 0 colours, Uri.EMPTY, NONE/LIGHT
 * enum values or false flags, except the close-button colours, which fall back to
 * ApplicationDesignSettings.default.
 */
package li.yapp.sdk.core.data

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import li.yapp.sdk.constant.Constants
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.util.getDp

class ApplicationDesignSettingsRepository {

    /**
     * Null means settings have not been set yet; a StateFlow keeps only the latest value and does
     * not emit a value equal to the current one.
     */
    private val designSettingsState = MutableStateFlow<ApplicationDesignSettings?>(null)

    // Suspends until design settings have been set
    suspend fun get(): ApplicationDesignSettings {
        // If settings are already present, first() returns them at once; otherwise it waits for
        // the first non-null assignment.
        return observe().first()
    }

    /**
     * Non-suspending snapshot for callers that cannot wait; it returns null before the first set.
     */
    fun getOrNull(): ApplicationDesignSettings? {
        return designSettingsState.value
    }

    /**
     * A collector gets the current settings immediately if they are set, then each later
     * replacement.
     */
    fun observe(): Flow<ApplicationDesignSettings> {
        return designSettingsState.filterNotNull()
    }

    /**
     * Color.parseColor throws on a malformed colour, and toInt throws on non-numeric animation or
     * status-bar values. In either case the call fails before the assignment at the end, so the
     * previously published settings stay in place.
     */
    fun setApplicationDesignSettings(settings: HashMap<String, String>) {
        val navigationBar = ApplicationDesignSettings.NavigationBar(
            bgUri = settings.getUriOrEmpty(Constants.COLOR_KEY_NAVIGATION_BAR_IMAGE_BACKGROUND),      // ToolBarの背景画像(バナー画像)
            titleUri = settings.getUriOrEmpty(Constants.COLOR_KEY_NAVIGATION_BAR_IMAGE_TITLE),
            bgColor = settings.getColorOrDefault(Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND, 0),   // ToolBarの背景色
            titleColor = settings.getColorOrDefault(Constants.COLOR_KEY_NAVIGATION_BAR_TITLE, 0), // タイトルの文字色
            itemTitleColor = settings.getColorOrDefault(Constants.COLOR_KEY_NAVIGATION_BAR_ITEM_TITLE, 0)
        )
        val background = ApplicationDesignSettings.Background(
            bgUri = settings.getUriOrEmpty(Constants.IMAGE_KEY_BACKGROUND), // 背景画像用Uri
            color = settings.getColorOrDefault(Constants.COLOR_KEY_TABLEVIEW_BACKGROUND, 0) // 背景のColor
        )

        // These list values are computed up front and passed into ApplicationDesignSettings.List
        // below.
        val listTitleColor = settings.getColorOrDefault(Constants.COLOR_KEY_LIST_TITLE, 0)
        val listAccessoryColor = settings.getColorOrDefault(Constants.COLOR_KEY_LIST_ACCESSORY, 0)
        val listBodyColor = settings.getColorOrDefault(Constants.COLOR_KEY_LIST_BODY, 0)
        val listBackgroundColor = settings.getColorOrDefault(Constants.COLOR_KEY_LIST_BACKGROUND, 0)
        val listBorderColor = settings.getColorOrDefault(Constants.COLOR_KEY_LIST_BORDER, 0)
        val listRawMargin = settings.get(Constants.DIMEN_KEY_LIST_BORDER_HEIGHT)
        // An absent or non-numeric margin becomes 0f before conversion; for example, "1.5" becomes
        // getDp(1.5f) and "abc" becomes getDp(0f).
        val listMargin = getDp(listRawMargin?.toFloatOrNull() ?: 0f)

        val tabBar = ApplicationDesignSettings.TabBar(
            tintColor = settings.getColorOrDefault(Constants.COLOR_KEY_TABBAR_TINT, 0),
            titleColor = settings.getColorOrDefault(Constants.COLOR_KEY_TABBAR_TEXT, 0),
            selectedItemTitleColor = settings.getColorOrDefault(Constants.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE, 0),
            animationType = when (settings.get(Constants.ANIMATION_TYPE_KEY_TABBAR)?.toInt()) {
                // For example, "1" gives SCALE, while "0", "7" or a missing key all give NONE.
                0 -> TabBarAnimationType.NONE
                1 -> TabBarAnimationType.SCALE
                else -> TabBarAnimationType.NONE
            },
            titleHidden = when (settings.get(Constants.BOOLEAN_KEY_TABBAR_TEXT_HIDDEN)) {
                "true" -> true
                "false" -> false
                else -> false
            },
            titleBold = when (settings.get(Constants.BOOLEAN_KEY_TABBAR_TEXT_BOLD)) {
                "true" -> true
                "false" -> false
                else -> false
            }
        )

        val list = ApplicationDesignSettings.List(
            titleColor = listTitleColor,
            accessoryColor = listAccessoryColor,
            bodyColor = listBodyColor,
            backgroundColor = listBackgroundColor,
            borderColor = listBorderColor,
            borderMargin = listMargin
        )

        // The status-bar background reads the navigation-bar background key, so both areas always
        // get the same colour.
        val statusbar = ApplicationDesignSettings.StatusBar(
            style = when (settings.get(Constants.STYLE_KEY_STATUS_BAR)?.toInt()) {
                0 -> StatusBarStyleType.LIGHT
                // For example, "1" gives DARK, while "0", "2" or a missing key all give LIGHT.
                1 -> StatusBarStyleType.DARK
                else -> StatusBarStyleType.LIGHT
            },
            backgroundColor = settings.getColorOrDefault(
                Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND, 0
            )
        )

        // Unlike the colours above, a missing close-button colour falls back to the matching
        // colour in ApplicationDesignSettings.default rather than 0.
        val popupWindow = ApplicationDesignSettings.PopupWindow(
            closeButton = ApplicationDesignSettings.CloseButton(
                backgroundColor = settings.getColorOrDefault(
                    Constants.COLOR_KEY_POPUP_CLOSE_BUTTON_BACKGROUND,
                    ApplicationDesignSettings.default.popupWindow.closeButton.backgroundColor
                ),
                iconColor = settings.getColorOrDefault(
                    Constants.COLOR_KEY_POPUP_CLOSE_BUTTON_ICON,
                    ApplicationDesignSettings.default.popupWindow.closeButton.iconColor
                )
            )
        )

        val fullScreenWindow = ApplicationDesignSettings.FullScreenWindow(
            closeButton = ApplicationDesignSettings.CloseButton(
                backgroundColor = settings.getColorOrDefault(
                    Constants.COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_BACKGROUND,
                    ApplicationDesignSettings.default.fullScreenWindow.closeButton.backgroundColor
                ),
                iconColor = settings.getColorOrDefault(
                    Constants.COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_ICON,
                    ApplicationDesignSettings.default.fullScreenWindow.closeButton.iconColor
                )
            )
        )

        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        val applicationDesignSettings = ApplicationDesignSettings(
            navigationBar,
            background,
            list,
            tabBar,
            statusbar,
            popupWindow,
            fullScreenWindow
        )

        // Assigning a new value notifies observe() collectors and resumes any coroutine suspended
        // in get().
        designSettingsState.value = applicationDesignSettings
    }

    /**
     * A null map or an absent key yields defaultColor. A present value such as "#c0c0c0" is parsed
     * into an ARGB Int, while a string parseColor cannot read, such as "red1", throws out of this
     * call.
     */
    private fun HashMap<String, String>?.getColorOrDefault(key: String, @ColorInt defaultColor: Int): Int {
        return this?.get(key)?.let { Color.parseColor(it) } ?: defaultColor
    }

    /**
     * An absent key yields Uri.EMPTY rather than null, so callers never receive a nullable Uri.
     */
    private fun HashMap<String, String>?.getUriOrEmpty(key: String): Uri {
        return this?.get(key)?.let {
            try {
                Uri.parse(it)
            } catch (e: Exception) {
                null
            }
        } ?: Uri.EMPTY
    }
}
