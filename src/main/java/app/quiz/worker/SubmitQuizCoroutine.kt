/*
 * Runs one quiz submission for a WorkManager job. It reads the quiz id, the submitted flag and the
 * submission type from the input data, then asks the worker's repository to sync the quiz to the
 * server. It logs both before and after the sync.
 */
package app.quiz.worker

import app.net.error.ApiErrorException
import app.net.error.ApiException
import app.net.error.ApiNetworkException
import app.quiz.util.FileLogger as QuizLogger
import app.util.Logger
import androidx.work.Data
import com.quaralix.student.quiz.services.SubmitQuizWorker

/**
 * Submits the quiz described by the worker's input data and logs the outcome.
 */
class SubmitQuizCoroutine(
    val worker: SubmitQuizWorker,
    private val inputData: Data
) {

    /**
     * Missing keys default to id 0, submitted false and type M. The second pair of log lines runs
     * only if the sync returns normally. The three API exception types are logged and swallowed,
     * while any other exception propagates out of this method.
     */
    suspend fun invokeSuspend() {
        try {
            val quizId = inputData.getInt("test_id", 0)
            val submitted = inputData.getBoolean("submitted", false)
            val quizSubmissionType =
                inputData.getString("quizSubmissionType") ?: "M";
            Logger.instance.info(worker.TAG + " test_id " + quizId);
            QuizLogger.log(worker.TAG, " submitQuiz");
            val onlineTestRepository = worker.onlineTestRepository
            onlineTestRepository.syncQuizToServer(quizId, submitted, quizSubmissionType)
            Logger.instance.info(worker.TAG + " submitQuiz " + quizId);
            QuizLogger.log(worker.TAG, " submitQuiz");
        } catch (e: ApiException) {
            e.printStackTrace();
            Logger.instance.error(e.message, e);
            QuizLogger.log(worker.TAG, " submitQuiz ApiException " + e.message);
        } catch (e: ApiNetworkException) {
            e.printStackTrace();
            Logger.instance.error(e.message, e);
            QuizLogger.log(worker.TAG, " submitQuiz NoInternetException");
        } catch (e: ApiErrorException) {
            e.printStackTrace();
            Logger.instance.error(e.message, e);
            QuizLogger.log(worker.TAG, " submitQuiz NoDataException");
        }
    }
}
