/*
 * Puts a Consumer and a Function behind one kind switch over a wrapped Kotlin function. accept
 * passes each item to the function for every kind. apply returns the function's result as an
 * ObservableSource for kind 0 and as a SingleSource for any other kind. The caller's operator must
 * expect the matching source type, or the cast fails.
 */
package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.freelayout.YLBioRemoteDataSource;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

public final class SplashMultiConsumerFunction implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * accept tells apart 0, 1 and the rest, while apply only tells 0 from non-zero. For example,
     * kind 2 forwards in accept and yields a SingleSource in apply.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public SplashMultiConsumerFunction(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // Consumer
    public void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            // Kind 1 skips the null check, so a null function fails inside invoke rather than with
            // the captured name.
            case 1:
                function.invoke(p0);
                return;
            default:
                YLPDFFragment.Companion companion2 = YLPDFFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }

    @Override // Function
    public Object apply(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        // For every non-zero kind the function must return a Single source. For kind 0 it must
        // return an Observable source.
        if (kind != 0) {
            YLBioRemoteDataSource.Companion companion = YLBioRemoteDataSource.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
            return (io.reactivex.SingleSource) function.invoke(p0);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (io.reactivex.ObservableSource) function.invoke(p0);
    }
}
