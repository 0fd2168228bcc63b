package app.util;

import h0.h0_2;

import j0.e0_2;
import j0.j;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class NullOnEmptyConverterFactory extends j.a {

    @Override
    public j<h0_2, ?> a(Type type, Annotation[] annotations, e0_2 retrofit) {
        j delegate = retrofit.a(this, type, annotations);
        // empty bodies become null instead of reaching the delegate converter
        return new j() {
            @Override
            public Object a(Object o) throws IOException {
                h0_2 body = (h0_2) o;
                // On a zero result the delegate is never called, so it never sees that body.
                return body.b() == 0L ? null : delegate.a(body);
            }
        };
    }
}
