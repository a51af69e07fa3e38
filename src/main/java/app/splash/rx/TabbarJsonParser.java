package app.splash.rx;

import ep.e0_2;

import li.yapp.sdk.core.rx.Gsonizer;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

/**
 * Stateless, so the single shared INSTANCE is reused for every response.
 */
public final class TabbarJsonParser extends zi.m_2 implements yi.l_2 {
    public static final TabbarJsonParser INSTANCE = new TabbarJsonParser();

    public TabbarJsonParser() {
        super(1);
    }

    @Override // yi.l_2
    public final Object invoke(Object obj) {
        try {
            e0_2 response = (e0_2) obj;
            zi.k_2.f(response, "response");
            // A new Gsonizer is made per call, and its result must be a YLTabbarJSON.
            return (YLTabbarJSON) new Gsonizer(YLTabbarJSON.class).apply(response);
        } catch (Throwable error) {
            // Checked exceptions from parsing pass through unwrapped, so callers see the original
            // error type.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
