/*
 * Adapts BigBangRequestFunction to an RxJava Function for the splash chain. Each input goes to
 * that function, and the result is cast to a CompletableSource. This only works if the
 * repository's requestBootstrap returns one.
 */
package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;

public final class SplashBigBangMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;

    public SplashBigBangMapper(BigBangRequestFunction bigBangRequestFunction) {
        this.function = bigBangRequestFunction;
    }

    @Override // Function
    public final Object apply(Object p0) {
        YLSplashActivity.Companion companion = YLSplashActivity.Companion;
        kotlin.jvm.functions.Function1 function = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // If the result is not a CompletableSource, the cast throws ClassCastException.
        return (io.reactivex.CompletableSource) function.invoke(p0);
    }
}
