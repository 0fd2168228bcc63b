/*
 * Builds a GsonConverterFactory over a Gson with default settings, for ClassroomApplication's
 * Singleton binding keyed by RetrofitServiceToken.
 */
package app.classroom;

import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Binding factory for the GsonConverterFactory; a null receiver ends in a throw.
 */
public final class ServiceFactory extends Lambda implements Function1 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        if ((NoArgSimpleBindingKodein) o != null) {
            // No GsonBuilder options are set, so the defaults apply, including omitting null
            // fields when serializing.
            return GsonConverterFactory.create(new GsonBuilder().create());
        }
        Intrinsics.checkNotNullParameter(o, "$receiver");
        throw null;
    }
}
