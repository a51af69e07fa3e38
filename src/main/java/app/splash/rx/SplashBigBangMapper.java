package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;

/**
 * Maps each value through the stored request function for the splash screen.
 */
public final class SplashBigBangMapper implements lh.d_2 {
    public final yi.l_2 function;

    public SplashBigBangMapper(BigBangRequestFunction bigBangRequestFunction) {
        this.function = bigBangRequestFunction;
    }

    @Override // lh.d_2
    public final Object apply(Object p0) {
        YLSplashActivity.Companion companion = YLSplashActivity.Companion;
        yi.l_2 function = this.function;
        zi.k_2.f(function, "$tmp0");
        // The function must return an hh.d_2, otherwise the cast throws.
        return (hh.d_2) function.invoke(p0);
    }
}
