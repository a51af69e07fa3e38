/*
 * Selection callback for the speed list: it stores the picked speed in the shared speed state,
 * passes it to the caller's onSpeedChanged listener and then sets expanded to false, closing the
 * list.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeedSelectionHandler extends Lambda<Unit> implements Function1<Float, Unit> {
  public final Function1<Float, Unit> $onSpeedChanged;
  public final MutableState<Float> $speedState;
  public final MutableState<Boolean> $expanded;

  public SpeedSelectionHandler(
      Function1<? super Float, Unit> function1, MutableState<Float> mutableState,
      MutableState<Boolean> mutableState2
  ) {
    super(1);
    // The cast narrows the contravariant listener type so it can be stored as a Float-to-Unit
    // function; it is only called with Float values.
    this.$onSpeedChanged = (Function1<Float, Unit>) function1;
    this.$speedState = mutableState;
    this.$expanded = mutableState2;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Float f) {
    invoke(f.floatValue());
    return Unit.INSTANCE;
  }

  /**
   * The speed state is written before the listener runs, and the list is collapsed only after the
   * listener returns; if the listener throws, expanded stays unchanged.
   */
  public final void invoke(float it) {
    MusicChangeSpeedKt.setSpeed(this.$speedState, it);
    this.$onSpeedChanged.invoke(Float.valueOf(it));
    // Selecting a speed collapses the list again
    MusicChangeSpeedKt.setExpanded(this.$expanded, false);
  }
}
