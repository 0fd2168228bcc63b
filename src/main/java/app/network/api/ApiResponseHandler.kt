/*
 * Runs a Retrofit call inside a suspend function and turns its outcome into either the response
 * body or one of the app's API exceptions. A successful response returns its body unless that body
 * is a String holding an html tag. A failed response is classified by the text of its error body.
 * Parsing and connection exceptions thrown during the call are caught and rethrown with messages
 * looked up by key through BaseApplication.kodein.
 */
package app.network.api

import app.application.BaseApplication
import app.net.error.ApiErrorException
import app.net.error.ApiException
import app.net.error.ApiNetworkException
import org.json.JSONException
import retrofit2.Response
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class ApiResponseHandler {
    suspend fun <T> apiRequest(call: suspend () -> Response<T>): T? {

        try {

            val response = call()
            if (response.isSuccessful) {
                val body = response.body()

                // A successful response with a null body, such as a 204, ends in ApiErrorException
                // with an empty message and the HTTP code.
                body?.let {

                    // Only String bodies are checked; an html tag in any letter case marks the
                    // body as a connection failure instead of data.
                    if (it is String) {
                        val result = it.toString()
                        if (result.contains("<html>", ignoreCase = true)) {
                            throw ApiNetworkException(
                                BaseApplication.kodein?.getString("key_internet_error")!!
                            )
                        }
                    }

                    return it
                } ?: throw ApiErrorException(
                    "",
                    response.code()
                )

            } else {
                var errorBody = response.errorBody()?.string()
                if (errorBody != null) {

                    if (isHtmlString(errorBody)) {
                        throw ApiException(
                            BaseApplication.kodein?.getString("key_something_went_wrong_error")!!,
                            0
                        )
                    }

                    // Matches the text 404 anywhere in the error body, not the status code.
                    if (errorBody.contains("404")) {
                        throw ApiNetworkException(
                            BaseApplication.kodein?.getString("key_something_went_wrong_error")!!
                        )
                    }
                }

                // The message is the raw error text with double quotes removed; a null error body
                // gives the message "null".
                throw ApiException(
                    "$errorBody".replace("\"", ""),
                    response.code()
                )

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
            throw ApiNetworkException(
                BaseApplication.kodein?.getString("key_something_went_wrong_error")!!
            )
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            throw ApiNetworkException(
                BaseApplication.kodein?.getString("key_internet_error")!!
            )
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            // This handler falls back to an empty message when the lookup yields null.
            throw ApiException(
                BaseApplication.kodein?.getString("key_something_went_wrong_error") ?: "",
                0
            )
        } catch (ex: UnknownHostException) {
            ex.printStackTrace()
            throw ApiNetworkException(
                BaseApplication.kodein?.getString("key_internet_error")!!
            )
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
            throw ApiNetworkException(
                BaseApplication.kodein?.getString("key_something_went_wrong_error")!!
            )
        }

    }


    /**
     * The match is case-sensitive, so a lowercase doctype is not detected.
     */
    fun isHtmlString(string: String): Boolean {
        return string.contains("<!DOCTYPE")
    }
}
