/*
 * Wraps a progress-dialog interface as a one-argument Kotlin function. It takes an OkHttp request
 * builder and returns whatever the dialog's callRequestCache gives back for that builder.
 */
package app.valvilia.functions;

import okhttp3.Request;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface;

public final class CacheRequestAction extends Lambda implements Function1 {
    public final YLProgressDialogInterface $dialog;

    public CacheRequestAction(YLProgressDialogInterface yLProgressDialogInterface) {
        super(1);
        this.$dialog = yLProgressDialogInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        Request.Builder builder = (Request.Builder) obj;
        // A null builder fails here with Kotlin's null-parameter exception, before the dialog is
        // called.
        Intrinsics.checkNotNullParameter(builder, "requestBuilder1");
        return this.$dialog.callRequestCache(builder);
    }
}
