/*
 * Lays out the point card for a user who is not logged in: a padded column of the message, an
 * optional image and an optional button. Taps go through click-handler objects built from the
 * shared AtomInterface and remembered per item, so recompositions reuse the same handler. The
 * image records its loaded size and then takes its own shape instead of the blueprint's ratio. The
 * underscore-named functions expose the private composables under fixed JVM names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import li.yapp.sdk.features.atom.presentation.view.builder.widthRatioOr
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import app.pointcard.NoLoginButtonClickHandler
import app.pointcard.NoLoginImageClickHandler
import app.pointcard.NoLoginImageContentLambda
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as TextAppearance
import li.yapp.sdk.features.atom.presentation.entity.EventTracking
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The card of a user who is not logged in: the message, then the image and the button (each
 * optional); a tap on the image or the button opens its link.
 */
@Composable
fun PointCardNoLogin(
    modifier: Modifier = Modifier,
    noLogin: PointCardViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface,
) {
    // The 16 dp padding wraps all three parts; the spacers only separate parts that are present.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp.composeDp)) {
        Text(message = noLogin.message)
        // A null image or button leaves out both the part and its 12 dp spacer, so no stray gap
        // remains.
        noLogin.image?.let {
            Spacer(Modifier.padding(top = 12.dp.composeDp))
            Image(image = it, atomInterface = atomInterface)
        }
        noLogin.button?.let {
            Spacer(Modifier.padding(top = 12.dp.composeDp))
            Button(button = it, atomInterface = atomInterface)
        }
    }
}

@Composable
private fun Text(message: PointCardViewBlueprint.Item.NoLogin.Message) {
    // Full width, so the text's own alignment in its appearance decides where it sits.
    AtomText(modifier = Modifier.fillMaxWidth(), appearance = message.appearance, text = message.text)
}

/**
 * The image at its aspect ratio, with the appearance's elevation and corners; a placeholder of the
 * no-image colour on error (and in previews while loading), drawn by [NoLoginImageContentLambda].
 */
@Composable
private fun Image(image: PointCardViewBlueprint.Item.NoLogin.Image, atomInterface: AtomInterface) {
    // Keyed on both the interface and the image, so a change to either builds a fresh handler;
    // otherwise taps reuse the same one.
    val onClick = remember(atomInterface, image) { NoLoginImageClickHandler(atomInterface, image) }
    val content = remember(image) { NoLoginImageContentLambda(image) }
    // Reset to Unspecified whenever the image changes, so a new image starts at the blueprint's
    // ratio rather than the old image's shape.
    var size by remember(image) { mutableStateOf(Size.Unspecified) }
    // onState stores the painter's intrinsic size, or Unspecified when there is no painter. The
    // changed size recomposes the aspect ratio in the modifier with the loaded image's own shape.
    SubcomposeAsyncImage(
        model = image.imageUri,
        contentDescription = null,
        // As tall as the image's own shape at the full width (the appearance's ratio until it is loaded):
        // an image free to fill a bounded height took all of it, leaving the button no room.
        modifier = Modifier.fillMaxWidth().aspectRatio(size.widthRatioOr(image.aspectRatio.widthRatio)).clickable { onClick.invoke() },
        onState = { size = it.painter?.intrinsicSize ?: Size.Unspecified },
    ) {
        // The compiled content lambda picks what to draw from the painter's state.
        content.invoke(this, currentComposer, 0)
    }
}

@Composable
private fun Button(button: PointCardViewBlueprint.Item.NoLogin.Button, atomInterface: AtomInterface) {
    // Same pattern as the image: the handler is remembered per interface and button, and
    // AtomButton gets a lambda that calls it.
    val onClick = remember(atomInterface, button) { NoLoginButtonClickHandler(atomInterface, button) }
    AtomButton(
        modifier = Modifier.fillMaxWidth(),
        title = button.title,
        iconSrc = Uri.EMPTY,
        appearance = button.appearance,
        onClick = { onClick.invoke() },
    )
}

@Preview
@Composable
private fun PointCardNoLoginPreview() {
    val text = TextAppearance(Font(-16777216, Sp(14f), false), 0, TextAppearance.Align.CENTER)
    val action = Action(Uri.EMPTY, "", "")
    val eventTracking = EventTracking("", "")
    // Every optional slot is filled, so the preview shows message, image and button together; the
    // empty image Uri leaves the image area to its placeholder at 16:9.
    PointCardNoLogin(
        noLogin = PointCardViewBlueprint.Item.NoLogin(
            message = PointCardViewBlueprint.Item.NoLogin.Message("Log in to show your card.", text),
            image = PointCardViewBlueprint.Item.NoLogin.Image(
                imageUri = Uri.EMPTY,
                aspectRatio = Ratio(16f, 9f),
                appearance = PointCardViewBlueprint.Item.NoLogin.ImageAppearance(2.dp, 8.dp, -3355444),
                action = action,
                actionEventTracking = eventTracking,
            ),
            button = PointCardViewBlueprint.Item.NoLogin.Button(
                title = "Log in",
                appearance = ButtonAppearance(
                    background = Background(-1, Uri.EMPTY),
                    border = Border(-12303292, RectDp(1.dp, 1.dp, 1.dp, 1.dp), 8.dp),
                    text = text,
                ),
                action = action,
                actionAnalytics = eventTracking,
            ),
        ),
        atomInterface = object : AtomInterface {
            // Events are dropped, so taps in the preview do nothing.
            override fun event(event: AtomInterface.Event) = Unit
        },
    )
}

/* Called by the compiled restart lambdas (Java), which cannot reach the private composables. */

@Composable
@JvmName("_access\$Text")
internal fun pointCardNoLoginTextAccess(message: PointCardViewBlueprint.Item.NoLogin.Message) = Text(message)

@Composable
@JvmName("_access\$Image")
internal fun pointCardNoLoginImageAccess(image: PointCardViewBlueprint.Item.NoLogin.Image, atomInterface: AtomInterface) =
    Image(image, atomInterface)

@Composable
@JvmName("_access\$Button")
internal fun pointCardNoLoginButtonAccess(button: PointCardViewBlueprint.Item.NoLogin.Button, atomInterface: AtomInterface) =
    Button(button, atomInterface)

@Composable
@JvmName("_access\$Preview")
internal fun pointCardNoLoginPreviewAccess() = PointCardNoLoginPreview()
