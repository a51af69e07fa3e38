/*
 * Reads the whole response body as text and parses it as a Byte; non-numeric text, whitespace or
 * values outside -128..127 throw NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class ByteConverter implements Converter {
    public static final ByteConverter INSTANCE = new ByteConverter();

    public ByteConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Byte.valueOf(((ResponseBody) obj).string());
    }
}
