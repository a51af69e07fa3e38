package app.splash.rx;

import ep.a0_2;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;

/**
 * Turns a URL string into a cached request observable built on the injected
 * RequestCacheObservable.
 */
public final class RequestCacheFunction extends zi.m_2 implements yi.l_2 {
    public final RequestCacheObservable $observable;

    public RequestCacheFunction(RequestCacheObservable requestCacheObservable) {
        super(1);
        this.$observable = requestCacheObservable;
    }

    @Override // yi.l_2
    public final Object invoke(Object obj) {
        String s = (String) obj;
        // A null string fails here, before any request is built.
        zi.k_2.f(s, "s");
        a0_2.a_2 builder = new a0_2.a_2();
        // The string becomes the request URL of the builder.
        builder.h(s);
        builder.d();
        return this.$observable.create(builder);
    }
}
