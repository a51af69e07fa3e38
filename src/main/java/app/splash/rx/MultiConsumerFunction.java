package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.freelayout.YLBioViewModel;
import li.yapp.sdk.model.YLActivationCenter;

/**
 * Serves both as a consumer and as a mapper, and kind picks the branch in each method.
 */
public final class MultiConsumerFunction implements lh.c_2, lh.d_2 {
    public final int kind;
    public final yi.l_2 function;

    public MultiConsumerFunction(int kind, yi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // lh.c_2
    public void accept(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        switch (kind) {
            case 0:
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                YLBioViewModel.Companion companion2 = YLBioViewModel.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            // This branch skips the null check, so a null function surfaces only when invoke is
            // called.
            default:
                function.invoke(p0);
                return;
        }
    }

    @Override // lh.d_2
    public Object apply(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        switch (kind) {
            case 0:
                BaseApplication.Companion companion = BaseApplication.Companion;
                zi.k_2.f(function, "$tmp0");
                return (hh.o) function.invoke(p0);
            case 1:
                YLBigBangRepository.Companion companion2 = YLBigBangRepository.Companion;
                zi.k_2.f(function, "$tmp0");
                // Kind 1 must return an hh.d_2 and kind 0 an hh.o.
                return (hh.d_2) function.invoke(p0);
            default:
                // Every kind other than 0 and 1 hands the function and value to
                // YLActivationCenter.invokeMapper.
                return YLActivationCenter.invokeMapper(function, p0);
        }
    }
}
