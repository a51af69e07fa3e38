/*
 * Renders the slot content of a SubcomposeAsyncImage for a no-login image, choosing what to draw
 * from the painter's current loading state. One shadowed, rounded-corner modifier built from the
 * image appearance is shared by the loaded image and the fallback placeholder. While loading,
 * inspection mode shows the placeholder and otherwise a full-width spacer reserves the space. An
 * error shows the placeholder, and an empty or unrecognised state draws nothing. Each branch opens
 * its own keyed replaceable group so the composer can tell which branch produced the earlier
 * output.
 */
package app.pointcard;

import androidx.compose.ui.platform.InspectionModeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardCompose;

import androidx.compose.runtime.ComposerKt;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import coil.compose.AsyncImagePainter;

import coil.compose.SubcomposeAsyncImageScope;

import androidx.compose.foundation.layout.SizeKt;

public final class NoLoginImageContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final PointCardViewBlueprint.Item.NoLogin.Image image;

    public NoLoginImageContentLambda(PointCardViewBlueprint.Item.NoLogin.Image noLoginImage) {
        super(3);
        this.image = noLoginImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null receiver scope fails here with an exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
        // When the caller supplied nothing for the scope in the bits under mask 14, the composer
        // is asked whether the scope changed: 4 is added if it did, 2 if not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Drawing is skipped only when the masked flags equal 18 and the composer allows skipping.
        // E.g. an incoming 16 with an unchanged scope becomes 18, and 18 & 91 is 18, so a skipping
        // composer jumps to the group end; an incoming 0 gives 2, which is not 18, so the body
        // runs.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            boolean composeMarker = ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            // Elevation and corner radius come from the image appearance and are converted to
            // Compose Dp; the success and placeholder branches both use this modifier, so they
            // share shape and shadow.
            androidx.compose.ui.Modifier imageModifier = PointCardCompose.shadow(baseModifier, PointCardCompose.composeDp(this.image.getAppearance().getElevation_La96OBg()), PointCardCompose.roundedCornerShape(PointCardCompose.composeDp(this.image.getAppearance().getCornerRadius_La96OBg())), true);
            // Content depends on the current loading state of the image
            AsyncImagePainter.State state = scope.getPainter().getState();
            if (kotlin.jvm.internal.Intrinsics.areEqual(state, AsyncImagePainter.State.Empty.INSTANCE)) {
                composer.startReplaceableGroup(1657154365);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Loading) {
                composer.startReplaceableGroup(1657154424);
                // In inspection mode, as in tooling previews, a visible placeholder is drawn
                // instead of an empty spacer.
                if (((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
                    composer.startReplaceableGroup(1657154479);
                    PointCardViewBlueprint.Item.NoLogin.Image noLoginImage = this.image;
                    PointCardCompose.atomNoImage(imageModifier, androidx.compose.ui.graphics.ColorKt.Color(noLoginImage.getAppearance().getNoImageBackgroundColor()), noLoginImage.getAspectRatio(), composer, 0, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1657154821);
                    // The spacer fills the width and uses the width ratio as its aspect ratio, so
                    // it takes up height while the image is still loading.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(baseModifier, 1.0f), this.image.getAspectRatio().getWidthRatio(), false), composer, 0);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceableGroup(1657155170);
                // The scope's flag bits under mask 14 are forwarded so the content call sees
                // whether the scope changed.
                coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, imageModifier, null, null, null, null, 0.0f, null, false, composer, intValue & 14, 254);
                composer.endReplaceableGroup();
            } else if (state instanceof AsyncImagePainter.State.Error) {
                composer.startReplaceableGroup(1657155337);
                PointCardViewBlueprint.Item.NoLogin.Image noLoginImage = this.image;
                // Errors fall back to the same placeholder as the inspection-mode loading branch,
                // filled with the appearance's no-image background color.
                PointCardCompose.atomNoImage(imageModifier, androidx.compose.ui.graphics.ColorKt.Color(noLoginImage.getAppearance().getNoImageBackgroundColor()), noLoginImage.getAspectRatio(), composer, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1657155584);
                composer.endReplaceableGroup();
            }
        } else {
            // Keeps the output of the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
