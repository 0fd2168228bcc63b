/*
 * Sends one quiz attendance record to the server in the background and turns the outcome into a
 * WorkManager result. doWork blocks on markAttendance, which reads the ids, remaining time and
 * exit photo from the worker's input data, builds a model marked as neither started nor submitted,
 * and hands it to the repository. The attendanceMarked field carries the outcome back, because
 * markAttendance swallows the three API exception types instead of rethrowing them.
 */
package com.quaralix.student.quiz.services

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.net.error.ApiErrorException
import app.net.error.ApiException
import app.net.error.ApiNetworkException
import app.util.Logger as LoggerUtils
import app.quiz.repository.online.OnlineTestRepository
import quiz.di.QuizModuleDependencies
import com.quaralix.student.quiz.models.MarkAttendanceModel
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

class MarkAttendanceWorkerV2(val mContext: Context, workerParams: WorkerParameters) : Worker(mContext, workerParams), KodeinAware {

    val TAG = "MarkAttendanceWorkerV2"

    private val parentKodein by closestKodein(mContext)

    /**
     * Extends the app's container with a context bound under "activity_context" and the quiz
     * module, whose bindings may override the parent's; the repository below is resolved from it
     * on first use.
     */
    override val kodein by Kodein.lazy(allowSilentOverride = true) {
        extend(parentKodein, allowOverride = true)
        bind<Context>("activity_context") with singleton { mContext }
        import(QuizModuleDependencies.quizModuleDependency, allowOverride = true)
    }

    private val onlineTestRepository: OnlineTestRepository by instance()

    /**
     * Starts false for each worker instance and is set only after the repository call returns
     * without throwing.
     */
    private var attendanceMarked = false

    private suspend fun markAttendance(inputData : Data){
        try {
            // Missing keys fall back to defaults: both ids to 0, the remaining time to "00:00:00"
            // and the photo to an empty string.
            val testId = inputData.getInt("test_id", 0)
            val attendanceId = inputData.getInt("attendance_id", 0)
            val remainingTime = inputData.getString("remaining_time") ?: "00:00:00"
            val exitPhoto = inputData.getString("user_photo") ?: ""

            val data = MarkAttendanceModel()
            data.id = attendanceId
            data.testId = testId
            data.testStarted = "N"
            data.submissionStatus = "N"
            data.remainingTime = remainingTime
            data.exitPhoto = exitPhoto
            // If this throws, the flag below is never set.
            onlineTestRepository.markQuizAttendance(data)
            attendanceMarked = true
            Logger.log(this.TAG, " markAttendance Success")
        } catch (e: ApiException) {
            e.printStackTrace()
            LoggerUtils.instance.error(e.message, e)
            Logger.log(this.TAG, " markAttendance ApiException ${e.message}")
        } catch (e: ApiNetworkException) {
            e.printStackTrace()
            LoggerUtils.instance.error(e.message, e)
            Logger.log(this.TAG, " markAttendance NoInternetException ${e.message}")
        } catch (e: ApiErrorException) {
            e.printStackTrace()
            LoggerUtils.instance.error(e.message, e)
            Logger.log(this.TAG, " markAttendance NoDataException ${e.message}")
        }
    }

    override fun doWork(): Result {
        try {
            LoggerUtils.instance.info("$TAG :: doWork")
            Logger.log(this.TAG, " doWork")
            // The call runs on the main dispatcher; the worker waits for it before reporting
            runBlocking(Dispatchers.Main) {
                markAttendance(inputData)
            }
            LoggerUtils.instance.info("$TAG doWork after")
            Logger.log(this.TAG, " doWork after")
            // For example, an ApiNetworkException caught inside markAttendance leaves the flag
            // false, so WorkManager reschedules the work; an exception of any other type escapes
            // runBlocking and ends in failure below.
            return if (attendanceMarked) Result.success() else Result.retry()
        }catch (e: Exception){
            e.printStackTrace()
            LoggerUtils.instance.error(e.message, e)
            LoggerUtils.instance.info("$TAG :: doWork Exception")
            Logger.log(this.TAG, " doWork Exception")
            return Result.failure()
        }
    }

}
