/*
 * Parses an OkHttp response into a YLTabbarJSON using a Gsonizer built for that class. The
 * function keeps no state, so callers share the single INSTANCE.
 */
package app.splash.rx;

import okhttp3.Response;

import li.yapp.sdk.core.rx.Gsonizer;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

public final class TabbarJsonParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TabbarJsonParser INSTANCE = new TabbarJsonParser();

    public TabbarJsonParser() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            Response response = (Response) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
            // A new Gsonizer is built for each response. Any failure from parsing, checked or not,
            // goes to the catch below.
            return (YLTabbarJSON) new Gsonizer(YLTabbarJSON.class).apply(response);
        } catch (Throwable error) {
            // The original throwable propagates unchanged; it is not wrapped. The throw keyword is
            // there only to satisfy the compiler.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so any throwable leaves
        // as it is. The method never actually returns.
        throw (T) thrown;
    }
}
