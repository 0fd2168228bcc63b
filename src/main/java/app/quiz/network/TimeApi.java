/*
 * Declares one suspend GET to GetCurrentTime, with the body read as a String.
 */
package app.quiz.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface TimeApi {
    @GET("GetCurrentTime")
    Object getCurrentTime(Continuation<? super Response<String>> c);
}
