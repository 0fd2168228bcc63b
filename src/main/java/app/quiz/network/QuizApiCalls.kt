/*
 * Turns Java-declared quiz service methods, whose last parameter is a Continuation, into Kotlin
 * suspend extension functions on TestApi, QuizApi and TimeApi. Each one passes its arguments on in
 * order, and suspendCoroutineUninterceptedOrReturn hands over the caller's continuation. The
 * member's return value comes back unchanged: either the Response at once, or the suspend marker,
 * after which the caller waits for the member to resume it.
 */
package app.quiz.network

import com.quaralix.student.quiz.models.MarkAttendanceModel
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import com.quaralix.student.quiz.models.QuizInstructionsModel
import com.quaralix.student.quiz.models.QuizModel
import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.models.QuizSubmissionResponseModel
import com.quaralix.student.quiz.models.SubmissionStatusModel
import com.quaralix.student.quiz.models.requests.QuizSubmissionModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// Kotlin suspend views of the quiz services. The interfaces are declared in Java with the
// Continuation as last parameter (how Retrofit sees a suspend function); these pass it on.

suspend fun TestApi.getTestList(studentId: Int, status: String, pageSize: Int, pageNo: Int): Response<List<QuizModel>> =
    suspendCoroutineUninterceptedOrReturn { getTestList(studentId, status, pageSize, pageNo, it) }

/**
 * The continuation is not intercepted. When the member resumes it from another thread, the caller
 * continues on that thread without going through its dispatcher.
 */
suspend fun TestApi.checkTestStatus(studentId: Int, studentRefId: Int, testId: Int, deviceId: String): Response<String> =
    suspendCoroutineUninterceptedOrReturn { checkTestStatus(studentId, studentRefId, testId, deviceId, it) }

suspend fun TestApi.submitTestPackets(studentId: Int, testId: Int, submission: QuizSubmissionModel): Response<QuizSubmissionResponseModel> =
    suspendCoroutineUninterceptedOrReturn { submitTestPackets(studentId, testId, submission, it) }

/**
 * All six values are Int or String and are passed by position, so swapping two of the same type,
 * such as userId and reffId, still compiles.
 */
suspend fun TestApi.getAnswerSheet(userId: Int, reffId: Int, testId: Int, pageSize: Int, pageNo: Int, questionYn: String): Response<ArrayList<QuizAnswerSheetModel>> =
    suspendCoroutineUninterceptedOrReturn { getAnswerSheet(userId, reffId, testId, pageSize, pageNo, questionYn, it) }

suspend fun TestApi.updateSubmissionStatus(model: SubmissionStatusModel): Response<String> =
    suspendCoroutineUninterceptedOrReturn { updateSubmissionStatus(model, it) }

suspend fun TestApi.checkCrossPlatformTestStatus(model: MarkAttendanceModel): Response<MarkAttendanceModel> =
    suspendCoroutineUninterceptedOrReturn { checkCrossPlatformTestStatus(model, it) }

suspend fun TestApi.takeAttendance(model: MarkAttendanceModel): Response<MarkAttendanceModel> =
    suspendCoroutineUninterceptedOrReturn { takeAttendance(model, it) }

suspend fun TestApi.updateAttendanceStatus(studentId: Int, studentRefId: Int, testId: Int, deviceId: String): Response<Boolean> =
    suspendCoroutineUninterceptedOrReturn { updateAttendanceStatus(studentId, studentRefId, testId, deviceId, it) }

/**
 * Eight values reach the member in this order, with the continuation last. isShuffle and
 * picquestionYN pass through as the caller's strings, unchecked here.
 */
suspend fun QuizApi.getQuizQuestions(testId: Int, studentUserId: Int, isShuffle: String, picquestionYN: String, studentReffId: Int, qCount: Int, pageSize: Int, pageNo: Int): Response<ArrayList<QuizQuestionModel>> =
    suspendCoroutineUninterceptedOrReturn { getQuizQuestions(testId, studentUserId, isShuffle, picquestionYN, studentReffId, qCount, pageSize, pageNo, it) }

suspend fun QuizApi.getTestInstructions(testId: Int): Response<QuizInstructionsModel> =
    suspendCoroutineUninterceptedOrReturn { getTestInstructions(testId, it) }

suspend fun TimeApi.getCurrentTime(): Response<String> =
    suspendCoroutineUninterceptedOrReturn { getCurrentTime(it) }
