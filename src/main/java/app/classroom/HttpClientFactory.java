/*
 * Builds the OkHttpClient for ClassroomApplication's Singleton binding, keyed by
 * OkHttpClientToken. The Context comes from the binding receiver's container, and the client gets
 * two interceptors and fixed timeouts.
 */
package app.classroom;

import android.content.Context;

import com.core.features.quiz.data.network.interceptor.NetworkInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Binding factory for the OkHttpClient, run with the binding receiver.
 */
public final class HttpClientFactory extends Lambda implements Function1 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    public HttpClientFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DKodeinAware receiver = (NoArgSimpleBindingKodein) o;
        if (receiver != null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Looks up the Context through the receiver's container by type, with no tag.
            Context context = receiver.getDkodein().Instance(TypesKt.TT(new ContextTypeToken()), null);
            NetworkInterceptor networkInterceptor = new NetworkInterceptor(context);
            // OkHttp runs application interceptors in the order they are added, so
            // NetworkInterceptor runs first and the logger sees the request after any change it
            // makes.
            builder.addInterceptor(networkInterceptor);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs request and response lines, headers and full bodies; the null check below
            // can only throw if this constant is replaced by null.
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            if (level == null) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
            loggingInterceptor.setLevel(level);
            builder.addInterceptor(loggingInterceptor);
            // 10 second timeouts
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            // Each call builds a new client; the Singleton binding makes this run once per
            // container.
            return builder.build();
        }
        Intrinsics.checkNotNullParameter(o, "$receiver");
        throw null;
    }
}
