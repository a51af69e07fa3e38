/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each received value straight to the
 * callback and discarding what the callback returns.
 */
package app.bio;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        // Kind 0 checks the callback for null before calling it; every other kind calls it
        // directly.
        switch (this.kind) {
            case 0:
                Function1 function = this.callback;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            default:
                this.callback.invoke(o);
                return;
        }

    }

    public final int kind;
    public final Function1 callback;

    public LambdaConsumer(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }
}
