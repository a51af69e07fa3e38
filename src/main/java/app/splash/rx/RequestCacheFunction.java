/*
 * Turns a URL string into a GET request builder and passes it, without building it, to the held
 * RequestCacheObservable. The function returns whatever create gives back.
 */
package app.splash.rx;

import okhttp3.Request;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;

public final class RequestCacheFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RequestCacheObservable $observable;

    public RequestCacheFunction(RequestCacheObservable requestCacheObservable) {
        super(1);
        this.$observable = requestCacheObservable;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String s = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        Request.Builder builder = new Request.Builder();
        // OkHttp's url(String) throws IllegalArgumentException for a string it cannot parse as an
        // HTTP or HTTPS URL, so a malformed input fails here.
        builder.url(s);
        builder.get();
        return this.$observable.create(builder);
    }
}
