/*
 * Same behaviour as IntConstantFunction: the argument is unboxed and discarded, and the captured
 * value is returned boxed; a null argument throws.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IntConstantFunctionAlt extends Lambda<Integer> implements Function1<Integer, Integer> {
  public final int $value;

  public IntConstantFunctionAlt(int $value) {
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
