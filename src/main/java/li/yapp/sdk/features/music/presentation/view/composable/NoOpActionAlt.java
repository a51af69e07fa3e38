/*
 * Shared do-nothing zero-argument callback that behaves like NoOpAction; invoking it only returns
 * Unit.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpActionAlt extends Lambda<Unit> implements Function0<Unit> {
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
