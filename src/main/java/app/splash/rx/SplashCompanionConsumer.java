package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import li.yapp.sdk.support.YLFirebase;

/**
 * Shared consumer for six call sites; every branch forwards the value unchanged to the same
 * function.
 */
public final class SplashCompanionConsumer implements lh.c_2 {
    public final int kind;
    public final yi.l_2 function;

    public SplashCompanionConsumer(int kind, yi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // lh.c_2
    public final void accept(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        // Kinds 0 to 4 are explicit; any other value takes the default branch.
        switch (kind) {
            case 0:
                // These companion and instance reads have no effect on the value passed on.
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                // Fails fast if the stored function is null, before anything is invoked.
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLHomeFragment.Companion companion2 = YLHomeFragment.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                YLCouponCell.Companion companion3 = YLCouponCell.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 3:
                YLCouponDetailViewModel.Companion companion4 = YLCouponDetailViewModel.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 4:
                YLRedirectViewModel.Companion companion5 = YLRedirectViewModel.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                YLFirebase yLFirebase = YLFirebase.INSTANCE;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }
}
