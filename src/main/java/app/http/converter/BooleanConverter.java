/*
 * Converts a whole response body to a Boolean. Boolean.valueOf returns true only for "true" in any
 * case; any other text, including "1", gives false.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class BooleanConverter implements Converter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    public BooleanConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return Boolean.valueOf(((ResponseBody) obj).string());
    }
}
