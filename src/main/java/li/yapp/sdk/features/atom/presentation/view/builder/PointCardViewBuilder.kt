/*
 * Renders the point card block in Compose from a flow of string key-value pairs. Content collects
 * the card's values starting from null, so the first frames show a centred spinner. An empty map
 * shows the error view. Any other map goes through toItem, which picks the barcode, QR code or
 * no-login form from the keys present and gives it fixed spacing, image ratio and button styling.
 * Taps on barcode and QR cards send a LinkAction with the card's own action and tracking, while
 * the no-login form receives atomInterface for its own taps.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.presentation.entity.EventTracking
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCode
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The point card: a spinner until its values are loaded, then the form they give (barcode, QR
 * code or no-login); a tap on a barcode or QR card opens the card's link. A card that failed to
 * load (no values) shows the point card error.
 */
internal class PointCardViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException, so this builder must only be
        // given point card blueprints.
        val card = blueprint as? PointCardViewBlueprint ?: throw InvalidParameterException(
            "PointCardViewBuilder only supports PointCardViewBlueprint."
        )
        // The initial null is what tells "not loaded yet" apart from an empty map, which stands
        // for a failed load. Each new emission recomposes the card.
        val values by card.values.collectAsState(initial = null)
        // Copied to a local val because a delegated property can't be smart-cast; the branches
        // below rely on loaded being non-null after the first one.
        val loaded = values
        // Built on every composition but attached only to the barcode and QR cards; the no-login
        // card gets no outer click.
        val open = Modifier.clickable {
            atomInterface.event(AtomInterface.Event.LinkAction(card.action, card.actionEventTracking))
        }
        when {
            loaded == null -> Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Must come before toItem, which would otherwise read an empty map as a user who is
            // not logged in.
            loaded.isEmpty() -> PointCardError(modifier)
            else -> when (val item = toItem(loaded, card)) {
                is PointCardViewBlueprint.Item.Barcode -> PointCardBarcode(modifier.then(open), item)
                is PointCardViewBlueprint.Item.QRCode -> PointCardQRCode(modifier.then(open), item)
                is PointCardViewBlueprint.Item.NoLogin -> PointCardNoLogin(modifier, item, atomInterface)
            }
        }
    }

    /**
     * A "code" makes a barcode card ("type" "qrcode": a QR code card) with "point" and "pointUnit";
     * without one the user is not logged in: "message", optional "image" (tap: "image.url") and
     * "button.title" (tap: "button.url").
     */
    private fun toItem(values: Map<String, String>, card: PointCardViewBlueprint): PointCardViewBlueprint.Item {
        // A missing code and an empty one both become "", and either sends toItem to the no-login
        // branch.
        val code = values["code"].orEmpty()
        // Point defaults to "" and unit to "pt". For example, {code: "123", point: "50"} gives
        // "50" and "pt", right-aligned with 16/8/16/16 dp spacing and the card's text style for
        // both.
        val pointText = PointCardViewBlueprint.PointText(
            values["point"].orEmpty(), values["pointUnit"] ?: "pt",
            PointCardViewBlueprint.PointText.Appearance(RectDp(16.dp, 8.dp, 16.dp, 16.dp), HorizontalAlignment.Right, card.text, card.text),
        )
        // Both helpers read the same map. A missing key gives Uri.EMPTY as the link, and the
        // tracking label is the raw URL string (or "") under the card's action category.
        fun action(key: String) = Action(values[key]?.let { Uri.parse(it) } ?: Uri.EMPTY, "", "")
        fun tracking(key: String) = EventTracking(card.actionEventTracking.category, values[key].orEmpty())
        return when {
            // The QR test has to come first. {code: "A1", type: "qrcode"} gives a QR card, while
            // {code: "A1", type: "ean"} or no type at all falls through to a barcode.
            code.isNotEmpty() && values["type"] == "qrcode" ->
                PointCardViewBlueprint.Item.QRCode(PointCardViewBlueprint.Item.QRCode.QRCode(code), pointText)
            code.isNotEmpty() -> PointCardViewBlueprint.Item.Barcode(PointCardViewBlueprint.Item.Barcode.Barcode(code), pointText)
            else -> PointCardViewBlueprint.Item.NoLogin(
                PointCardViewBlueprint.Item.NoLogin.Message(values["message"].orEmpty(), card.text),
                values["image"]?.let {
                    // Present only when "image" exists; it is drawn at 16:9 with a fixed light
                    // grey appearance.
                    PointCardViewBlueprint.Item.NoLogin.Image(
                        Uri.parse(it), Ratio(16f, 9f), PointCardViewBlueprint.Item.NoLogin.ImageAppearance(2.dp, 8.dp, Color.LTGRAY),
                        action("image.url"), tracking("image.url"),
                    )
                },
                values["button.title"]?.let {
                    // Present whenever "button.title" exists, even without "button.url", in which
                    // case the tap target is Uri.EMPTY.
                    PointCardViewBlueprint.Item.NoLogin.Button(
                        it, ButtonAppearance(Background(Color.WHITE, Uri.EMPTY), Border(Color.DKGRAY, RectDp(1.dp, 1.dp, 1.dp, 1.dp), 8.dp), card.text),
                        action("button.url"), tracking("button.url"),
                    )
                },
            )
        }
    }
}
