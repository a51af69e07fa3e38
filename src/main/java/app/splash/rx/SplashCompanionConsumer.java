/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer and switches on kind. Every branch
 * checks the function for null, passes the item to it and discards the result. The branches differ
 * only in which companion or singleton they read first. That read can initialise the owning class
 * the first time it runs. A single class can therefore serve several callers, each built with its
 * own kind.
 */
package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import li.yapp.sdk.support.YLFirebase;

public final class SplashCompanionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Values 0 to 4 each have a branch; 5 and above and any negative value all take the default
     * branch. For example, kind 7 behaves exactly like kind 5.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public SplashCompanionConsumer(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // Consumer
    public final void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                // The check throws straight away with the captured name when the function is null,
                // so a missing callback shows up at the first item.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLHomeFragment.Companion companion2 = YLHomeFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                YLCouponCell.Companion companion3 = YLCouponCell.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 3:
                YLCouponDetailViewModel.Companion companion4 = YLCouponDetailViewModel.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 4:
                YLRedirectViewModel.Companion companion5 = YLRedirectViewModel.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                // The default branch reads the YLFirebase singleton before forwarding, the same
                // way the numbered branches read their companions.
                YLFirebase yLFirebase = YLFirebase.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }
}
