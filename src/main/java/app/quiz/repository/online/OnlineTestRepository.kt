/*
 * Provides the data layer for online quizzes by pairing the local Room database with two network
 * controllers, whose calls go through apiRequest from BaseRepository. Before a quiz, the server
 * clock, quiz status and attendance are checked. During and after it, answers and evaluations are
 * read from the database and sent in batches. A final status call then clears the local rows for
 * the test. The quiz list is paged: a shared request model, a data source factory and a response
 * handler are wired together on each loadQuizList call. User ids are re-read from the first stored
 * user each time they are needed.
 */
package app.quiz.repository.online

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.net.error.ApiException
import app.net.error.ApiNetworkException
import quiz.di.QuizModuleDependencies
import app.quiz.util.FileLogger as QuizLogger
import app.util.IpUtility
import app.util.Logger
import app.util.TimeParser
import app.init.context.BaseRepository
import app.paging.PaginationFactory as PaginationDataSourceFactory
import app.paging.PaginationResponseHandler
import app.quiz.network.*
import app.quiz.network.TimeApi as MobileV2ApiController
import app.quiz.network.TestApi as OnlineTestController
import com.quaralix.student.quiz.data_layer.room.QuizDatabase
import com.quaralix.student.quiz.models.MarkAttendanceModel
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import com.quaralix.student.quiz.models.QuizModel
import com.quaralix.student.quiz.models.QuizSubmissionResponseModel
import com.quaralix.student.quiz.models.QuizUserEntity
import com.quaralix.student.quiz.models.SubmissionStatusModel
import com.quaralix.student.quiz.models.requests.QuizListRequestModel
import com.quaralix.student.quiz.models.requests.QuizSubmissionModel
import com.quaralix.student.quiz.models.requests.TestAnswerModel
import com.quaralix.student.quiz.models.requests.TestEvaluationModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.kodein.di.generic.instance

/**
 * The two controllers below are resolved lazily through Kodein's instance() delegate, using the
 * dependency module passed to BaseRepository. They are resolved on first access, not when the
 * repository is constructed.
 */
class OnlineTestRepository(mContext: Context) : BaseRepository(mContext, QuizModuleDependencies.quizModuleDependency) {

    val TAG = "OnlineTestRepository"

    private val quizDatabase: QuizDatabase = QuizDatabase.getInstance(mContext)

    private val onlineTestController: OnlineTestController by instance()

    private val mobileV2ApiController: MobileV2ApiController by instance()

    /**
     * Receives answer-sheet row counts through onInserted. onInserted uses postValue, so it may be
     * called from a background thread.
     */
    var questionsProgressLiveData = MutableLiveData<Int>()

    private val pageSize = 10
    /**
     * Pages hold 10 items and placeholders are disabled, so the PagedList grows only as pages
     * arrive rather than reserving slots for unloaded items.
     */
    private val pageListConfig = PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(pageSize).build()

    /**
     * Both the factory and the LiveData below stay null until loadQuizList runs, and each call
     * replaces them.
     */
    private var quizListPaginationDataSourceFactory: PaginationDataSourceFactory<QuizModel, QuizListRequestModel>? = null
    private var quizListPagedListLiveData: LiveData<PagedList<QuizModel>?>? = null
    /**
     * One handler instance is passed to every factory that loadQuizList builds. Observers of it
     * keep receiving pagination state across reloads.
     */
    private val quizListPaginationResponseHandler = MutableLiveData<PaginationResponseHandler?>(null)
    /**
     * The same request model object lives for the repository's lifetime and starts at page 1.
     * loadQuizList changes only its student id and status, so other fields persist between calls.
     */
    private val quizListQuizRequestObservable: ObservableField<QuizListRequestModel> = ObservableField<QuizListRequestModel>().apply {
        val quizListRequestModel = QuizListRequestModel()
        quizListRequestModel.setPageNo(1)
        set(quizListRequestModel)}

    private val ioDispatcher = Dispatchers.IO

    // The services, database and user for the request helpers of this package.
    val api: OnlineTestController get() = onlineTestController
    val db: QuizDatabase get() = quizDatabase
    /**
     * Each access runs a DAO query for the first stored user, on the calling thread. The value is
     * 0 when no user is stored, and userRefId below behaves the same way.
     */
    val userId: Int get() = quizDatabase.getQuizUserDao().getFirstUser()?.userId ?: 0
    val userRefId: Int get() = quizDatabase.getQuizUserDao().getFirstUser()?.userRefId ?: 0

    /** Reports how many answer-sheet rows were stored (FetchAnswerSheetCoroutine). */
    fun onInserted(count: Int) = questionsProgressLiveData.postValue(count)


    /**
     * The status string is matched as stored; getAllQuestionsFromAnswerSheet uses "Y" for correct
     * and "N" for wrong.
     */
    fun getCorrectOrWrongAnswersCount(testId: Int, isCorrectAns: String): LiveData<Int>? { return quizDatabase.getQuizAnswerSheetDao().countByCorrectAnswerStatus(testId, isCorrectAns) }

    /**
     * Returns true when the device time is within 5 minutes of the server time or the server time is empty.
     */
    suspend fun checkServerTime(): Boolean? {
        val currentTime : String?= apiRequest { mobileV2ApiController.getCurrentTime() }
        if(currentTime?.isNotEmpty()!!) {
            Intent("InvalidDateTime")
            // Removes the double quotes that wrap the returned value, so a raw body with enclosing
            // quotes parses with the pattern below.
            val ServerTime = currentTime.toString().replace("\"","")
            val currentDateTime = DateTime(TimeParser.utcDate)
            // The server string is parsed with no zone in the pattern. A string not matching the
            // pattern makes SimpleDateFormat throw ParseException, which leaves this method.
            val serverTime = DateTime(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(ServerTime))
            val diffSec: Int

            // checking minutes difference
            diffSec =
                if (currentDateTime.compareTo(serverTime) < 0) {
                    if(Days.daysBetween(currentDateTime, serverTime).days != 0){
                        -1
                    }else{
                        if(Hours.hoursBetween(currentDateTime, serverTime).hours != 0){
                            -1
                        }else{
                            Minutes.minutesBetween(currentDateTime, serverTime).minutes
                        }
                    }
                } else if (currentDateTime.compareTo(serverTime) > 0) {
                    if(Days.daysBetween(serverTime, currentDateTime).days != 0){
                        -1
                    }else{
                        if(Hours.hoursBetween(serverTime, currentDateTime).hours != 0){
                            -1
                        }else{
                            Minutes.minutesBetween(serverTime, currentDateTime).minutes
                        }
                    }
                } else {
                    0
                }
            // Because -1 lies outside 0..5, any gap of an hour or more fails. A gap of 5 min 59 s
            // truncates to 5 and passes.
            return diffSec in 0..5
        }
        return true
    }

    fun getAllQuestionsFromAnswerSheet(quizId: Int, answersheetType: String): List<QuizAnswerSheetModel>? {

        // CORRECT and WRONG filter on correct status "Y" and "N", DESCRIPTIVE takes attempted rows
        // of question type 2, and NOT_ATTEMPTED filters on attempted status "N". Any other string
        // returns every row for the test.
        return when (answersheetType) {
            "CORRECT" -> quizDatabase.getQuizAnswerSheetDao().getByCorrectAnswerStatus(quizId, "Y")
            "WRONG" -> quizDatabase.getQuizAnswerSheetDao().getByCorrectAnswerStatus(quizId, "N")
            "DESCRIPTIVE" -> quizDatabase.getQuizAnswerSheetDao().getAttemptedByTypeAndTest(quizId, 2)

            "NOT_ATTEMPTED" -> quizDatabase.getQuizAnswerSheetDao().getByAttemptedStatus(quizId, "N")
            else -> quizDatabase.getQuizAnswerSheetDao().getByTestId(quizId)
        }
    }

    /**
     * Asks the server where this test stands across devices, then reconciles the locally stored
     * remaining time (lastDuration) with the answer. The result is returned either way, and null
     * when the request yields null.
     */
    suspend fun getCrossPlatformQuizStatus(userId: Int, userRefId: Int, deviceId: String, testId: Int,quizDuration: Long): MarkAttendanceModel? = withContext(Dispatchers.Default) {
        val markAttendance: MarkAttendanceModel? = apiRequest {
            val controller = onlineTestController
            val model = MarkAttendanceModel()
            model.setTestId(testId)
            model.setStudentId(userId)
            model.setStudentRefId(userRefId)
            // A device id of "-1" is replaced by the local IP address; the same rule is used by
            // the other status calls.
            model.setDeviceId(if (deviceId == "-1") IpUtility.companion.getLocalIpAddress() else deviceId)
            // The request always carries test-not-started "N", submission "Y", zero remaining time
            // and an empty entry photo.
            model.setTestStarted("N")
            model.setSubmissionStatus("Y")
            model.setRemainingTime("00:00:00")
            model.setEntryPhoto("")
            controller.checkCrossPlatformTestStatus(model)
        }
        // On a null response, apply is skipped and the method returns null without touching the
        // database.
        markAttendance?.apply {

            val testStatusEntity = quizDatabase.getTestStatusDao().getByTestId(testId)
            if (testStatusEntity != null) {
                var remainingTime = "00:00:00"
                // Submitted from this device: zero remaining time returns without a local update;
                // otherwise the server's time is stored. For example, "00:12:30" becomes the new
                // lastDuration.
                if (markAttendance.getSubmittedFromSameDevice() == "Y") {
                    if (markAttendance.getRemainingTime() == "00:00:00") {
                        return@withContext markAttendance
                    } else {
                        remainingTime = markAttendance.getRemainingTime()
                    }

                } else {
                    // Submitted elsewhere with zero remaining: the full quizDuration is stored
                    // only if the local lastDuration is also zero, and "00:00:00" is stored if the
                    // conversion gives null. Otherwise local progress is kept and the method
                    // returns early.
                    if (markAttendance.getRemainingTime() == "00:00:00") {
                        remainingTime = if (testStatusEntity.lastDuration == "00:00:00") {
                            val milliSec = TimeParser.convertLongToTime(quizDuration)
                            if (milliSec == null) "00:00:00" else milliSec
                        } else {
                            return@withContext markAttendance
                        }

                    } else {
                        remainingTime = markAttendance.getRemainingTime()
                    }
                }
                quizDatabase.getTestStatusDao().updateLastDuration(remainingTime,testId)

            } else {
                Logger.instance.info("getAllQuestions testStatusEntity null")
            }
        }
        markAttendance
    }

    fun getCurrentQuizUser(): QuizUserEntity? {
        var currentQuizUser: QuizUserEntity? = null
        // runBlocking stalls the calling thread until the DAO read on Default finishes, so the
        // method can be used from non-suspending code.
        runBlocking(Dispatchers.Default) {
            currentQuizUser = quizDatabase.getQuizUserDao().getFirstUser()
        }
        return currentQuizUser
    }

    /**
     * Sends unsynced answers and evaluations in batches of 10 until a smaller batch is read.
     */
    suspend fun syncQuizToServer(
        testId: Int,
        isSubmission: Boolean,
        submissionType: String
    ) {

        // The user is read once for the whole sync. With no stored user, answers carry a null
        // student id and the request path uses 0.
        val currentQuizUser = quizDatabase.getQuizUserDao().getFirstUser()

        // The status is written before any network call, so a sync that fails midway leaves the
        // test recorded as pending.
        if (isSubmission) {
            // Updating test status..
            quizDatabase.getTestStatusDao().updateStatusStatement("submission_pending", testId)
        }

        QuizLogger.log(TAG,"syncQuizToServer entry")

        var syncAttempts = 0
        var syncedCount = 0
        var batchSize: Int
        do {
            syncAttempts++
            val quizQuestionsDao = quizDatabase.getQuizQuestionsDao()
            val quizEvaluationDao = quizDatabase.getQuizEvaluationDao()
            val answersToSync = ArrayList<TestAnswerModel>()
            val evaluationsToSync = ArrayList<TestEvaluationModel>()

            // testId 0 means all tests: up to 10 unsynced questions are read across tests, and
            // each answer takes its question's own test id.
            val questionsToSync = if (testId == 0) quizQuestionsDao.getUnsyncedLimited(10) else quizQuestionsDao.getUnsyncedQuestions(testId, 10)
            for (question in questionsToSync) {
                val answer = TestAnswerModel()
                answer.setId(question.getServerId())
                answer.setTestId(if (testId == 0) question.getTestId() else testId)
                answer.setStudentId(currentQuizUser?.userId)
                answer.setQuestionId(question.getId())
                answer.setSubjectId(question.getSubjectId())
                answer.setCampusId(question.getCampusId())
                answer.setAnswer(question.getSelectedAnsString())
                answer.setFeedback(question.getFeedback())
                answer.setMarkedForReview(question.getReviewStatus())
                answersToSync.add(answer)
            }
            // Up to 10 unsynced evaluations are read the same way. Each gets the student id and
            // both dates set to the current time just before sending.
            val evaluations = if (testId == 0) quizEvaluationDao.getUnsyncedEvaluations(10) else quizEvaluationDao.getUnsyncedEvaluationsByTest(testId, 10)
            for (evaluation in evaluations) {
                evaluation.setStudentId(currentQuizUser?.userId)
                evaluation.setEvaluationDate(TimeParser.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"))
                evaluation.setCreatedDate(TimeParser.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"))
                evaluationsToSync.add(evaluation)
            }

            // If no questions to sync, update the submission status
            if(answersToSync.isEmpty() && evaluationsToSync.isEmpty() && isSubmission){
                QuizLogger.log(TAG,"updateSubmissionStatus syncQuizToServer init1")
                updateSubmissionStatus(currentQuizUser?.userId?:0, currentQuizUser?.userRefId?:0, testId)
                Logger.instance.info("Change status api call $submissionType")
                return
            }

            val questionIds = answersToSync.map { it.getQuestionId() }.toTypedArray()
            val evaluationQuestionIds = evaluationsToSync.map { it.getQuestionId() }.toTypedArray()

            // Sent rows are flagged with sync status 1 before the request; a successful response
            // moves them to 2.
            quizQuestionsDao.updateSyncStatusByQuestionIds(testId, questionIds, 1)

            quizEvaluationDao.updateSyncStatusForQuestions(testId, evaluationQuestionIds, 1)

            try {
                val response: QuizSubmissionResponseModel? = apiRequest {
                    onlineTestController.submitTestPackets(currentQuizUser?.userId ?: 0, testId, QuizSubmissionModel().apply { testAnswerEntities = answersToSync; quizEvaluations = evaluationsToSync })
                }
                if (response != null) {
                    // If the server returns evaluation entries, each one marks its evaluation as 2
                    // and stores the server id on the matching question. If none are returned, all
                    // sent evaluations are marked 2 by question id.
                    if (response.getEvaluationEntries().isNotEmpty()) {
                        for (evaluationEntity in response.getEvaluationEntries()) {
                            quizEvaluationDao.updateSyncStatus(evaluationEntity.getId(), 2, evaluationEntity.getQuestionId(), evaluationEntity.getTestId())
                            quizQuestionsDao.updateEvaluationId(evaluationEntity.getId(), evaluationEntity.getQuestionId(), evaluationEntity.getTestId())
                        }
                    } else {
                        quizEvaluationDao.updateSyncStatusForQuestions(testId, evaluationQuestionIds, 2)
                    }
                    for (answerEntity in response.getSubmissionEntries()) {
                        quizQuestionsDao.updateServerId(answerEntity.getId(), 2, answerEntity.getQuestionId(), answerEntity.getTestId())
                    }
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            } catch (e: ApiNetworkException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.instance.error(e.message, e)
            }

            // Only answers decide the loop, not evaluations: it repeats while exactly 10 answers
            // were read. For example, 23 unsynced answers give batches of 10, 10 and 3. At the
            // batch of 3, a submission calls the status update once no unsynced questions remain
            // for the test.
            batchSize = answersToSync.size
            syncedCount += batchSize
            if (batchSize < 10 && isSubmission) {
                if (quizQuestionsDao.getUnsyncedByTestId(testId).isEmpty()) {
                    QuizLogger.log(TAG,"updateSubmissionStatus syncQuizToServer init2")
                    updateSubmissionStatus(currentQuizUser?.userId?:0, currentQuizUser?.userRefId?:0, testId)
                    Logger.instance.info("Change status api call $submissionType")
                }
            }
        } while (batchSize == 10)
    }

    /**
     * Reports the submission as complete. Only a response of exactly "1" deletes the test's local
     * questions and its status row; any other response or error leaves local data in place. Errors
     * are logged and not rethrown, so the caller cannot tell success from failure.
     */
    private suspend fun updateSubmissionStatus(userId: Int, userRefId: Int, testId: Int) {
        try {
            QuizLogger.log(TAG," updateSubmissionStatus")

            val resp : String? = apiRequest {
                val controller = onlineTestController
                val submissionStatusModel = SubmissionStatusModel()
                submissionStatusModel.setTestid(testId)
                submissionStatusModel.setUserid(userId)
                submissionStatusModel.setUserreffid(userRefId)
                submissionStatusModel.setSubmissionstatus("Y")
                controller.updateSubmissionStatus(submissionStatusModel)
            }
            QuizLogger.log(TAG," updateSubmissionStatus response :"+ resp)
            if (resp=="1") {
                quizDatabase.getQuizQuestionsDao().deleteByTestId(testId)
                quizDatabase.getTestStatusDao().deleteByTestId(testId)
                Logger.instance.info("updateSubmissionStatus deleted all questions..")
            }
            Logger.instance.info("updateSubmissionStatus resp :: $resp")
        }catch (e: ApiException){
            e.printStackTrace()
            Logger.instance.error(e.message,e)
            QuizLogger.log(TAG," updateSubmissionStatus ApiException "+ e.message)
        }catch (e: ApiNetworkException){
            e.printStackTrace()
            Logger.instance.error(e.message,e)
            QuizLogger.log(TAG," updateSubmissionStatus NoInternetException")
        }catch (e: Exception){
            e.printStackTrace()
            Logger.instance.error(e.message,e)
            QuizLogger.log(TAG," updateSubmissionStatus Exception "+ e.message)
        }
    }

    /**
     * check Quiz status before start the quiz
     */
    suspend fun checkQuizStatus(userId: Int,userRefId: Int,deviceId: String,testId: Int): String? = apiRequest { onlineTestController.checkTestStatus(userId,userRefId,testId,if (deviceId == "-1") IpUtility.companion.getLocalIpAddress() else deviceId) }

    /**
     * Fills the passed model in place with the stored user's ids and device before sending it. A
     * stored user is required, because the non-null assertion throws inside the request block when
     * there is none.
     */
    suspend fun markQuizAttendance(markAttendanceModel: MarkAttendanceModel) : MarkAttendanceModel? {
        return apiRequest {
            val controller = onlineTestController
            val currentQuizUser = quizDatabase.getQuizUserDao().getFirstUser()
            markAttendanceModel.setStudentId(currentQuizUser?.userId!!)
            markAttendanceModel.setStudentRefId(currentQuizUser.userRefId)
            // A stored device id of "-1" falls back to the local IP address.
            markAttendanceModel.setDeviceId(if (currentQuizUser.deviceId!="-1") currentQuizUser.deviceId.toString() else IpUtility.companion.getLocalIpAddress())
            controller.takeAttendance(markAttendanceModel)
        }
    }

    /**
     * The result is whatever Boolean apiRequest yields, or null.
     */
    suspend fun updateAttendanceStatus(userId: Int, userRefId: Int, deviceId: String, testId: Int): Boolean? {
        return apiRequest { onlineTestController.updateAttendanceStatus(userId,userRefId,testId,if (deviceId == "-1") IpUtility.companion.getLocalIpAddress() else deviceId) }
    }

    /**
     * Starts the paged list of one student's quizzes with the given status (InProgress, Upcoming,
     * Completed, Expired), read page by page from GetMCQTESTLIST.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadQuizList(studentId: Int, status: String): LiveData<PagedList<QuizModel>?>? {
        // Updates the shared request model, so the new factory reads this student and status along
        // with the page number the model already holds.
        quizListQuizRequestObservable.get()?.apply { setStudentId(studentId); setStatus(status) }
        // A new InProgressQuizListCoroutine is built for every page request and invoked with the
        // current request model.
        val fetch: suspend (QuizListRequestModel) -> List<QuizModel> = { InProgressQuizListCoroutine(this)(it) }
        quizListPaginationDataSourceFactory = PaginationDataSourceFactory(quizListQuizRequestObservable, quizListPaginationResponseHandler,
            fetch as Function2<QuizListRequestModel, Continuation<List<QuizModel>>, Any?>)
        // Each call builds a new LiveData. Observers of an earlier one are not moved to it; they
        // must re-read it through getQuizListPagedListLiveData.
        quizListPagedListLiveData = LivePagedListBuilder(quizListPaginationDataSourceFactory!!, pageListConfig).build()
        return quizListPagedListLiveData
    }

    fun getQuizListPagedListLiveData(): LiveData<PagedList<QuizModel>?>? {
        // Returns null until loadQuizList has run once.
        return quizListPagedListLiveData
    }

    fun getQuizListPaginationResponseHandler(): MutableLiveData<PaginationResponseHandler?> {
        return quizListPaginationResponseHandler
    }

    /**
     * get Not attempted questions count
     *
     * @param testId the test id
     */
    fun getNotAttemptedCount(testId: Int): LiveData<Int>? {
        // Counting is done by the answer-sheet DAO, and its LiveData updates as rows change.
        return quizDatabase.getQuizAnswerSheetDao().countUnattempted(testId)
    }
}
