// Stand-in for the New Relic agent's GsonInstrumentation (com.newrelic.agent.android is not served here): plain Gson, nothing is traced.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;

public class GsonInstrumentation {
    /**
     * No tracing here, unlike the New Relic agent.
     */
    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Gson gson, Object src) {
        return gson.toJson(src);
    }
}
