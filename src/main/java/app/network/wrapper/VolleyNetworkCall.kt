/*
 * Sends HTTP requests through Volley and reports each outcome to a NetworkResponseCallback, tagged
 * with the requestChoice given at construction. doWebAPIRequestWithBody first checks connectivity
 * and fails fast when offline. Otherwise it builds a BodyRequest whose listeners decode the body
 * with the response charset and route it to networkResponseSuccess or networkResponseFailed.
 * Headers live in one companion map shared by every instance, so a token set once is sent by all
 * later requests. The request queue is taken from the RequestManager instance and created on first
 * use.
 */
package app.network.wrapper

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import app.network.NetworkCallWrapper
import app.network.loader.LoaderHelper
import app.util.Logger
import app.network.volley.BodyRequest
import app.network.volley.StatusText
import app.api.RequestManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.Volley
import java.nio.charset.Charset

/**
 * Volley Network Call
 * @property requestChoice Int
 * @property networkResponseCallback NetworkCallWrapper.NetworkResponseCallback
 * @property TIME_OUT Int
 * @property volleySingleton RequestManager?
 * @constructor
 */
class VolleyNetworkCall(
    private val requestChoice: Int,
    private val networkResponseCallback: NetworkCallWrapper.NetworkResponseCallback
) {
    companion object {
        /**
         * Headers sent with every request
         */
        private val headers  = HashMap<String , String>()

        /**
         * Set Authorization Token
         */
        @JvmStatic
        fun setAuthorizationToken(value: String) {
            // Stores the value after a lowercase bearer prefix and replaces any earlier token;
            // e.g. "abc" gives "bearer abc".
            headers["Authorization"] = "bearer $value"
        }
    }
    /**
     * Per-attempt timeout in milliseconds, used by the retry policy below.
     */
    private val TIME_OUT = 12500
    private val TAG = VolleyNetworkCall::class.java.name
    private var volleySingleton: RequestManager? = RequestManager.getInstance(
        NetworkCallWrapper.companion.appContext
    )

    init {
        // Written into the shared map on every construction, so the latest value of networkTag
        // applies to all instances.
        headers["Referer"] = NetworkCallWrapper.networkTag
        Logger.log("Network Wrapper Volley Initialized")
    }

    /**
     * Do Web API Request
     * @param httpMethod Int
     * @param resourceURL String
     */
    fun doWebAPIRequest(httpMethod: Int, resourceURL: String) {
        doWebAPIRequestWithBody(httpMethod, resourceURL, null)
    }

    /**
     * Do Web API Request With Body
     * @param httpMethod Int
     * @param resourceURL String
     * @param requestObject Any?
     */
    fun doWebAPIRequestWithBody(httpMethod: Int, resourceURL: String, requestObject: Any?) {
        // Only a non-null, connected active network whose subtype is not NETWORK_TYPE_IDEN counts
        // as connected; a null network, that subtype or any exception while querying yields false.
        val isConnected = try {
            // connectivity manager to check for network connection
            val connectivityManager =
                NetworkCallWrapper.companion.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                val subType = activeNetwork.subtype
                activeNetwork.type
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_IDEN -> false

                    else -> true
                }
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isConnected) {
            Log.i(TAG, "HTTP METHOD : $httpMethod")
            Log.i(TAG, "Resource URL : $resourceURL")
            if (requestObject != null) {
                Log.i(TAG, "Request Object : $requestObject")
            }
            // Only spaces are escaped, e.g. "/items?q=a b" becomes "/items?q=a%20b"; other
            // characters are sent as given.
            val url = resourceURL.replace(" ", "%20")
            val volleyRequest: BodyRequest = BodyRequest(
                httpMethod,
                url,
                requestObject,
                headers,
                object : Response.Listener<NetworkResponse> {
                    override fun onResponse(response: NetworkResponse?) {
                        /*Here like Filter for 200-299 start all Status Code response start from here*/
                        if (response != null) {
                            val message: String = StatusText.of(response.statusCode)
                            Log.i(TAG, "Message : $message")
                            // The charset comes from the Content-Type header via HttpHeaderParser,
                            // falling back to Volley's default when none is declared; missing data
                            // decodes to an empty string.
                            val webResponse = String(
                                response.data ?: ByteArray(0),
                                Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                            )
                            // A body containing an HTML doctype is reported as a failure with an
                            // empty body, even though the status was successful.
                            if (isHtmlString(webResponse)){
                                /*We Get HTML string as body so something goes wrong*/
                                networkResponseCallback.networkResponseFailed("", "Something goes wrong", requestChoice)
                            } else {
                                Log.i(TAG, "Response : $webResponse")
                                networkResponseCallback.networkResponseSuccess(webResponse, message, requestChoice)
                            }

                        } else {
                            Log.i(TAG, "Success But Null Response")
                            networkResponseCallback.networkResponseSuccess("", "", requestChoice)
                        }
                    }
                },
                object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        /*Here like Filter for All Status Code response other than 200-299 Status Code response start from here*/
                        val response = error.networkResponse
                        Log.i(TAG, "Response : " + error.message)
                        // A present networkResponse means the server answered with an error
                        // status; its status text and decoded body go to networkResponseFailed
                        // unless the body is HTML.
                        if (response != null) {
                            val message: String = StatusText.of(response.statusCode)
                            Log.e(TAG, "Message : $message")
                            val webResponse =
                                String(
                                    response.data ?: ByteArray(0),
                                    Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                                )
                            Log.e(TAG, "Response : $webResponse")
                            if (isHtmlString(webResponse)){
                                /*We Get HTML string as body so something goes wrong*/
                                networkResponseCallback.networkResponseFailed("", "Something goes wrong", requestChoice)
                            } else {
                                networkResponseCallback.networkResponseFailed(webResponse, message, requestChoice)
                            }
                        } else {
                            Log.i(TAG, "Error But Null Response")
                            networkResponseCallback.networkResponseFailed("", "Network Error", requestChoice)
                        }
                    }
                }
            )
            // Allows one retry; with the default backoff multiplier of 1, the retry's timeout
            // grows to 12500 + 12500 × 1 = 25000 ms, so an unresponsive server is reported after
            // roughly 37.5 s.
            volleyRequest.retryPolicy = DefaultRetryPolicy(
                TIME_OUT,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )

            // The queue is built from the RequestManager's context on the first request and kept
            // on that instance, so later calls reuse it.
            with(volleySingleton!!) {
                if (requestQueue == null) requestQueue =
                    Volley.newRequestQueue(context)

                requestQueue!!.add(volleyRequest)
            }
        } else {
            // Only this offline branch dismisses the loader; on the online path the listeners do
            // not touch it.
            LoaderHelper.loader.dismiss()
            networkResponseCallback.networkResponseFailed("", "No Internet Connection", requestChoice)
        }
    }

    /**
     * Is HTML String Of [html]
     * @param html String
     * @return Boolean
     */
    fun isHtmlString(html: String): Boolean {
        // The match is case-sensitive and may occur anywhere in the text, so "<!DOCTYPE html>"
        // matches but "<!doctype html>" does not.
        return html.contains("<!DOCTYPE")
    }
}
