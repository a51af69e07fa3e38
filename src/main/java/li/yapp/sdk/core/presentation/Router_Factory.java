package li.yapp.sdk.core.presentation;

import com.google.gson.Gson;

/**
 * Creates a Router on each get() with the Gson instance from its provider.
 */
public final class Router_Factory implements hi.a_2 {
    public final hi.a_2<Gson> gsonProvider;

    public Router_Factory(hi.a_2<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Router get() {
        return newInstance(gsonProvider.get());
    }

    public static Router_Factory create(hi.a_2<Gson> gsonProvider) {
        return new Router_Factory(gsonProvider);
    }

    public static Router newInstance(Gson gson) {
        return new Router(gson);
    }
}
