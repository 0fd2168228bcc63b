/*
 * Gives subclasses a Kodein container built on first use, and apiCall, which returns whatever the
 * inherited apiRequest gives for the call.
 */
package app.init.context

import android.content.Context
import app.network.api.ApiResponseHandler
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import retrofit2.Response

/**
 * Base of the quiz repositories: the application's Kodein extended with [module], and the
 * checked API call of [ApiResponseHandler].
 */
abstract class BaseRepository(val mContext: Context, private val module: Kodein.Module) : ApiResponseHandler(), KodeinAware {

    /**
     * Starts from the application's Kodein when the application context is KodeinAware, and from
     * nothing otherwise. allowOverride lets module rebind types the application already binds.
     */
    override val kodein: Kodein = Kodein.lazy {
        (mContext.applicationContext as? KodeinAware)?.let { extend(it.kodein, allowOverride = true) }
        import(module, allowOverride = true)
    }

    suspend fun <T> apiCall(call: suspend () -> Response<T>): T? = apiRequest(call)
}
