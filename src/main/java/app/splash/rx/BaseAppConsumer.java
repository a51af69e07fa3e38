/*
 * Adapts a Kotlin one-argument function, the tabbar error logger, to an RxJava Consumer, so each
 * item or error it receives goes to the logger.
 */
package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication.TabbarErrorLogger;

public final class BaseAppConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public BaseAppConsumer(TabbarErrorLogger logger) {
        this.function = logger;
    }

    @Override // Consumer
    public final void accept(Object p0) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        kotlin.jvm.functions.Function1 function = this.function;
        // A null function fails here with the captured name instead of later inside invoke.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }
}
