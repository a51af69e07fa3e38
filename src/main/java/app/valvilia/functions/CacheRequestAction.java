package app.valvilia.functions;

import ep.a0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface;

/**
 * Routes a request builder to the dialog's cache call and returns its result.
 */
public final class CacheRequestAction extends Lambda implements Function1 {
    public final YLProgressDialogInterface $dialog;

    public CacheRequestAction(YLProgressDialogInterface yLProgressDialogInterface) {
        super(1);
        this.$dialog = yLProgressDialogInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        a0_2.a_2 builder = (a0_2.a_2) obj;
        // A null builder throws here rather than reaching callRequestCache.
        Intrinsics.f(builder, "requestBuilder1");
        return this.$dialog.callRequestCache(builder);
    }
}
