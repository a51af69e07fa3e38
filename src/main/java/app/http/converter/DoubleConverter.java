package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class DoubleConverter implements f_2 {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    public DoubleConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // Malformed text throws NumberFormatException; "NaN" and "Infinity" parse.
        return Double.valueOf(((f0_2) obj).string());
    }
}
