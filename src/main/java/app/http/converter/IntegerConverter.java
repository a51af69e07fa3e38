/*
 * Reads the whole response body as text and parses it as a decimal Integer; whitespace,
 * non-numeric text or overflow throw NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class IntegerConverter implements Converter {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    public IntegerConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Integer.valueOf(((ResponseBody) obj).string());
    }
}
