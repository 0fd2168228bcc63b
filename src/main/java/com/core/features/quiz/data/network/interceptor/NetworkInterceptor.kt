/*
 * Checks connectivity on every request before it reaches the network, so callers see the failure
 * without waiting for a timeout.
 */
package com.core.features.quiz.data.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import app.net.error.ApiNetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once, with [ApiNetworkException], when the device has no connected network.
 */
class NetworkInterceptor(context: Context) : Interceptor {
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info, meaning no active network, fails the != true test and is treated as
        // offline.
        if (manager.activeNetworkInfo?.isConnected != true) {
            throw ApiNetworkException("No internet connection", 0, 0)
        }
        return chain.proceed(chain.request())
    }
}
