package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.freelayout.view.YLBioViewHolder;
import li.yapp.sdk.model.YLActivationCenter;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/**
 * Shared consumer and mapper; the same kind value drives both methods, so callers must pick it
 * with both uses in mind.
 */
public final class CouponTabbarFunction implements lh.c_2, lh.d_2 {
    public final int kind;
    public final yi.l_2 function;

    public CouponTabbarFunction(int kind, yi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // lh.c_2
    public void accept(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        // Kinds 0 and 1 are explicit, and every other value falls to the default branch.
        switch (kind) {
            case 0:
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLCouponDetailViewModel.Companion companion = YLCouponDetailViewModel.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                YLBioViewHolder.Companion companion2 = YLBioViewHolder.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }

    @Override // lh.d_2
    public Object apply(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        // Any nonzero kind goes to YLActivationCenter.invokeConverter.
        if (kind != 0) {
            return YLActivationCenter.invokeConverter(function, p0);
        }
        BaseApplication.Companion companion = BaseApplication.Companion;
        zi.k_2.f(function, "$tmp0");
        // Kind 0 requires the function to yield a YLTabbarJSON, otherwise the cast throws.
        return (YLTabbarJSON) function.invoke(p0);
    }
}
