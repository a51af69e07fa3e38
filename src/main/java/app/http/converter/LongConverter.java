/*
 * Reads the whole response body as text and parses it as a decimal Long; whitespace, non-numeric
 * text or overflow throw NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class LongConverter implements Converter {
    public static final LongConverter INSTANCE = new LongConverter();

    public LongConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Long.valueOf(((ResponseBody) obj).string());
    }
}
