/*
 * Declares the Retrofit endpoints for a student's tests: paged test lists, a status check keyed by
 * device, packet-wise answer submission, paged answer sheets, a submission-status update and the
 * attendance calls. Each method is the Java view of a Kotlin suspend function, with the Response
 * delivered through the trailing Continuation. The GET calls carry every argument as a URL path
 * segment, and the POST calls send a model as the request body.
 */
package app.quiz.network;

import com.quaralix.student.quiz.models.MarkAttendanceModel;
import com.quaralix.student.quiz.models.QuizAnswerSheetModel;
import com.quaralix.student.quiz.models.QuizModel;
import com.quaralix.student.quiz.models.QuizSubmissionResponseModel;
import com.quaralix.student.quiz.models.SubmissionStatusModel;
import com.quaralix.student.quiz.models.requests.QuizSubmissionModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.List;

public interface TestApi {

    /**
     * The status string and the pageSize/pageNo pair are URL-encoded into the path, and each call
     * returns one page of QuizModel entries.
     */
    @GET("GetMCQTESTLIST/{studentId}/{status}/{pageSize}/{pageNo}")
    Object getTestList(
        @Path("studentId") int studentId,
        @Path("status") String status,
        @Path("pageSize") int pageSize,
        @Path("pageNo") int pageNo,
        Continuation<? super Response<List<QuizModel>>> c
    );

    /**
     * All four identifiers go in the path, with deviceId as a String; the reply body is read as a
     * plain String.
     */
    @GET("CheckTestStatus/{studentId}/{studentRefId}/{TestId}/{deviceId}")
    Object checkTestStatus(
        @Path("studentId") int studentId,
        @Path("studentRefId") int studentRefId,
        @Path("TestId") int testId,
        @Path("deviceId") String deviceId,
        Continuation<? super Response<String>> c
    );

    /**
     * studentId and testId stay in the path while the answers travel in the body, so each call
     * submits one QuizSubmissionModel for that pair.
     */
    @POST("SubmitTestsByPackets/{studentId}/{testId}")
    Object submitTestPackets(
        @Path("studentId") int studentId,
        @Path("testId") int testId,
        @Body QuizSubmissionModel submission,
        Continuation<? super Response<QuizSubmissionResponseModel>> c
    );

    @GET("GetAnswerSheet/{UserID}/{UserreffID}/{testid}/{pageSize}/{pageNo}/{picquestionYN}")
    Object getAnswerSheet(
        @Path("UserID") int userId,
        @Path("UserreffID") int reffId,
        @Path("testid") int testId,
        @Path("pageSize") int pageSize,
        @Path("pageNo") int pageNo,
        @Path("picquestionYN") String questionYn,
        Continuation<? super Response<ArrayList<QuizAnswerSheetModel>>> c
    );

    /**
     * Sends the SubmissionStatusModel as the body and reads the reply as a plain String.
     */
    @POST("UpdateSubmissionStatus")
    Object updateSubmissionStatus(
        @Body SubmissionStatusModel model,
        Continuation<? super Response<String>> c
    );

    /**
     * Sends a MarkAttendanceModel and receives one back in the same shape, like takeAttendance
     * below.
     */
    @POST("CheckCrossPlatformTestStatus")
    Object checkCrossPlatformTestStatus(
        @Body MarkAttendanceModel model,
        Continuation<? super Response<MarkAttendanceModel>> c
    );

    /**
     * Same body type in both directions as checkCrossPlatformTestStatus, but at a different
     * endpoint.
     */
    @POST("TakeAttendance")
    Object takeAttendance(
        @Body MarkAttendanceModel model,
        Continuation<? super Response<MarkAttendanceModel>> c
    );

    /**
     * A GET with the same four path values as checkTestStatus; the response body is read as a
     * Boolean.
     */
    @GET("Updateattendancestatus/{studentId}/{studentRefId}/{TestId}/{deviceId}")
    Object updateAttendanceStatus(
        @Path("studentId") int studentId,
        @Path("studentRefId") int studentRefId,
        @Path("TestId") int testId,
        @Path("deviceId") String deviceId,
        Continuation<? super Response<Boolean>> c
    );

}
