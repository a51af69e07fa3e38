/*
 * Composable content for an AnimatedVisibility block that shows the selectable speeds inside a
 * full-width box centred horizontally. It reads the current speed from the shared speed state and
 * gives MusicSpeedsSelectList a remembered SpeedSelectionHandler. That handler writes the chosen
 * speed back, notifies the caller's onSpeedChanged and collapses the expanded state. The list,
 * states and callback are captured at construction and shared with the code that created this
 * lambda, and the group and node calls must stay balanced.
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

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class MusicSpeedSelectContent extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
  public final List<Float> $speeds;
  public final MutableState<Float> $speedState;
  public final Function1<Float, Unit> $onSpeedChanged;
  public final MutableState<Boolean> $expanded;

  /**
   * The parameters are raw types, so the order of the two states is not type-checked: the first is
   * kept as the speed state and the second as the expanded flag.
   */
  public MusicSpeedSelectContent(
      int i, MutableState mutableState, MutableState mutableState2, List list,
      Function1 function1) {
    super(3);
    this.$speeds = list;
    this.$speedState = mutableState;
    this.$onSpeedChanged = function1;
    this.$expanded = mutableState2;
  }

  @Override
  public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
    invoke(animatedVisibilityScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
    boolean marker = ComposerKt.isTraceInProgress();
    // Takes the full width, then wraps the content and centres it within that width.
    androidx.compose.ui.Modifier alignedColumnModifier = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), Alignment.Companion.getCenter(), false);

    Composer composer = $composer;
    composer.startReplaceableGroup(733328855);
    // The box aligns its child to the top start; the horizontal centring comes from the modifier
    // above.
    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    // Locals are read here and pushed onto the node below, so layout uses the values current at
    // this point in the tree.
    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion.getClass();
    Function0<ComposeUiNode> factory$iv = ComposeUiNode.Companion.getConstructor();
    Function3 materializerOf = LayoutKt.materializerOf(alignedColumnModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
      throw null;
    }
    composer.startReusableNode();
    // A node is created on first insertion and reused on recomposition.
    if (composer.getInserting()) {
      composer.createNode(factory$iv);
    } else {
      composer.useNode();
    }
    composer.disableReusing();
    // Node properties are written only when they changed; the materializer then applies the
    // modifier chain to this node.
    ComposeNodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
    ComposeNodeUpdates.set(composer, density, ComposeUiNode.Companion.getSetDensity());
    ComposeNodeUpdates.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
    materializerOf.invoke(ComposeNodeUpdates.setLastAndSkippableUpdater(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, Integer.valueOf(0));
    composer.startReplaceableGroup(2058660585);

    // Reading the speed here ties recomposition of this block to the speed state.
    float $this$Column$iv = MusicChangeSpeedKt.getSpeed(this.$speedState);
    composer.startReplaceableGroup(1618982084);
    // The non-short-circuit | makes changed() run for all three keys, because each call records
    // its key in the composer; the handler is rebuilt if any of the speed state, the listener or
    // the expanded state differs from last time.
    boolean invalid$iv = composer.changed(this.$speedState) | composer.changed(this.$onSpeedChanged) | composer.changed(this.$expanded);
    Object it$iv = composer.rememberedValue();
    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
      it$iv = new SpeedSelectionHandler(this.$onSpeedChanged, this.$speedState, this.$expanded);
      composer.updateRememberedValue(it$iv);
    }
    composer.endReplaceableGroup();
    // The speed list is passed through unchanged, along with the current speed and the remembered
    // selection callback.
    MusicChangeSpeedKt.MusicSpeedsSelectList(this.$speeds, $this$Column$iv, null, (Function1) it$iv, composer, 8, 4);
    // Groups and the node close in reverse order of opening.
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
  }
}
