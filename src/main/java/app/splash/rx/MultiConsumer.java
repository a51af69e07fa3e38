/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Every kind passes the item to the
 * function and ignores the result. Kind only picks which companion or singleton is read first.
 * Reading that static field makes the JVM initialise its owning class if it has not already done
 * so.
 */
package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.misc.YLAmostyleUtil;

public final class MultiConsumer implements io.reactivex.functions.Consumer {
    /**
     * Kinds 0, 1 and 2 have their own branches, and any other value goes to the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public MultiConsumer(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // Consumer
    public final void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                BaseApplication.Companion companion = BaseApplication.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLBigBangRepository.Companion companion2 = YLBigBangRepository.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                // Kind 2 touches no companion; it checks the function and forwards the item.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                // Kind 3 and above, and also negative kinds, land here.
                YLAmostyleUtil yLAmostyleUtil = YLAmostyleUtil.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }
}
