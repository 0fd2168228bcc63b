/*
 * Sends one quiz to the server as a WorkManager job, reading the test id, submitted flag and
 * submission type from the input data. doWork blocks on an IO-dispatcher coroutine that calls the
 * repository and yields true on success, or false when one of three API exception types is caught.
 * A false result becomes a retry, and an exception escaping that block becomes a failure. The
 * repository is resolved from a lazily built Kodein container that extends the parent one.
 */
package com.quaralix.student.quiz.services

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.util.Logger.instance as AppLogger
import app.net.error.ApiException
import app.net.error.ApiErrorException as NoDataException
import app.net.error.ApiNetworkException as NoInternetException
import app.quiz.repository.online.OnlineTestRepository
import quiz.di.QuizModuleDependencies
import app.quiz.util.FileLogger as Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class SyncQuizWorker(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams), KodeinAware {

    val TAG = "SyncQuizWorker"

    private val parentKodein by closestKodein(mContext)

    /**
     * Built on first use of the repository: extends the context's container, binds this worker's
     * context as "activity_context" and imports the quiz module with overrides allowed.
     */
    override val kodein by Kodein.lazy(allowSilentOverride = true) {
        extend(parentKodein, allowOverride = true)
        bind<Context>("activity_context") with singleton { mContext }
        import(QuizModuleDependencies.quizModuleDependency, allowOverride = true)
    }
    private val onlineTestRepository: OnlineTestRepository by instance()

    override fun doWork(): Result {
        return try {
            // Do the work here--in this case, submit test.
            AppLogger.info("$TAG :: doWork")
            Logger.log(TAG, " :: doWork")
            // The submission runs on the IO dispatcher and doWork waits for its outcome.
            val synced = runBlocking(Dispatchers.IO) {
                try {
                    // Absent keys default to test id 0, false and "M".
                    val testId = inputData.getInt("test_id", 0)
                    val submitted = inputData.getBoolean("submitted", false)
                    val quizSubmissionType = inputData.getString("quizSubmissionType") ?: "M"
                    AppLogger.info("$TAG test_id $testId")
                    Logger.log(TAG, " submitQuiz")
                    onlineTestRepository.syncQuizToServer(testId, submitted, quizSubmissionType)
                    AppLogger.info("$TAG submitQuiz $testId")
                    Logger.log(TAG, " submitQuiz")
                    true
                } catch (e: ApiException) {
                    e.printStackTrace()
                    AppLogger.error(e.message, e)
                    Logger.log(TAG, " submitQuiz ApiException ${e.message}")
                    false
                } catch (e: NoInternetException) {
                    e.printStackTrace()
                    AppLogger.error(e.message, e)
                    Logger.log(TAG, " submitQuiz NoInternetException")
                    false
                } catch (e: NoDataException) {
                    e.printStackTrace()
                    AppLogger.error(e.message, e)
                    Logger.log(TAG, " submitQuiz NoDataException")
                    false
                }
            }
            AppLogger.info("$TAG doWork after")
            Logger.log(TAG, " doWork after")
            // A failed submission is retried later; a completed one reports the work as done
            if (synced) Result.success() else Result.retry()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(e.message, e)
            AppLogger.info("$TAG :: doWork Exception")
            Logger.log(TAG, " doWork Exception")
            // Reached only if logging or running the submission throws unexpectedly.
            Result.failure()
        }


    }

}
