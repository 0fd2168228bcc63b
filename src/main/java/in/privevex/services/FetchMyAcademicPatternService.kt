/*
 * A WorkManager worker fetches the academic patterns as a JSON array and passes the result to
 * AcademicPatternResponseHandler for storage. It only sends the request when the network is
 * available and a selected user has a non-blank auth token.
 */
package `in`.privevex.services

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiRequester
import app.api.ApiUrls
import app.database.UserStore
import app.util.ErrorLogger
import app.util.AppUtils

class FetchMyAcademicPatternService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {


    override fun doWork(): ListenableWorker.Result {
        return try {

            // fetchData catches its own exceptions, so this returns success even when the request
            // never started.
            fetchData()

            ListenableWorker.Result.success()

        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
            ListenableWorker.Result.failure()
        }

    }

    private fun fetchData(){

        try {
            val user = UserStore().selectedUser

            // Only fetch when AppUtils.isNetworkAvailable() holds and a user is selected.
            if (AppUtils.isNetworkAvailable() && user != null ) {

                // The trim removes spaces and control characters, so a token made only of
                // whitespace counts as empty.
                if (!user.authToken.trim { it <= ' ' }.isEmpty()) {

                    // The token is parsed with toInt, so a non-numeric token throws and is logged
                    // below.
                    ApiRequester(9,
                            AcademicPatternResponseHandler)
                            .getJsonArray(0,
                                    ApiUrls.MobileApi.getAcademicPatternsUrl(user.authToken.toInt()))

                }
            }
        }catch (ex: Exception){
            ErrorLogger.log(ex, ex)
        }
    }
}
