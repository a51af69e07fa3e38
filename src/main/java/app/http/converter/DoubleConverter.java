/*
 * Reads the whole response body as text and parses it as a Double; Double.valueOf trims
 * surrounding whitespace, and malformed text throws NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class DoubleConverter implements Converter {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    public DoubleConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Double.valueOf(((ResponseBody) obj).string());
    }
}
