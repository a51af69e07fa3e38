/*
 * Combines a Consumer and a Function behind one kind switch over a wrapped Kotlin function. accept
 * passes the item to the function for every kind. apply changes how the result is typed: kind 0
 * gives an ObservableSource, kind 1 gives a CompletableSource, and any other kind defers to
 * YLActivationCenter.invokeMapper. The same kind value therefore fixes both roles. For example,
 * kind 2 forwards in accept and maps through invokeMapper in apply.
 */
package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.freelayout.YLBioViewModel;
import li.yapp.sdk.model.YLActivationCenter;

public final class MultiConsumerFunction implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * accept tells apart 0, 1, 2 and the rest, while apply tells apart 0, 1 and the rest.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public MultiConsumerFunction(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // Consumer
    public void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                YLBioViewModel.Companion companion2 = YLBioViewModel.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            // Unlike the other branches, this one calls invoke without the null check, so a null
            // function fails inside invoke with a plain NullPointerException.
            default:
                function.invoke(p0);
                return;
        }
    }

    @Override // Function
    public Object apply(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                BaseApplication.Companion companion = BaseApplication.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The caller expects an Observable source here, as a flatMap-style operator would.
                // Any other return type throws ClassCastException.
                return (io.reactivex.ObservableSource) function.invoke(p0);
            case 1:
                YLBigBangRepository.Companion companion2 = YLBigBangRepository.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 1 must return a Completable source, or the cast fails.
                return (io.reactivex.CompletableSource) function.invoke(p0);
            default:
                return YLActivationCenter.invokeMapper(function, p0);
        }
    }
}
