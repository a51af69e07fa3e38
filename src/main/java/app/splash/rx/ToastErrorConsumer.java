package app.splash.rx;

import android.content.Context;
import android.widget.Toast;

import li.yapp.sdk.R;
import li.yapp.sdk.YLSplashActivity;

/**
 * The payload holds a function for kinds 0 to 3 and a Context for any other kind, so kind and
 * payload must match.
 */
public final class ToastErrorConsumer implements lh.c_2 {
    public final int kind;
    public final Object payload;

    public ToastErrorConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // lh.c_2
    public final void accept(Object p0) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                yi.l_2 function = (yi.l_2) obj;
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                zi.k_2.f(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                yi.l_2 function2 = (yi.l_2) obj;
                zi.k_2.f(function2, "$tmp0");
                function2.invoke(p0);
                return;
            case 2:
                yi.l_2 function3 = (yi.l_2) obj;
                zi.k_2.f(function3, "$tmp0");
                function3.invoke(p0);
                return;
            // This branch casts and invokes without a null check.
            case 3:
                ((yi.l_2) obj).invoke(p0);
                return;
            default:
                Context $context = (Context) obj;
                // The default branch expects a Throwable and throws ClassCastException on anything
                // else.
                Throwable it = (Throwable) p0;
                zi.k_2.f($context, "$context");
                it.getMessage();
                // Shows a fixed no-data message whatever the error, with duration 1, which is
                // Toast.LENGTH_LONG.
                Toast.makeText($context, R.string.no_data_found, 1).show();
                return;
        }
    }
}
