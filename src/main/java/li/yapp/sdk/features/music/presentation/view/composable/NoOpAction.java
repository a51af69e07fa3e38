/*
 * Zero-argument callback that does nothing; its single shared INSTANCE fits wherever a callback is
 * required but no action is wanted.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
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
