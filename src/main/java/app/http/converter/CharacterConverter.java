/*
 * Reads the whole response body as text and converts it to a single Character.
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class CharacterConverter implements Converter {
    public static final CharacterConverter INSTANCE = new CharacterConverter();

    public CharacterConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        String string = ((ResponseBody) obj).string();
        // Only a body of exactly one char is accepted; an empty body or "ab" fails with
        // IOException reporting the length, such as 0 or 2.
        if (string.length() == 1) {
            return Character.valueOf(string.charAt(0));
        }
        throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
    }
}
