package app.splash.rx;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.freelayout.YLBioRemoteDataSource;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

/**
 * Consumer and mapper together; kind selects the branch in each method.
 */
public final class SplashMultiConsumerFunction implements lh.c_2, lh.d_2 {
    public final int kind;
    public final yi.l_2 function;

    public SplashMultiConsumerFunction(int kind, yi.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // lh.c_2
    public void accept(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        switch (kind) {
            case 0:
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            // Kind 1 skips the null check, so a null function fails only when invoke is called.
            case 1:
                function.invoke(p0);
                return;
            default:
                YLPDFFragment.Companion companion2 = YLPDFFragment.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }

    @Override // lh.d_2
    public Object apply(Object p0) {
        int kind = this.kind;
        yi.l_2 function = this.function;
        // In apply, only kind 0 is special; every nonzero kind must return an hh.j_2.
        if (kind != 0) {
            YLBioRemoteDataSource.Companion companion = YLBioRemoteDataSource.Companion;
            zi.k_2.f(function, "$tmp0");
            return (hh.j_2) function.invoke(p0);
        }
        zi.k_2.f(function, "$tmp0");
        // Kind 0 must return an hh.o, otherwise the cast throws.
        return (hh.o) function.invoke(p0);
    }
}
