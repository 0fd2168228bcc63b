/*
 * A WorkManager worker that sends an attendance record and then a quiz submission for one test
 * through the online test repository, using values from its input data. The repository comes from
 * a Kodein container that is built lazily on first use and extends the application container.
 * doWork runs both repository calls one after the other on the IO dispatcher and blocks until they
 * finish. A network exception becomes a retry, any other escaping exception becomes a failure, and
 * a normal finish is a success.
 */
package com.quaralix.student.quiz.services

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.error.ApiException
import app.net.error.ApiErrorException as NoDataException
import app.net.error.ApiNetworkException as NoInternetException
import app.util.Logger.instance as AppLogger
import app.quiz.repository.online.OnlineTestRepository
import quiz.di.QuizModuleDependencies.quizModuleDependency as appModule
import com.quaralix.student.quiz.models.MarkAttendanceModel
import app.quiz.util.FileLogger as Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class MarkAttendanceWorker (val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams),
    KodeinAware {
    val TAG = "MarkAttendanceWorker"

    private val parentKodein by closestKodein(mContext)

    // Extends the application container with the worker's context and the repository bindings
    override val kodein by Kodein.lazy(allowSilentOverride = true) {
        // allowOverride on extend and on import lets the module's bindings replace ones already in
        // the parent instead of failing on the duplicate.
        extend(parentKodein, allowOverride = true, copy = Copy.All)
        bind<Context>("activity_context") with singleton { mContext }
        import(appModule, allowOverride = true)
    }

    /**
     * Resolved from kodein on first access, inside markAttendance, so the container is first built
     * on an IO dispatcher thread.
     */
    private val onlineTestRepository: OnlineTestRepository by instance()

    /**
     * Missing keys fall back to 0, "00:00:00" and an empty photo, so the request is still sent.
     * Only ApiException, NoInternetException and NoDataException are caught here; NoInternetException
     * is rethrown after logging and other exceptions propagate.
     */
    private suspend fun markAttendance(inputData: Data) {
        try {
            val testId = inputData.getInt("test_id", 0)
            val attendanceId = inputData.getInt("attendance_id", 0)
            val remainingTime = inputData.getString("remaining_time") ?: "00:00:00"
            val userPhoto = inputData.getString("user_photo") ?: ""

            val markAttendanceModel = MarkAttendanceModel().apply {
                id = attendanceId
                this.testId = testId
                // These two flags are the same on every run; only the ids, remaining time and
                // photo come from the input data.
                testStarted = "N"
                submissionStatus = "Y"
                this.remainingTime = remainingTime
                exitPhoto = userPhoto
            }

            // If this throws NoInternetException, the success log is skipped and the rethrow ends
            // the runBlocking block, so submitQuiz does not run in that attempt.
            onlineTestRepository.markQuizAttendance(markAttendanceModel)

            Logger.log(TAG, " markAttendance Success")
        } catch (ex: ApiException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " markAttendance ApiException ${ex.message}")
        } catch (ex: NoInternetException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " markAttendance NoInternetException ${ex.message}")
            throw ex
        } catch (ex: NoDataException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " markAttendance NoDataException ${ex.message}")
        }
    }

    /**
     * Syncs the quiz for test_id, or 0 if absent, with fixed arguments. Only NoInternetException
     * is rethrown; API and no-data errors are logged and swallowed.
     */
    private suspend fun submitQuiz(inputData: Data) {
        try {
            val testId = inputData.getInt("test_id", 0)
            onlineTestRepository.syncQuizToServer(testId, true, "m")
        } catch (ex: ApiException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " submitQuiz ApiException ${ex.message}")
        } catch (ex: NoInternetException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " submitQuiz NoInternetException")
            throw ex
        } catch (ex: NoDataException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " submitQuiz NoDataException")
        }
    }

    override fun doWork(): Result {
        return try {
            AppLogger.info("$TAG :: doWork")
            Logger.log(TAG, " doWork")

            // Attendance is marked before the quiz is submitted. Each call catches its own API and
            // no-data exceptions, so submission still runs after one of those; a network failure
            // ends the run so the work is retried.
            runBlocking(Dispatchers.IO) {
                markAttendance(inputData)
                submitQuiz(inputData)
            }

            AppLogger.info("$TAG doWork after")
            Logger.log(TAG, " doWork after")

            Result.success()

        } catch (ex: NoInternetException) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            Logger.log(TAG, " doWork NoInternetException")
            Result.retry()
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLogger.error(ex.message, ex)
            AppLogger.info("$TAG :: doWork Exception")
            Logger.log(TAG, " doWork Exception")
            Result.failure()
        }
    }
}
