/*
 * Gson model of the stamp card: the feed holds the cells as entries, an optional header and
 * footer, and the grid's appearance. Gson builds each class through its no-argument constructor,
 * so a key missing from the JSON keeps the default set here, and snake_case keys are mapped with
 * SerializedName. Color strings are parsed on every read through the shared parseColor, and Insets
 * converts dp to pixels for a given screen. @Keep stops shrinking from renaming the fields Gson
 * matches by name.
 */
package li.yapp.sdk.features.stampcard.data.api

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The stamp card document: a header, the grid of stamp cells (one entry each), a footer with the
 * code reader button, and their appearance.
 */
@Keep
class YLStampcardJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed {
        var id: String = ""
        var title: String = ""
        var updated: String = ""
        var entry: List<Entry> = ArrayList()
        // Null when the JSON has no header; footer likewise.
        var header: Header? = null
        var footer: Footer? = null
        var appearance: GridAppearance = GridAppearance()
    }

    /**
     * One cell: its background, stamp and badge images; a linked cell opens its link once stamped.
     */
    @Keep
    class Entry : YLCommonEntry() {
        var image: Images = Images()

        var analytics: YLAnalyticsEvent? = null

        /**
         * The href of the first link, or null when the link list is empty.
         */
        override val urlLink: String?
            get() = link.firstOrNull()?.href
    }

    @Keep
    class Images {
        var background: Image = Image()
        var stamp: Image = Image()
        var badge: Image = Image()
    }

    @Keep
    class Image {
        var type: String = ""
        var src: String = ""
        /**
         * Width and height stay 0 when absent.
         */
        var size: Size = Size()
    }

    @Keep
    class Size {
        var width: Int = 0
        var height: Int = 0
    }

    @Keep
    class Header {
        var title: String = ""
        var summary: String = ""
        var link: List<YLLink> = ArrayList()
        var content: Content = Content()
        var appearance: TextAppearance = TextAppearance()
    }

    @Keep
    class Footer {
        var title: String = ""
        var appearance: TextAppearance = TextAppearance()
    }

    @Keep
    class Content {
        var type: String = ""
        var src: String = ""

        /**
         * Type "image/png" with src "a.png" gives true; the same type with no src, or type
         * "text/plain", gives false.
         */
        val isImage: Boolean
            get() = type.startsWith("image/") && src.isNotEmpty()
    }

    @Keep
    class TextAppearance {
        @SerializedName("background_color")
        var backgroundColor: String = "#00000000"

        @SerializedName("text_color")
        var textColor: String = "#000000"

        @SerializedName("font_size")
        var textFontSize: Float = 14f

        var padding: Insets = Insets()

        val backgroundColorAsAndroidColor: Int
            get() = parseColor(backgroundColor)

        val textColorAsAndroidColor: Int
            get() = parseColor(textColor)
    }

    @Keep
    class GridAppearance {
        @SerializedName("background_color")
        var backgroundColor: String = "#00000000"

        /**
         * Not range-checked here; 0 or a negative count reaches the reader unchanged.
         */
        @SerializedName("column_number")
        var columnNumber: Int = 3

        var margin: Insets = Insets()

        val backgroundColorAsAndroidColor: Int
            get() = parseColor(backgroundColor)
    }

    /**
     * Insets in dp.
     */
    @Keep
    class Insets {
        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f

        /**
         * In pixels for [context]'s screen.
         */
        fun withDensity(context: Context): Rect {
            // density is the screen's factor from dp to pixels.
            val d = context.resources.displayMetrics.density
            // toInt truncates: left 5f at density 2.75 is 13.75, giving 13 px, while 8f gives
            // exactly 22.
            return Rect((left * d).toInt(), (top * d).toInt(), (right * d).toInt(), (bottom * d).toInt())
        }
    }

    companion object {
        /**
         * Private to the companion but reachable from the nested classes; any RuntimeException,
         * such as IllegalArgumentException for "#12" or an unknown color name, yields
         * Color.TRANSPARENT.
         */
        private fun parseColor(value: String): Int = try {
            Color.parseColor(value)
        } catch (e: RuntimeException) {
            Color.TRANSPARENT
        }
    }
}
