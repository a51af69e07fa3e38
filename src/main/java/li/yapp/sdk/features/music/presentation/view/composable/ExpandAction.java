/*
 * Click callback that sets the captured expanded state to true; repeated taps leave it true and do
 * not toggle it.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExpandAction extends Lambda<Unit> implements Function0<Unit> {
  public final MutableState<Boolean> $expanded;

  public ExpandAction(MutableState<Boolean> mutableState) {
    super(0);
    this.$expanded = mutableState;
  }

  @Override // kotlin.jvm.functions.Function0
  public Unit invoke() {
    perform();
    return Unit.INSTANCE;
  }

  public final void perform() {
    MusicChangeSpeedKt.setExpanded(this.$expanded, true);
  }
}
