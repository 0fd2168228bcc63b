/*
 * Retrofit converter factory that wraps the next converter for the requested type, returns null
 * for bodies whose declared length is zero and passes all other bodies to that converter.
 */
package app.util;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        // empty bodies become null instead of reaching the delegate converter
        return new Converter() {
            @Override
            public Object convert(Object o) throws IOException {
                ResponseBody body = (ResponseBody) o;
                // contentLength is -1 when the length is unknown, so such bodies still reach the
                // delegate; only an exact 0 yields null.
                return body.contentLength() == 0L ? null : delegate.convert(body);
            }
        };
    }
}
