package app.http.converter;

import bq.f_2;

import ep.c0_2;
import ep.w_2;

import app.thread.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Turns any value into a text/plain body through String.valueOf, so null becomes the text "null".
 */
public final class PlainTextRequestBodyConverter<T> implements f_2 {
    public static final PlainTextRequestBodyConverter<Object> INSTANCE = new PlainTextRequestBodyConverter<>();
    public static final w_2 MEDIA_TYPE;

    static {
        Pattern pattern = w_2.d;
        MEDIA_TYPE = w_2.a_2.a("text/plain; charset=UTF-8");
    }

    public PlainTextRequestBodyConverter() {
    }

    @Override
    public final Object a(Object obj) throws IOException {
        String text = String.valueOf(obj);
        w_2 mediaType = MEDIA_TYPE;
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Pattern pattern = w_2.d;
            // A null result means the media type names no charset; UTF-8 is then used and appended
            // to the type.
            Charset resolved = mediaType.a(null);
            if (resolved == null) {
                mediaType = w_2.a_2.b(mediaType + "; charset=utf-8");
            } else {
                charset = resolved;
            }
        }
        // The same charset is used both to encode the bytes and to label the body.
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        c_2.c(bytes.length, 0, length);
        return new c0_2(mediaType, bytes, length, 0);
    }
}
