/*
 * Int-to-Int function that ignores its argument and returns the captured value; one built with 8
 * maps 0, 3 and -1 all to 8.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntConstantFunction extends Lambda<Integer> implements Function1<Integer, Integer> {
  public final int $value;

  public IntConstantFunction(int $value) {
    super(1);
    this.$value = $value;
  }

  public final Integer invoke(int it) {
    return Integer.valueOf(this.$value);
  }

  @Override // yi.Function1
  public Integer invoke(Integer num) {
    return invoke(num.intValue());
  }
}
