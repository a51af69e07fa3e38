package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.n1_2;

import cc.d0_2;

import com.salesforce.marketingcloud.analytics.o;

import g0.Applier;
import g0.Composer;
import g0.MutableState;
import g0.f0_2;
import g0.f0_2$b;

import java.util.List;

import k1.MeasurePolicy;

import li.Unit;

import m1.a0_2$a;

import w.BoxKt;
import w.h1_2;

import yi.Function1;
import yi.Function3;

import zi.Intrinsics;
import zi.Lambda;

import d2.Density;
import d2.LayoutDirection;
import q.AnimatedVisibilityScope;

/**
 * Body of the animated block that shows the selectable speeds inside an aligned box.
 */
public final class MusicSpeedSelectContent extends Lambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
  public final List<Float> $speeds;
  public final MutableState<Float> $speedState;
  public final Function1<Float, Unit> $onSpeedChanged;
  public final MutableState<Boolean> $expanded;

  public MusicSpeedSelectContent(
      int i, MutableState mutableState, MutableState mutableState2, List list,
      Function1 function1) {
    super(3);
    this.$speeds = list;
    this.$speedState = mutableState;
    this.$onSpeedChanged = function1;
    this.$expanded = mutableState2;
  }

  @Override
  public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
    invoke(animatedVisibilityScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
    // Throws when the receiver scope is null.
    Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
    f0_2$b marker = f0_2.a_5;
    s0.f_2 alignedColumnModifier = h1_2.l(h1_2.e(), s0.a_2.a_3.e, 2);

    Composer composer = $composer;
    // The numbers passed to composer.e are group keys; each must stay paired with its matching
    // composer.B or composer.C call below, or the group structure breaks.
    composer.e(733328855);
    MeasurePolicy measurePolicy = BoxKt.c(s0.a_2.a_3.a, false, composer);
    composer.e(-1323940314);
    Density density = (Density) composer.q(n1_2.e_3);
    LayoutDirection layoutDirection = (LayoutDirection) composer.q(n1_2.k_3);
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.q(n1_2.p_3);
    m1.g_2.S.getClass();
    a0_2$a factory$iv = m1.g_2.a_2.b_4;
    n0.a_2 materializerOf = k1.q_2.b(alignedColumnModifier);
    // A node can only be emitted when the composer's applier is an Applier; otherwise this throws.
    if (!(composer.s() instanceof Applier)) {
      fe.a_2.n();
      throw null;
    }
    composer.o();
    // While inserting, the factory creates a fresh node; on recomposition the existing node is
    // reused instead.
    if (composer.j()) {
      composer.F(factory$iv);
    } else {
      composer.x();
    }
    composer.r();
    // Measure policy, density and layout direction are written onto the node before the content is
    // materialized.
    d0_2.x(composer, measurePolicy, m1.g_2.a_2.e_3);
    d0_2.x(composer, density, m1.g_2.a_2.d_4);
    d0_2.x(composer, layoutDirection, m1.g_2.a_2.f);
    materializerOf.invoke(o.c(composer, viewConfiguration, m1.g_2.a_2.g, composer), composer, Integer.valueOf(0));
    composer.e(2058660585);

    float $this$Column$iv = MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$4(this.$speedState);
    composer.e(1618982084);
    // The handler is rebuilt only when one of the three captured objects changed, or when nothing
    // has been remembered yet; otherwise the cached instance is reused so the list sees the same
    // callback.
    boolean invalid$iv = composer.D(this.$speedState) | composer.D(this.$onSpeedChanged) | composer.D(this.$expanded);
    Object it$iv = composer.f();
    if (invalid$iv || it$iv == Composer.a_2.a) {
      it$iv = new SpeedSelectionHandler(this.$onSpeedChanged, this.$speedState, this.$expanded);
      composer.y(it$iv);
    }
    composer.B();
    // Flag 4 in the last argument tells the list to use its default for the null modifier.
    MusicChangeSpeedKt._access$MusicSpeedsSelectList(this.$speeds, $this$Column$iv, null, (Function1) it$iv, composer, 8, 4);
    // These four calls close the groups opened above in reverse order; removing or reordering any
    // of them unbalances the composer.
    composer.B();
    composer.C();
    composer.B();
    composer.B();
  }
}
