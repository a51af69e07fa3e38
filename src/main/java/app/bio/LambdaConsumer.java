package app.bio;

import lh.c_2;

import yi.l_2;

import zi.k_2;

/**
 * Adapts a one-argument callback to the consumer interface; kind 0 checks the callback for null
 * first, any other kind calls it directly.
 */
public final class LambdaConsumer implements c_2 {
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                l_2 function = this.callback;
                k_2.f(function, "$tmp0");
                function.invoke(o);
                return;
            default:
                this.callback.invoke(o);
                return;
        }

    }

    public final int kind;
    public final l_2 callback;

    public LambdaConsumer(int i, l_2 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
