/*
 * Lays out one horizontal row for a point card's point display: the unit text, an 8 dp gap, then
 * the point value, both aligned on their first text baseline. The row takes weight in an enclosing
 * row, is padded by the barcode's point-text margin after reverseHorizontal(), and arranges its
 * children by the point-text alignment after reverse(). The layout node is emitted step by step:
 * replaceable groups, node creation or reuse, setters for measure policy, density, layout
 * direction and view configuration, then the children and matching end calls. Recomposition is
 * skipped when the incoming flags permit it and the composer is skipping.
 */
package app.pointcard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardCompose;

public final class PointCardContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PointCardViewBlueprint.Item.Barcode barcode;
    public final PointCardViewBlueprint.PointText pointText;

    public PointCardContentLambda(PointCardViewBlueprint.Item.Barcode barcode, PointCardViewBlueprint.PointText pointText) {
        super(2);
        this.barcode = barcode;
        this.pointText = pointText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags whose bits under mask 11 equal 2 and a skipping composer, the previous output
        // is kept; e.g. 2 & 11 is 2 and may skip, while 3 & 11 is 3 and always runs the body.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            boolean composeMarker = ComposerKt.isTraceInProgress();
            Modifier.Companion baseModifier = Modifier.Companion;
            // The height wraps the content, which is centered vertically when the parent offers
            // more space.
            Modifier filled = SizeKt.wrapContentHeight(baseModifier, Alignment.Companion.getCenterVertically(), false);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filled, "<this>");
            // Argument check for the row weight used below
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString().toString();
                throw new IllegalArgumentException(message);
            }
            Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
            // Weight 1 with fill true lets this row take the space left by its siblings in the
            // enclosing row; the margin goes through reverseHorizontal() before it is applied.
            Modifier paddedModifier = ModifierExtKt.padding(RowScopeInstance.INSTANCE.weight(filled, 1.0F, true),
                    this.barcode.getPointText().getAppearance().getMargin().reverseHorizontal());
            PointCardViewBlueprint.PointText text = this.pointText;
            // The arrangement comes from the alignment after reverse(), the same treatment the
            // margin gets above.
            Arrangement.Horizontal composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(text.getAppearance()
                    .getAlignment().reverse());
            composer.startReplaceableGroup(693286680);
            // Children are placed at the top; the baseline alignment applied to each child below
            // overrides this and is what lines up the two texts.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(composeArrangementHorizontal, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // These three locals are read before the node is opened and written into it by the
            // setters below, so the row measures with the current density, direction and view
            // configuration.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 set = LayoutKt.materializerOf(paddedModifier);
            // A composer whose applier is not an Applier cannot host UI nodes; invalidApplier
            // throws before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created with the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Each value is paired with its matching ComposeUiNode setter.
            PointCardCompose.setNode(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PointCardCompose.setNode(composer, density, ComposeUiNode.Companion.getSetDensity());
            PointCardCompose.setNode(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            // The view configuration goes through PointCardCompose.skippableUpdater, and the
            // result is handed to the materializer of paddedModifier together with the composer.
            set.invoke(PointCardCompose.skippableUpdater(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer,
                    Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            Modifier modifier2 = SizeKt.wrapContentSize(baseModifier, Alignment.Companion.getCenter(), false);
            HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstBaseline, "alignmentLine");
            Function1 inspectorInfo2 = InspectableValueKt.getNoInspectorInfo();
            // Both texts align by FirstBaseline, so the unit and the point value sit on one text
            // line even when their font sizes differ.
            Modifier unitModifier = RowScopeInstance.INSTANCE.alignBy(modifier2, firstBaseline);
            String pointUnitText = text.getPointUnitText();
            long unitColor = ColorKt.Color(text.getAppearance().getText().getFont().getColor());
            // Only the size comes from the unit-text font; color, style and weight are taken from
            // the main text font, so the unit differs from the value only in size.
            long unitFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getUnitText().getFont()
                    .getSize_Y_1eIUA());
            int unitFontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            FontWeight unitFontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            ProvidableCompositionLocal localTextStyle = androidx.compose.material.TextKt.getLocalTextStyle();
            TextStyle unitStyle = PointCardCompose.copyTextStyle((TextStyle) composer.consume(localTextStyle), null, Integer.valueOf(4), 4161535);
            PointCardCompose.text(pointUnitText, unitModifier, unitColor, unitFontSize, Integer.valueOf(unitFontStyle), unitFontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0, 65472);
            // Fixed 8 dp gap between the unit and the value.
            SpacerKt.Spacer(PointCardCompose.width(Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))), composer, 0);
            // The value takes the full width left after the unit and the spacer.
            Modifier pointModifier = RowScopeInstance.INSTANCE.alignBy(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), firstBaseline);
            String pointText = text.getPointText();
            long pointColor = ColorKt.Color(text.getAppearance().getText().getFont().getColor());
            long pointFontSize = Sp.getComposeSp_XSAIIZE(text.getAppearance().getText().getFont().getSize_Y_1eIUA());
            int pointFontStyle = FontExtKt.getFontStyle(text.getAppearance().getText().getFont());
            FontWeight pointFontWeight = FontExtKt.getFontWeight(text.getAppearance().getText().getFont());
            // A separate TextStyle is copied from LocalTextStyle for the value, with the same
            // arguments as for the unit.
            TextStyle pointStyle = PointCardCompose.copyTextStyle((TextStyle) composer.consume(localTextStyle), null, Integer.valueOf(4), 4161535);
            PointCardCompose.text(pointText, pointModifier, pointColor, pointFontSize, Integer.valueOf(pointFontStyle), pointFontWeight, null,
                    0L, null, Integer.valueOf(6), 0L, 0, false, 0, 0, null, pointStyle, composer, 0, 0, 64960);
            // These closing calls mirror the opening ones in reverse: the content group, the node,
            // the group opened for the node setup, then the outer row group. Reordering or
            // dropping one leaves the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Keeps the row from the previous composition.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
