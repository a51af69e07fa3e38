package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class ByteConverter implements f_2 {
    public static final ByteConverter INSTANCE = new ByteConverter();

    public ByteConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // A body out of range, such as "128", throws NumberFormatException.
        return Byte.valueOf(((f0_2) obj).string());
    }
}
