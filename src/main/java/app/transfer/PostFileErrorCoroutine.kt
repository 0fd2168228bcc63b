/*
 * Marks a stored upload-history record as failed and reports it to the server. The record's id
 * comes from the worker's input data. The matching row is loaded from the local database and its
 * uploadStatus is set to "N". The whole row is then serialized to JSON and posted to the
 * InsertUploadHistoryDetails endpoint through a Volley call. Only a failed response is logged, and
 * exceptions are caught and logged rather than propagated.
 */
package app.transfer

import com.app.res.config.core.AppConfig
import app.network.NetworkCallWrapper
import app.network.json.ChatJsonHelper
import app.network.wrapper.VolleyNetworkCall
import app.s3.transfer.FileLogger
import app.s3.transfer.FileLogger2
import com.quaralix.aws_s3_android.data_layer.AwsDatabase
import com.quaralix.aws_s3_android.service.FileErrorUpdateWorker

class PostFileErrorCoroutine(private val worker: FileErrorUpdateWorker) {
    fun invokeSuspend() {
        try {
            val state = worker.inputData.getString("key_upload_status")
            // A missing id defaults to 0, which is then looked up like any other id.
            val notificationId = worker.inputData.getInt("key_notification_id", 0)
            FileLogger2().log("${worker.TAG} updateFileToServer state:: $state notificationId:: $notificationId")
            // A null database or DAO ends the method silently with nothing sent.
            val database = AwsDatabase.companion.getDatabase(worker.mContext) ?: return
            val dao = database.getUploadHistoryDao() ?: return

            val assessmentsFileDao = dao.loadById(notificationId)
            // If no row has this id, nothing is posted.
            assessmentsFileDao?.let {
                // The change is made only on the loaded object and is not saved back here, so it
                // reaches only the server payload.
                it.uploadStatus = "N"
                val jsonObject = ChatJsonHelper.toJsonObject(it)
                val url =
                    "${app.api.ApiBase.host("https://webapp.example")}/Assessment/${AppConfig.getInstance(worker.mContext).baseUrl}/api/UploadHistory/InsertUploadHistoryDetails"
                FileLogger2().log("${worker.TAG} postFileErrorToServer url $url ")

                VolleyNetworkCall(
                    2,
                    object : NetworkCallWrapper.NetworkResponseCallback {
                        override fun networkResponseFailed(
                            responseObject: Any,
                            message: String,
                            requestChoice: Int
                        ) {
                            FileLogger.logError(
                                worker.TAG,
                                "postFileErrorToServer ${responseObject.toString()}"
                            )
                        }

                        // A successful response does nothing, and the local row is left as it is.
                        override fun networkResponseSuccess(
                            responseObject: Any,
                            message: String,
                            requestChoice: Int
                        ) {
                        }
                    }).doWebAPIRequestWithBody(
                    1,
                    url,
                    jsonObject
                )
            }
        } catch (ex: Exception) {
            // The same message goes to the stack trace, the plain log and the error log.
            ex.printStackTrace()
            FileLogger2().log("${worker.TAG} postFileErrorToServer ${ex.message}")
            FileLogger.logError(worker.TAG, "postFileErrorToServer ${ex.message}")
        }
    }
}
