/*
 * Returns the whole response body as a String, read in full through ResponseBody.string, with no
 * parsing.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class StringConverter implements Converter {
    public static final StringConverter INSTANCE = new StringConverter();

    public StringConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        return ((ResponseBody) obj).string();
    }
}
