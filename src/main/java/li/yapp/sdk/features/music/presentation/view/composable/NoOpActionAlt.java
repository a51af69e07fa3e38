package li.yapp.sdk.features.music.presentation.view.composable;

import li.Unit;

import yi.Function0;

import zi.Lambda;

/**
 * Same as NoOpAction: a zero-argument callback with no effect.
 */
public final class NoOpActionAlt extends Lambda implements Function0<Unit> {
  public static final NoOpActionAlt INSTANCE = new NoOpActionAlt();

  public NoOpActionAlt() {
    super(0);
  }

  @Override // yi.Function0
  public Unit invoke() {
    perform();
    return Unit.INSTANCE;
  }

  public void perform() {
  }
}
