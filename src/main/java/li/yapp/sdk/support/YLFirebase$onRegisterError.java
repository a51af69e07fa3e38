/*
 * A stateless Function1 shared through INSTANCE; invoke accepts any error, including null, and
 * returns Unit.
 */
package li.yapp.sdk.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed device registration is let go (tried again at the next start).
 */
public final class YLFirebase$onRegisterError extends Lambda implements Function1 {
    public static final YLFirebase$onRegisterError INSTANCE = new YLFirebase$onRegisterError();

    public YLFirebase$onRegisterError() {
        // The 1 passed to Lambda is the arity: one parameter, as in Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
