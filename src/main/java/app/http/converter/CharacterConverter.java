package app.http.converter;

import bq.f_2;

import ep.f0_2;

import java.io.IOException;

public final class CharacterConverter implements f_2 {
    public static final CharacterConverter INSTANCE = new CharacterConverter();

    public CharacterConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        String string = ((f0_2) obj).string();
        // Only a one-character body converts; an empty or longer body throws IOException that
        // reports its length.
        if (string.length() == 1) {
            return Character.valueOf(string.charAt(0));
        }
        throw new IOException("Expected body of length 1 for Character conversion but was " + string.length());
    }
}
