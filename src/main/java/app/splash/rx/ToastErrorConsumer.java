/*
 * Wraps either a Kotlin function or a Context as an RxJava Consumer. The kind field decides how
 * the stored payload is read. Kinds 0 to 3 treat the payload as a one-argument function and pass
 * each item to it. Any other kind treats the payload as a Context and the item as an error, and
 * shows a long toast for it.
 */
package app.splash.rx;

import android.content.Context;
import android.widget.Toast;

import li.yapp.sdk.R;
import li.yapp.sdk.YLSplashActivity;

public final class ToastErrorConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    /**
     * Must be a Function1 for kinds 0 to 3 and a Context for every other kind. A mismatch throws
     * ClassCastException on the first item.
     */
    public final Object payload;

    public ToastErrorConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // Consumer
    public final void accept(Object p0) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) obj;
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(p0);
                return;
            case 2:
                kotlin.jvm.functions.Function1 function3 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(p0);
                return;
            // Kind 3 calls the function without the null check used by kinds 0 to 2.
            case 3:
                ((kotlin.jvm.functions.Function1) obj).invoke(p0);
                return;
            default:
                Context $context = (Context) obj;
                // The item must be a Throwable on this branch.
                Throwable it = (Throwable) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($context, "$context");
                it.getMessage();
                // Shows a fixed no-data message whatever the error.
                Toast.makeText($context, R.string.no_data_found, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
