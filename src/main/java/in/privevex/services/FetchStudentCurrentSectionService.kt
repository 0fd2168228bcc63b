/*
 * A WorkManager worker looks up the selected user's current section and broadcasts its ID. doWork
 * reads the broadcast action name from the ACTION input key and passes it to
 * fetchAndBroadcastSection. That method either refreshes the web auth token and stops, or requests
 * the section as a JSON object. The listener then builds an Intent with that action and a
 * section_id extra and sends it through the worker's context.
 */
package `in`.privevex.services

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiRequester
import app.api.ApiUrls
import app.api.WebAuthToken
import app.database.UserStore
import app.filter.callbacks.ObjectFlagListener
import org.json.JSONObject
import app.util.ErrorLogger
import app.util.AppUtils

class FetchStudentCurrentSectionService(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): ListenableWorker.Result {

        return try {

            //The ACTION is the key that holds the action name
            val actionName = inputData.getString("ACTION")!!

            // A missing ACTION throws at the !! above and returns failure. Errors inside
            // fetchAndBroadcastSection are logged there, and the worker still returns success.
            fetchAndBroadcastSection(actionName)

            ListenableWorker.Result.success()

        } catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.logError(ex.message, ex)
            ListenableWorker.Result.failure()
        }

    }


    private fun fetchAndBroadcastSection(action: String){

        try {
            // With no selected user, the !! throws and the outer catch only logs it, so nothing is
            // broadcast.
            val userRef = UserStore().selectedUser!!
            val userRefId = userRef.userRefId

            // When the token needs refreshing, refresh it with this tag and return without calling
            // the section API.
            if(WebAuthToken.needsRefresh()){
                WebAuthToken.refresh("get_current_section_token")
                return
            }

            ApiRequester(9,
                    object : ObjectFlagListener {
                        override fun onFlaggedObject(flagged: Boolean,
                                                     data: Any?,
                                                     apiCode: Int) {

                            // Only an unflagged response is parsed, so a flagged response sends no
                            // broadcast.
                            if(!flagged){
                                try {

                                    // A payload that is not a JSONObject, or one missing
                                    // section_id, throws here and is logged, and no broadcast is
                                    // sent.
                                    val jsonObject = data as JSONObject

                                    val sectId = jsonObject.getInt("section_id")
                                    val sectName = jsonObject.getString("SectionName")

                                    //Broadcast the section ID

                                    val intent = Intent(action)

                                    intent.putExtra("section_id", sectId)

                                    context.sendBroadcast(intent)


                                } catch (ex: Exception) {
                                    ErrorLogger.log(ex, ex)
                                }
                            }

                        }

                    })
                    .getJsonObjectLogged(0,
                            ApiUrls.MobileApi.getStudentSectionUrl(userRefId))

        } catch (ex: Exception) {
            ErrorLogger.log(ex, ex)
        }
    }
}
