package app.splash.rx;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication$TabbarErrorLogger;

/**
 * Adapts a stored one-argument function to the consumer interface so it can be passed where a
 * consumer callback is expected.
 */
public final class BaseAppConsumer implements lh.c_2 {
    public final yi.l_2 function;

    public BaseAppConsumer(BaseApplication$TabbarErrorLogger logger) {
        this.function = logger;
    }

    @Override // lh.c_2
    public final void accept(Object p0) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        yi.l_2 function = this.function;
        // Fails fast if the stored function is null, before anything is invoked.
        zi.k_2.f(function, "$tmp0");
        function.invoke(p0);
    }
}
