package li.yapp.sdk.features.music.presentation.view.composable;

import li.Unit;

import yi.Function1;

import zi.Lambda;

/**
 * Same as NoOpFloatConsumer: takes a float and ignores it.
 */
public final class NoOpFloatConsumerAlt extends Lambda implements Function1<Float, Unit> {
  public static final NoOpFloatConsumerAlt INSTANCE = new NoOpFloatConsumerAlt();

  public NoOpFloatConsumerAlt() {
    super(1);
  }

  @Override // yi.Function1
  public Unit invoke(Float f) {
    // A null Float fails here on unboxing before the empty body runs.
    invoke(f.floatValue());
    return Unit.INSTANCE;
  }

  public void invoke(float it) {
  }
}
