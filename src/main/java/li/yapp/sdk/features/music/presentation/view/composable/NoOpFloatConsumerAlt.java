/*
 * Float callback that discards its argument and returns Unit, like NoOpFloatConsumer; its shared
 * INSTANCE avoids allocation, and a null Float throws on unboxing.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFloatConsumerAlt extends Lambda<Unit> implements Function1<Float, Unit> {
  public static final NoOpFloatConsumerAlt INSTANCE = new NoOpFloatConsumerAlt();

  public NoOpFloatConsumerAlt() {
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
