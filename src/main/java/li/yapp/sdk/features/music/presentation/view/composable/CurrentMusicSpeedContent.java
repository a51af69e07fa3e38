/*
 * Composable content for an AnimatedVisibility block that shows the current playback speed centred
 * in a full-width box. Tapping it sets the shared expanded flag to true. It reads the speed from
 * one captured MutableState and gives StateFulCurrentMusicSpeed a remembered ExpandAction bound to
 * the other, so both states stay shared with the caller that built this lambda. The body opens
 * nested replaceable groups around a box layout node, and it must close the groups and the node in
 * reverse order.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class CurrentMusicSpeedContent extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
  public final MutableState<Boolean> $expanded;
  public final MutableState<Float> $speedState;

  public CurrentMusicSpeedContent(MutableState<Boolean> $expanded$delegate, MutableState<Float> $speedState$delegate) {
    super(3);
    this.$expanded = $expanded$delegate;
    this.$speedState = $speedState$delegate;
  }

  @Override
  public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
    invoke(animatedVisibilityScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
    boolean marker = ComposerKt.isTraceInProgress();
    Alignment alignment = Alignment.Companion.getCenter();
    // Fills the parent's width, then wraps the content at its measured size and centres it within
    // that width; unbounded false keeps the content inside the incoming constraints.
    androidx.compose.ui.Modifier columnAlignedModifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), alignment, false);

    Composer composer = $composer;
    composer.startReplaceableGroup(733328855);
    // The box measure policy uses the same centre alignment, so the child is also centred inside
    // the box.
    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    // Density, layout direction and view configuration come from the composition locals at this
    // point in the tree and are written onto the node below.
    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion.getClass();
    Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
    Function3 materializerOf = LayoutKt.materializerOf(columnAlignedModifier);
    // Layout nodes need a UI applier; any other applier aborts composition.
    if (!(composer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
      throw null;
    }
    composer.startReusableNode();
    // A new layout node is created only while inserting on first composition; on recomposition the
    // existing node is reused.
    if (composer.getInserting()) {
      composer.createNode(factory$iv);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    // Each set call writes to the node only when the value changed; the view configuration goes
    // through the skippable updater, which is handed to the modifier materializer so the modifier
    // chain is applied to the same node.
    ComposeNodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeNodeUpdates.set(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeNodeUpdates.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    materializerOf.invoke(ComposeNodeUpdates.setLastAndSkippableUpdater(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, Integer.valueOf(0));
    composer.startReplaceableGroup(2058660585);

    // The speed is read during composition, so a change to the speed state recomposes this block.
    float $this$Column$iv = MusicChangeSpeedKt.getSpeed(this.$speedState);
    composer.startReplaceableGroup(1157296644);
    // A new ExpandAction is built only when the expanded state object differs from last time or
    // nothing is remembered yet; otherwise the same instance is reused and the callback stays
    // stable across recompositions.
    boolean invalid$iv = composer.changed(this.$expanded);
    Object it$iv = composer.rememberedValue();
    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
      it$iv = new ExpandAction(this.$expanded);
      composer.updateRememberedValue(it$iv);
    }
    composer.endReplaceableGroup();
    MusicChangeSpeedKt.StateFulCurrentMusicSpeed(null, $this$Column$iv, (Function0) it$iv, composer, 0, 1);
    // Closing runs in reverse of opening: the content group, then the node, then the two outer
    // groups; an unbalanced start and end corrupts the composition.
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
  }
}
