package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class FloatConverter implements f_2 {
    public static final FloatConverter INSTANCE = new FloatConverter();

    public FloatConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // A value beyond float range, such as "1e40", becomes Infinity instead of failing.
        return Float.valueOf(((f0_2) obj).string());
    }
}
