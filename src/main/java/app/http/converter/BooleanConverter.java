package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class BooleanConverter implements f_2 {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    public BooleanConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Any body other than "true", in any letter case, gives false instead of an error.
        return Boolean.valueOf(((f0_2) obj).string());
    }
}
