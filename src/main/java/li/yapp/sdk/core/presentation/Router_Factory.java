/*
 * Supplies Router objects: get() takes a Gson from its provider and passes it to newInstance,
 * which constructs a new Router on every call.
 */
package li.yapp.sdk.core.presentation;

import com.google.gson.Gson;

public final class Router_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<Gson> gsonProvider;

    public Router_Factory(javax.inject.Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Router get() {
        return newInstance(gsonProvider.get());
    }

    public static Router_Factory create(javax.inject.Provider<Gson> gsonProvider) {
        return new Router_Factory(gsonProvider);
    }

    public static Router newInstance(Gson gson) {
        return new Router(gson);
    }
}
