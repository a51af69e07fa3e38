/*
 * Defines the string keys that name entries in the design-settings map, along with default colour
 * strings, shared directory and cache names, volume levels, cache size limits and delays. Keys
 * marked internal are visible only inside this module, while the others are public. Everything
 * except the ApiName names sits in the companion object, so callers reach it as Constants.NAME.
 */
package li.yapp.sdk.constant

class Constants {

    companion object {
        // Key
        internal const val COLOR_KEY_NAVIGATION_BAR_BACKGROUND = "navigationbar-background-color"
        /**
         * Unlike the colour keys around it, this key and the title key below hold image locations,
         * which the repository parses as a Uri rather than a colour.
         */
        internal const val COLOR_KEY_NAVIGATION_BAR_IMAGE_BACKGROUND = "navigationbar-background"
        internal const val COLOR_KEY_NAVIGATION_BAR_IMAGE_TITLE = "navigationbar-title"
        internal const val COLOR_KEY_NAVIGATION_BAR_ITEM_TITLE = "navigationbar-back-item-title-color"
        internal const val COLOR_KEY_NAVIGATION_BAR_TITLE = "navigationbar-title-color"
        internal const val COLOR_KEY_NAVIGATION_BAR_TITLE_SHADOW = "navigationbar-title-shadow-color"

        internal const val COLOR_KEY_TABLEVIEW_BACKGROUND = "tableview-background-color"

        /**
         * This key is also read as a Uri, not a colour.
         */
        internal const val IMAGE_KEY_BACKGROUND = "tableview-background"

        internal const val COLOR_KEY_LIST_BODY = "tableviewcell-detailtext-color"
        internal const val COLOR_KEY_LIST_BACKGROUND = "tableviewcell-background-color"
        internal const val COLOR_KEY_LIST_ACCESSORY = "tableviewcell-accessorytext-color"
        internal const val COLOR_KEY_LIST_TITLE = "tableviewcell-text-color"
        internal const val COLOR_KEY_LIST_BORDER = "tableviewcell-border-color"
        /**
         * The value is parsed as a float and converted through getDp, so it is a plain number, not
         * a colour.
         */
        internal const val DIMEN_KEY_LIST_BORDER_HEIGHT = "tableviewcell-margin"

        internal const val COLOR_KEY_TABBAR_TEXT = "tabbar-title-color"
        internal const val COLOR_KEY_TABBAR_TINT = "tabbar-tint-color"
        internal const val COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE = "tabbar-selected-item-title-color"

        /**
         * The value is read as an integer: 1 selects SCALE, and 0, absent or any other number
         * selects NONE.
         */
        internal const val ANIMATION_TYPE_KEY_TABBAR = "tabbar-animation-style-on-tapped"
        /**
         * The value is read as an integer: 1 selects DARK, and 0, absent or any other number
         * selects LIGHT.
         */
        internal const val STYLE_KEY_STATUS_BAR = "statusbar-style"

        /**
         * The value is matched case-sensitively against "true"; anything else, including "TRUE" or
         * an absent key, counts as false.
         */
        internal const val BOOLEAN_KEY_TABBAR_TEXT_HIDDEN = "tabbar-not-show-tabbar-text"
        internal const val BOOLEAN_KEY_TABBAR_TEXT_BOLD = "tabbar-title-bold"

        internal const val COLOR_KEY_POPUP_CLOSE_BUTTON_ICON = "popup-display-icon-color"
        internal const val COLOR_KEY_POPUP_CLOSE_BUTTON_BACKGROUND = "popup-display-button-background"

        internal const val COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_ICON = "full-screen-display-icon-color"
        internal const val COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_BACKGROUND = "full-screen-display-button-background"

        // Checkbox settings
        internal const val DEBUG_CHECKBOX_KEY = "debug_use_request_cache_only"

        /**
         * These are #RRGGBB hex strings, the form that Color.parseColor accepts.
         */
        const val COLOR_TABBAR_TINT = "#111111"
        const val COLOR_TABBAR_TITLE = "#c0c0c0"
        const val COLOR_TABBAR_SELECTED_IMAGE_TITLE = "#007aff"

        const val DIRECTORY_SHARED_IMAGES = "images"
        const val DIRECTORY_SHARED_VIDEOS = "videos"

        const val LOTTIE_HEART_ON = "lottie_heart_on.json"
        const val LOTTIE_HEART_OFF = "lottie_heart_off.json"

        // Time Zone
        const val TIME_ZONE_ID_JAPAN = "Asia/Tokyo"

        // Volume
        const val VOLUME_AR_VIDEO = 1.0f
        /**
         * Volumes are float levels from 0.0f to 1.0f, so 0.0f means silent and 1.0f means full
         * level.
         */
        const val VOLUME_AUTH_VIDEO = 0.0f
        const val VOLUME_POINT_CARD_VIDEO = 0.0f
        const val VOLUME_VIDEO = 0.0f
        const val VOLUME_MUSIC = 1.0f

        // Cache
        const val CACHE_DIR_API_REQUEST = "request_cache"
        const val CACHE_DIR_VIDEO_ROOT = "video"
        const val CACHE_DIR_VIDEO = "video_cache"
        const val CACHE_DIR_AR_VIDEO = "ar_video_cache"
        const val CACHE_DIR_AUTH_VIDEO = "login_video_cache"
        const val CACHE_DIR_POINT_CARD_VIDEO = "point_card_video_cache"
        const val CACHE_DIR_MUSIC = "music_cache"
        const val CACHE_DIR_TMP = "tmp"
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB); the product is computed in Int and
         * still fits before it is widened to Long.
         */
        const val MAX_SIZE_VIDEO_CACHE_FILE: Long = 100 * 1024 * 1024
        /**
         * The L suffix makes the whole product Long: 1024 × 1024 × 1024 = 1,073,741,824 bytes (1
         * GiB).
         */
        const val MAX_SIZE_VIDEO_CACHE_DIR: Long = 1024L * 1024 * 1024

        // Delay millis
        const val DELAY_MILLIS_500 = 500L
        /**
         * All delay values are in milliseconds.
         */
        const val DELAY_MILLIS_1000 = 1000L
        const val DELAY_MILLIS_1500 = 1500L
    }

    // ApiName
    object ApiName {
        /**
         * These constants sit in a nested object rather than the companion, so they are reached as
         * Constants.ApiName.CUSTOM.
         */
        const val CUSTOM = "custom"
        const val POINT_CARD2 = "pointcard2"
    }
}
