/*
 * Immutable value types for the app-wide colours, images and flags, with one nested data class per
 * screen element, so equal settings compare equal and any change means a new object. TabBar
 * exposes two sets of names for the same three colours and two flags. The companion's default is a
 * complete value with no images.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

/**
 * The app-wide look set in the CMS (tab bar JSON "appearance" categories): navigation bar,
 * background, lists, tab bar, status bar and the close buttons of pop-up and full-screen windows.
 */
data class ApplicationDesignSettings(
    val navigationBar: NavigationBar,
    val background: Background,
    val list: List,
    val tabBar: TabBar,
    val statusBar: StatusBar,
    val popupWindow: PopupWindow,
    val fullScreenWindow: FullScreenWindow,
) {
    /**
     * Both image Uris are Uri.EMPTY in the default.
     */
    data class NavigationBar(
        val bgUri: Uri,
        val titleUri: Uri,
        @ColorInt val bgColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val itemTitleColor: Int,
    ) {
        /**
         * Back button and progress tint: the colour of the bar's item titles.
         */
        @get:ColorInt
        val backButtonColor: Int
            get() = itemTitleColor
    }

    data class Background(
        val bgUri: Uri,
        @ColorInt val color: Int,
    )

    /**
     * This nested List hides kotlin.collections.List everywhere inside ApplicationDesignSettings,
     * so a collection type used in here needs its full name.
     */
    data class List(
        @ColorInt val titleColor: Int,
        @ColorInt val accessoryColor: Int,
        @ColorInt val bodyColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val borderColor: Int,
        val borderMargin: Dp,
    )

    /**
     * The tab bar: the settings name the tint (bar background), title and selected title
     * colours; the tab bar view reads them as background, icon and selected icon colours.
     */
    data class TabBar(
        @ColorInt val tintColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val selectedItemTitleColor: Int,
        val animationType: TabBarAnimationType,
        val titleHidden: Boolean,
        val titleBold: Boolean,
    ) {
        /**
         * Without the trailing Unit marker, this constructor would have the same parameter types
         * as the primary one and the two would clash. A positional six-argument call picks the
         * primary constructor, so reaching this one takes the textHidden and textBold names. Both
         * set the same fields.
         */
        constructor(
            @ColorInt backgroundColor: Int,
            @ColorInt iconColor: Int,
            @ColorInt selectedIconColor: Int,
            animationType: TabBarAnimationType,
            textHidden: Boolean,
            textBold: Boolean,
            @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
        ) : this(backgroundColor, iconColor, selectedIconColor, animationType, titleHidden = textHidden, titleBold = textBold)

        /**
         * These view-side names only read the primary fields, so the two sets can never disagree;
         * copy and equals use the primary fields alone.
         */
        @get:ColorInt
        val backgroundColor: Int
            get() = tintColor

        @get:ColorInt
        val iconColor: Int
            get() = titleColor

        @get:ColorInt
        val selectedIconColor: Int
            get() = selectedItemTitleColor

        val textHidden: Boolean
            get() = titleHidden

        val textBold: Boolean
            get() = titleBold
    }

    data class StatusBar(
        val style: StatusBarStyleType,
        @ColorInt val backgroundColor: Int,
    )

    /**
     * Pop-up and full-screen windows share this shape, and the default gives both the same
     * translucent black background with a white icon.
     */
    data class CloseButton(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
    )

    data class PopupWindow(val closeButton: CloseButton)

    data class FullScreenWindow(val closeButton: CloseButton)

    companion object {
        /**
         * What is used before the CMS settings arrive.
         */
        @JvmStatic
        val default: ApplicationDesignSettings = ApplicationDesignSettings(
            NavigationBar(Uri.EMPTY, Uri.EMPTY, Color.WHITE, Color.BLACK, Color.BLACK),
            Background(Uri.EMPTY, Color.WHITE),
            List(Color.BLACK, Color.GRAY, Color.DKGRAY, Color.WHITE, Color.LTGRAY, Dp(0f)),
            TabBar(Color.parseColor("#111111"), Color.parseColor("#c0c0c0"), Color.parseColor("#007aff"), TabBarAnimationType.NONE, titleHidden = false, titleBold = false),
            StatusBar(StatusBarStyleType.LIGHT, Color.BLACK),
            PopupWindow(CloseButton(Color.parseColor("#99000000"), Color.WHITE)),
            FullScreenWindow(CloseButton(Color.parseColor("#99000000"), Color.WHITE)),
        )
    }
}
