package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class ShortConverter implements f_2 {
    public static final ShortConverter INSTANCE = new ShortConverter();

    public ShortConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Only -32768 to 32767 parse; "40000" throws NumberFormatException.
        return Short.valueOf(((f0_2) obj).string());
    }
}
