/*
 * A stateless Function1 shared through INSTANCE and called with the registration's response.
 */
package li.yapp.sdk.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The device registration's answer: closed, nothing more is read from it.
 */
public final class YLFirebase$onRegisterSuccess extends Lambda implements Function1 {
    public static final YLFirebase$onRegisterSuccess INSTANCE = new YLFirebase$onRegisterSuccess();

    public YLFirebase$onRegisterSuccess() {
        super(1);
    }

    /**
     * The argument must be an okhttp3.Response: another type fails the cast with
     * ClassCastException, and null fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object response) {
        ((okhttp3.Response) response).close();
        return Unit.INSTANCE;
    }
}
