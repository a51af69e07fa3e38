/*
 * Chooses converters for String and for the eight primitive types and their boxed forms, in both
 * directions. Types are compared by identity against the exact Class objects, so parameterized or
 * other types never match. Returning null declines the type, and Retrofit then asks the next
 * registered factory.
 */
package app.http.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ScalarConverterFactory extends Converter.Factory {
    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // All sixteen primitive and boxed classes plus String share one request converter, since
        // each is sent as its text form.
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return PlainTextRequestBodyConverter.INSTANCE;
        }
        // Any other type is left to other factories.
        return null;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Each response type maps to its own converter, because parsing differs per type; the
        // primitive and boxed forms of a type share one.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return ByteConverter.INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return CharacterConverter.INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return DoubleConverter.INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return IntegerConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return LongConverter.INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ShortConverter.INSTANCE;
        }
        // Types not listed are declined.
        return null;
    }
}
