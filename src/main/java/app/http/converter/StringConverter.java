package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class StringConverter implements f_2 {
    public static final StringConverter INSTANCE = new StringConverter();

    public StringConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        // The body text is returned unchanged, with no trimming or parsing.
        return ((f0_2) obj).string();
    }
}
