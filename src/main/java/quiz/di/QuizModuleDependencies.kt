/*
 * Kodein bindings that give the quiz screens their Retrofit services. All three services share one
 * Retrofit instance built on clientBase and the container's OkHttpClient.
 */
package quiz.di

import app.quiz.network.QuizApi
import app.quiz.network.TestApi
import app.quiz.network.TimeApi
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kodein bindings of the quiz module: its three Retrofit services on [clientBase], over the
 * application's OkHttpClient.
 */
object QuizModuleDependencies {
    @JvmField
    val quizModuleDependency = Kodein.Module("quizModuleDependency", allowSilentOverride = true) {
        // The Retrofit instance is a singleton built the first time it is requested, and it reads
        // clientBase only then. clientBase must therefore be set before any quiz service is first
        // resolved, and later changes to it have no effect.
        bind<Retrofit>("quiz") with singleton {
            Retrofit.Builder().baseUrl(clientBase).client(instance<OkHttpClient>())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        // Each service is created once from the Retrofit instance tagged "quiz", so the services
        // share its base URL and client.
        bind<TestApi>() with singleton { instance<Retrofit>("quiz").create(TestApi::class.java) }
        bind<QuizApi>() with singleton { instance<Retrofit>("quiz").create(QuizApi::class.java) }
        bind<TimeApi>() with singleton { instance<Retrofit>("quiz").create(TimeApi::class.java) }
    }

    /** What QuizMainActivity hands to its base activity. */
    @JvmField
    val modules = quizModuleDependency
}
