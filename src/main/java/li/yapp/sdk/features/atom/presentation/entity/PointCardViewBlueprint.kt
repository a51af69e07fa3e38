/*
 * Describes a point card whose values stream in through a Flow, where null means still loading and
 * a map means the card can be drawn. Item models the three shapes a loaded card takes, each with
 * its own nested data; PointText pairs the amount with its unit and their styles. The nested
 * Barcode and QRCode classes reuse their outer names, so the barcode and qrCode fields hold the
 * inner classes, the encoded code strings, and outside code names them Item.Barcode.Barcode and
 * Item.QRCode.QRCode.
 */
package li.yapp.sdk.features.atom.presentation.entity

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * A point card: values is null while loading, then the card's values (or an empty map on error).
 */
data class PointCardViewBlueprint(
    val values: Flow<Map<String, String>?>,
    val text: Text,
    val action: Action,
    val actionEventTracking: EventTracking,
) : ViewBlueprint {

    /**
     * What a loaded card shows: a barcode or a QR code with the points, or, for a user who is not
     * logged in, a message with an optional image and button.
     */
    sealed class Item {

        /** A barcode of the card number above the points. */
        data class Barcode(
            val barcode: Barcode,
            val pointText: PointText,
        ) : Item() {
            /** The code the barcode encodes. */
            data class Barcode(val code: String)
        }

        /** A QR code of the card number above the points. */
        data class QRCode(
            val qrCode: QRCode,
            val pointText: PointText,
        ) : Item() {
            /** The code the QR code encodes. */
            data class QRCode(val code: String)
        }

        /** Shown to a user who is not logged in. */
        data class NoLogin(
            val message: Message,
            val image: Image?,
            val button: Button?,
        ) : Item() {
            /**
             * The not-logged-in message and the text style it is drawn with.
             */
            data class Message(val text: String, val appearance: Text)

            /**
             * An optional image with the message: its address, its aspect ratio, its look, and the
             * action and tracking event used when it is tapped.
             */
            data class Image(
                val imageUri: android.net.Uri,
                val aspectRatio: Ratio,
                val appearance: ImageAppearance,
                val action: Action,
                val actionEventTracking: EventTracking,
            )

            /* The getters keep the names the compiled image content lambda (Java) calls. */
            data class ImageAppearance(
                @get:JvmName("getElevation_La96OBg") val elevation: Dp,
                @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
                val noImageBackgroundColor: Int,
            )

            /**
             * An optional button: label, style, tap action and the event recorded for it; the
             * field is named actionAnalytics but holds an EventTracking.
             */
            data class Button(
                val title: String,
                val appearance: ButtonAppearance,
                val action: Action,
                val actionAnalytics: EventTracking,
            )
        }
    }

    /** The points and their unit (e.g. "1,200" and "pt"), drawn on one baseline. */
    data class PointText(
        val pointText: String,
        val pointUnitText: String,
        val appearance: Appearance,
    ) {
        /**
         * How the points line is placed and styled: margin, horizontal alignment, and separate
         * text styles for the amount and for the unit.
         */
        data class Appearance(
            val margin: RectDp,
            val alignment: HorizontalAlignment,
            val text: Text,
            val unitText: Text,
        )
    }
}
