package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class LongConverter implements f_2 {
    public static final LongConverter INSTANCE = new LongConverter();

    public LongConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Text beyond the 64-bit range throws NumberFormatException instead of wrapping.
        return Long.valueOf(((f0_2) obj).string());
    }
}
