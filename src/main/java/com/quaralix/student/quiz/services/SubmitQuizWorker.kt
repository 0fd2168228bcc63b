/*
 * Submits one quiz to the server as a WorkManager job, reading its arguments from the work's input
 * data. doWork blocks on submitQuiz, which runs the repository call on the IO dispatcher. The
 * repository comes from a lazily built Kodein container. An IOException becomes a retry and any
 * other exception becomes a failure.
 */
package com.quaralix.student.quiz.services

import android.content.Context

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.util.Logger.instance as AppLogger
import app.quiz.repository.online.OnlineTestRepository
import quiz.di.QuizModuleDependencies
import app.quiz.util.FileLogger as Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import java.io.IOException

class SubmitQuizWorker(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams), KodeinAware {

    val TAG = "SubmitQuizWorker"

    private val parentKodein by closestKodein(mContext)

    /**
     * Built on first access: extends the container found from the context with overrides allowed,
     * binds this worker's context under the "activity_context" tag and adds the quiz module, whose
     * bindings may replace inherited ones.
     */
    override val kodein by Kodein.lazy(allowSilentOverride = true) {
        extend(parentKodein, allowOverride = true)
        bind<Context>("activity_context") with singleton { mContext }
        import(QuizModuleDependencies.quizModuleDependency, allowOverride = true)
    }

    /**
     * Resolved on first read, which happens inside submitQuiz, so that read also builds the
     * container above.
     */
    val onlineTestRepository: OnlineTestRepository by instance()

    override fun doWork(): Result {
        return try {
            // Do the work here--in this case, submit test.
            AppLogger.info("$TAG :: doWork")
            Logger.log(TAG, " :: doWork")
            // runBlocking keeps doWork from returning until the submission ends, so the Result
            // reflects its outcome.
            runBlocking { submitQuiz(inputData) }
            AppLogger.info("$TAG doWork after")
            Logger.log(TAG, " doWork after")
            // The submission has finished; the work is reported as done
            Result.success()
        } catch (e: IOException) {
            AppLogger.info("$TAG :: doWork IOException")
            Logger.log(TAG, " doWork IOException")
            Result.retry()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(e.message, e)
            AppLogger.info("$TAG :: doWork Exception")
            Logger.log(TAG, " doWork Exception")
            // Reached if logging throws or the submission fails with a non-IO error. IO failures
            // are retried.
            Result.failure()
        }
    }

    private suspend fun submitQuiz(inputData: Data) {
        withContext(Dispatchers.IO) {
            try {
                // Missing keys fall back to test id 0, not submitted, and type "M".
                val testId = inputData.getInt("test_id", 0)
                val submitted = inputData.getBoolean("submitted", false)
                val quizSubmissionType = inputData.getString("quizSubmissionType") ?: "M"
                onlineTestRepository.syncQuizToServer(testId, submitted, quizSubmissionType)
            } catch (e: IOException) {
                e.printStackTrace()
                AppLogger.error(e.message, e)
                // Rethrown after logging so that doWork's IOException branch asks WorkManager to
                // retry.
                throw e
            }
        }
    }

}
