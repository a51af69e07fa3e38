/*
 * Reads the whole response body as text and parses it as a Float; surrounding whitespace is
 * trimmed, and malformed text throws NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class FloatConverter implements Converter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    public FloatConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Float.valueOf(((ResponseBody) obj).string());
    }
}
