package li.yapp.sdk.features.atom.presentation.view.composable;

import s0.f_2;

import w.h1_2;

import yi.l_2;

import zi.k_2;
import zi.m_2;

/**
 * Single shared predicate; it holds no state, so one instance is reused.
 */
public final class ScopeSelectorLambda extends m_2 implements l_2 {
    public static final ScopeSelectorLambda INSTANCE = new ScopeSelectorLambda();

    public ScopeSelectorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        f_2.b_2 element = (f_2.b_2) value;
        // Throws if the element is null.
        k_2.f(element, "it");
        // True only when the element equals the value returned by h1_2.m().
        return Boolean.valueOf(k_2.a(element, h1_2.m()));
    }
}
