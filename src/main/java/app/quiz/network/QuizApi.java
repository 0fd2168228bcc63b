/*
 * Declares the Retrofit GET endpoints that fetch one page of a test's questions and the test's
 * instructions. Each method is the Java view of a Kotlin suspend function: the trailing
 * Continuation receives the Response, and the Object return carries the suspension result.
 */
package app.quiz.network;

import com.quaralix.student.quiz.models.QuizInstructionsModel;
import com.quaralix.student.quiz.models.QuizQuestionModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.ArrayList;

public interface QuizApi {
    /**
     * Every argument fills a same-named path segment, which Retrofit URL-encodes; the two String
     * flags are sent as text, while pageSize and pageNo choose the page.
     */
    @GET("GetQuetionListBytestid/{testId}/{studentuserId}/{isShuffle}/{picquestionYN}/{StudentReffid}/{Qcount}/{pageSize}/{pageNo}")
    Object getQuizQuestions(
        @Path("testId") int testId,
        @Path("studentuserId") int studentUserId,
        @Path("isShuffle") String isShuffle,
        @Path("picquestionYN") String picquestionYN,
        @Path("StudentReffid") int studentReffId,
        @Path("Qcount") int qCount,
        @Path("pageSize") int pageSize,
        @Path("pageNo") int pageNo,
        Continuation<? super Response<ArrayList<QuizQuestionModel>>> c
    );

    @GET("GetTestInstructions/{testid}")
    Object getTestInstructions(
        @Path("testid") int testId,
        Continuation<? super Response<QuizInstructionsModel>> c
    );

}
