/*
 * Reads the whole response body as text and parses it as a decimal Short; values outside
 * -32768..32767 or malformed text throw NumberFormatException.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class ShortConverter implements Converter {
    public static final ShortConverter INSTANCE = new ShortConverter();

    public ShortConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Short.valueOf(((ResponseBody) obj).string());
    }
}
