package li.yapp.sdk.features.music.presentation.view.composable;

import g0.MutableState;

import li.Unit;

import yi.Function0;

import zi.Lambda;

/**
 * Opens the speed list by setting the expanded flag to true; it never sets it back to false.
 */
public final class ExpandAction extends Lambda implements Function0<Unit> {
  public final MutableState<Boolean> $expanded;

  public ExpandAction(MutableState<Boolean> mutableState) {
    super(0);
    this.$expanded = mutableState;
  }

  @Override // yi.Function0
  public Unit invoke() {
    perform();
    return Unit.INSTANCE;
  }

  public final void perform() {
    MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$2(this.$expanded, true);
  }
}
