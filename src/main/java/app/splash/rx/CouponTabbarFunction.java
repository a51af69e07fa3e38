/*
 * Packs small adapters into one class, with the kind field choosing the behaviour. As a Consumer,
 * every kind passes the item to the wrapped function and discards the result. As a Function, kind
 * 0 returns the function's result cast to YLTabbarJSON, and any other kind hands the function and
 * item to YLActivationCenter.invokeConverter.
 */
package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.model.YLActivationCenter;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

public final class CouponTabbarFunction implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * accept treats 0, 1 and every other value as three branches, while apply only tells 0 from
     * non-zero. For example, kind 2 forwards in accept and converts through invokeConverter in
     * apply.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public CouponTabbarFunction(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // lh.c_2
    public void accept(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                // Any kind other than 0 or 1, negatives included, ends here.
                YLBioViewHolder.Companion companion2 = YLBioViewHolder.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }

    @Override // lh.d_2
    public Object apply(Object p0) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        if (kind != 0) {
            // For a non-zero kind this branch does not run the null check on the function first.
            return YLActivationCenter.invokeConverter(function, p0);
        }
        BaseApplication.Companion companion = BaseApplication.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The cast throws ClassCastException if the function returns anything other than a
        // YLTabbarJSON.
        return (YLTabbarJSON) function.invoke(p0);
    }
}
