/*
 * Wraps a Volley request whose body is the string form of any object and whose result is the raw
 * NetworkResponse, so callers decode the bytes themselves. The constructor stores the method,
 * body, header map and success listener. When sending, Volley calls getHeaders and getBody. It
 * then calls parseNetworkResponse on its worker thread and deliverResponse to hand the result to
 * the listener. Errors reach the error listener given to the base Request once parseNetworkError
 * has logged them.
 */
package app.network.volley

import android.util.Log
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

class BodyRequest(
    volleyMethod: Int,
    resourceUrl: String,
    requestObject: Any?,
    headermap: HashMap<String, String>,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : Request<NetworkResponse>(volleyMethod, resourceUrl, errorListener) {
    private val volleyMethod: Int
    private val requestBody: Any?
    private val headerParams: HashMap<String, String> // Header
    private val responseListener: Response.Listener<NetworkResponse>

    /**
     * A null body becomes an empty byte array; otherwise the object's toString is encoded as
     * UTF-8, so a String payload is sent unchanged.
     */
    override fun getBody(): ByteArray {
        var requestBody = ""
        try {
            if (this.requestBody != null) {
                requestBody = this.requestBody.toString()
            }
            return requestBody.toByteArray()
        } catch (uee: Exception) {
            uee.printStackTrace()
        }
        return requestBody.toByteArray()
    }

    override fun deliverResponse(response: NetworkResponse) {
        responseListener.onResponse(response)
    }

    /**
     * No parsing happens here: the same NetworkResponse is returned as the result, paired with a
     * cache entry built from its headers so Volley's cache can store it.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<NetworkResponse> {
        try {
            if (response != null) {
                Log.i("NetworkCall", "Status Code: " + response.statusCode)
            }
            val cacheEntry: Cache.Entry? = HttpHeaderParser.parseCacheHeaders(response)
            return Response.success(response, cacheEntry)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ParseError(ex)
        }
        val cacheEntry: Cache.Entry? = HttpHeaderParser.parseCacheHeaders(response)
        return Response.success(response, cacheEntry)
    }

    /**
     * The error is passed on with its networkResponse: VolleyNetworkCall reads the status and the
     * body text from it (an error without one is taken for a network failure).
     */
    override fun parseNetworkError(volleyError: VolleyError): VolleyError {
        try {
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                Log.i("NetworkCall", "Error Status Code: " + volleyError.networkResponse.statusCode)
                val errorString = String(volleyError.networkResponse.data)
                Log.i("NetworkCall", "Error body: $errorString")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return volleyError
    }

    /**
     * For every method except GET and DELETE, a JSON Content-Type is written into the map handed
     * to the constructor, so the entry stays in that map after this request.
     */
    override fun getHeaders(): MutableMap<String, String> {
        if (
            volleyMethod != Method.GET &&
            volleyMethod != Method.DELETE
        ) {
            headerParams["Content-Type"] = "application/json; charset=UTF-8"
        }
        return headerParams
    }

    init {
        this.volleyMethod = volleyMethod
        requestBody = requestObject
        headerParams = headermap
        responseListener = listener
    }
}
