/*
 * Float callback that ignores its argument; the shared INSTANCE fits a speed-change parameter when
 * no listener is needed, though a null Float still throws on unboxing.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFloatConsumer extends Lambda<Unit> implements Function1<Float, Unit> {
  public static final NoOpFloatConsumer INSTANCE = new NoOpFloatConsumer();

  public NoOpFloatConsumer() {
    super(1);
  }

  @Override // yi.Function1
  public Unit invoke(Float f) {
    invoke(f.floatValue());
    return Unit.INSTANCE;
  }

  public void invoke(float it) {
  }
}
