package app.atom.preview;

import g0.f0_2;
import g0.f0_2$b;
import g0.MutableState;

import li.Unit;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt;

import yi.Function1;
import yi.Function3;

import g0.Composer;
import s0.Modifier;
import zi.Lambda;

/**
 * Composed modifier that attaches a ScrollVisibilityObserver, with remembered state, to the
 * modified node.
 */
public final class ScrollVisibilityModifier extends Lambda implements Function3 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public ScrollVisibilityModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object num) {
        Modifier composed = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        androidx.fragment.app.n_2.h((Number) num, composed, "$this$composed", composer2, -1348612045);
        f0_2$b composerInfo = f0_2.a_5;
        // Remembers the last reported visibility across recompositions.
        composer2.e(-492369756);
        Object remembered = composer2.f();
        if (remembered == Composer.a_2.a) {
            // Starts as not visible, so a node that is never visible never triggers the listener.
            remembered = fb.a_2.D(Boolean.FALSE);
            composer2.y(remembered);
        }
        composer2.B();
        MutableState mutableState = (MutableState) remembered;
        // The scroll state comes from the composition local, so this modifier must sit under a
        // provider of LocalScrollState.
        Modifier observed = androidx.activity.n_2.Y(composed, new ScrollVisibilityObserver((ScrollState) composer2.q(ScrollStateKt.getLocalScrollState()), this.onVisibilityChanged, mutableState));
        composer2.B();
        return observed;
    }
}
