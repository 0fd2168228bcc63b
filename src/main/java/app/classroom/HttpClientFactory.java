package app.classroom;

import android.content.Context;

import com.core.features.quiz.data.network.interceptor.NetworkInterceptor;

import h0.y;

import java.util.concurrent.TimeUnit;

import z.a.a.a;

/**
 * Binding factory for the y client, run with the binding receiver.
 */
public final class HttpClientFactory extends t.z.c.j implements t.z.b.l {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        z.a.a.h receiver = (z.a.a.l0.l) o;
        if (receiver != null) {
            y.b_2 builder = new y.b_2();
            // The Context binding must be resolvable when this runs.
            Context context = receiver.a().a(a.a(new ContextTypeToken()), null);
            NetworkInterceptor networkInterceptor = new NetworkInterceptor(context);
            builder.a(networkInterceptor);
            h0.m0.a loggingInterceptor = new h0.m0.a();
            h0.m0.a.a_2 level = h0.m0.a.a_2.BODY;
            if (level == null) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
            loggingInterceptor.b = level;
            builder.a(loggingInterceptor);
            // 10 second timeouts
            builder.y_2 = h0.l0.c.a("timeout", 10L, TimeUnit.SECONDS);
            builder.z = h0.l0.c.a("timeout", 10L, TimeUnit.SECONDS);
            builder.A = h0.l0.c.a("timeout", 10L, TimeUnit.SECONDS);
            return new y(builder);
        }
        // A null receiver never yields a client; the method always ends by throwing.
        t.z.c.i.a("$receiver");
        throw null;
    }
}
