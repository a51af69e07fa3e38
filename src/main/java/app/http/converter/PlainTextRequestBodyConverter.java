/*
 * Turns any value into a plain-text request body by taking its String.valueOf form and encoding it
 * in the media type's charset. For example, the Integer 42 becomes the two bytes "42" sent as
 * text/plain with UTF-8; a null value becomes the text "null".
 */
package app.http.converter;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.IOException;
import java.nio.charset.Charset;

public final class PlainTextRequestBodyConverter<T> implements Converter {
    public static final PlainTextRequestBodyConverter<Object> INSTANCE = new PlainTextRequestBodyConverter<>();
    public static final MediaType MEDIA_TYPE;

    static {
        MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");
    }

    public PlainTextRequestBodyConverter() {
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        String text = String.valueOf(obj);
        MediaType mediaType = MEDIA_TYPE;
        Charset charset = Charsets.UTF_8;
        // MEDIA_TYPE already names UTF-8, so the resolved charset is used. The parse branch, which
        // appends a UTF-8 charset to the media type, only runs for a type without one.
        if (mediaType != null) {
            Charset resolved = mediaType.charset(null);
            if (resolved == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = resolved;
            }
        }
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // The offset is 0 and the count is the full array length, so the bounds check always
        // passes for these arguments.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return RequestBody.create(bytes, mediaType, 0, length);
    }
}
