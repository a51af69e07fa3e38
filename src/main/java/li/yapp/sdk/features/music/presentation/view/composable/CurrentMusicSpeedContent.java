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

import k1.MeasurePolicy;

import li.Unit;

import m1.a0_2$a;

import w.BoxKt;
import w.h1_2;

import yi.Function0;
import yi.Function3;

import zi.Intrinsics;
import zi.Lambda;

import d2.Density;
import d2.LayoutDirection;
import q.AnimatedVisibilityScope;

/**
 * Body of the animated block that shows the current speed and opens the list when tapped.
 */
public final class CurrentMusicSpeedContent extends Lambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
  public final MutableState<Boolean> $expanded;
  public final MutableState<Float> $speedState;

  public CurrentMusicSpeedContent(MutableState<Boolean> $expanded$delegate, MutableState<Float> $speedState$delegate) {
    super(3);
    this.$expanded = $expanded$delegate;
    this.$speedState = $speedState$delegate;
  }

  @Override
  public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
    invoke(animatedVisibilityScope, composer, num.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
    Intrinsics.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
    f0_2$b marker = f0_2.a_5;
    s0.b_2 alignment = s0.a_2.a_3.e;
    s0.f_2 columnAlignedModifier = h1_2.l(h1_2.e(), alignment, 2);

    Composer composer = $composer;
    composer.e(733328855);
    // Here the box aligns its content the same way the modifier does.
    MeasurePolicy measurePolicy = BoxKt.c(alignment, false, composer);
    composer.e(-1323940314);
    Density density = (Density) composer.q(n1_2.e_3);
    LayoutDirection layoutDirection = (LayoutDirection) composer.q(n1_2.k_3);
    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.q(n1_2.p_3);
    m1.g_2.S.getClass();
    a0_2$a factory$iv = m1.g_2.a_2.b_4;
    n0.a_2 materializerOf = k1.q_2.b(columnAlignedModifier);
    if (!(composer.s() instanceof Applier)) {
      fe.a_2.n();
      throw null;
    }
    composer.o();
    if (composer.j()) {
      composer.F(factory$iv);
    } else {
      composer.x();
    }
    composer.r();
    d0_2.x(composer, measurePolicy, m1.g_2.a_2.e_3);
    d0_2.x(composer, density, m1.g_2.a_2.d_4);
    d0_2.x(composer, layoutDirection, m1.g_2.a_2.f);
    materializerOf.invoke(o.c(composer, viewConfiguration, m1.g_2.a_2.g, composer), composer, Integer.valueOf(0));
    composer.e(2058660585);

    float $this$Column$iv = MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$4(this.$speedState);
    composer.e(1157296644);
    // The expand action depends only on the expanded state, so a change to the speed alone never
    // rebuilds it.
    boolean invalid$iv = composer.D(this.$expanded);
    Object it$iv = composer.f();
    if (invalid$iv || it$iv == Composer.a_2.a) {
      it$iv = new ExpandAction(this.$expanded);
      composer.y(it$iv);
    }
    composer.B();
    // Flag 1 in the last argument lets the null modifier fall back to its default.
    MusicChangeSpeedKt._access$StateFulCurrentMusicSpeed(null, $this$Column$iv, (Function0) it$iv, composer, 0, 1);
    // These calls close the groups opened above in reverse order and must stay balanced with them.
    composer.B();
    composer.C();
    composer.B();
    composer.B();
  }
}
