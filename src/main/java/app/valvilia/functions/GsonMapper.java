/*
 * Turns an OkHttp response into an object of the class held by the given request observable. It
 * builds a Gsonizer for that class and applies it to the response.
 */
package app.valvilia.functions;

import okhttp3.Response;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.rx.Gsonizer;
import li.yapp.sdk.core.rx.request.RequestObservable;

public final class GsonMapper extends Lambda implements Function1 {
    public final RequestObservable<Object> $observable;

    public GsonMapper(RequestObservable<Object> requestObservable) {
        super(1);
        this.$observable = requestObservable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // Gsonizer failures reach the Rx stream without a throws clause.
        try {
            Response response = (Response) obj;
            Intrinsics.checkNotNullParameter(response, "response");
            // A fresh Gsonizer is built on each call, from the observable's klass as it is at that
            // moment.
            return new Gsonizer<>(this.$observable.klass).apply(response);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
