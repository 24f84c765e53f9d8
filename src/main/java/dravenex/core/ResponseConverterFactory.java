package dravenex.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter for answers that are plain text rather than JSON: a String-typed answer is read as
 * the body's text. Retrofit asks the Gson factory first, so this one only serves types that Gson
 * declines.
 */
public class ResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String type matches; for other types this returns null, so Retrofit tries
        // the next factory.
        if (type == String.class) {
            // string() reads the whole body and closes it.
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
        return null;
    }
}
