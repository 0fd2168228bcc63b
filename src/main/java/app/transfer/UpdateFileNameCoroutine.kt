/*
 * Tells the server a file's final name once the file is confirmed uploaded. A record id from the
 * worker input is used to load an upload-history row. The row's fileKey is then checked with
 * FileLogger2.isUploaded. Unless that check returns false, a reduced JSON body of selected row
 * fields is posted to the UpdateFileName endpoint. UpdateFileCallback then deletes the local row
 * by transactionId when the server answers with success.
 */
package app.transfer

import com.app.res.config.core.AppConfig
import app.network.json.ChatJsonHelper
import app.network.wrapper.VolleyNetworkCall
import app.s3.transfer.FileLogger
import app.s3.transfer.FileLogger2
import com.quaralix.aws_s3_android.data_layer.AwsDatabase
import com.quaralix.aws_s3_android.service.UpdateFileNameWorker
import org.json.JSONObject

class UpdateFileNameCoroutine(private val worker: UpdateFileNameWorker) {
    fun invokeSuspend() {
        try {
            val fileLogger = FileLogger2()
            val state = worker.inputData.getString("key_upload_status")
            // A missing id defaults to 0 and is looked up like any real id.
            val notificationId = worker.inputData.getInt("key_notification_id", 0)
            fileLogger.log("${worker.TAG} updateFileToServer state:: $state notificationId:: $notificationId")
            val database = AwsDatabase.companion.getDatabase(worker.mContext)
            val dao = database?.getUploadHistoryDao() ?: return
            val assessmentsFileDao = dao.loadById(notificationId)
            assessmentsFileDao?.let { h ->
                val isUploadSuccess = h.fileKey?.let { fk ->
                    fileLogger.isUploaded(worker.mContext, fk)
                }

                FileLogger2().log("${worker.TAG} updateFileToServer isUploadSuccess :: $isUploadSuccess")
                // Only an explicit false stops here. A null result, as when fileKey is null, still
                // goes on to the request.
                if (isUploadSuccess == false) {
                    FileLogger.logError(worker.TAG, "File not uploaded to aws server.")
                    return
                }
                // This full-row JSON is used only for the log line below; the request sends
                // jsonObjectReq.
                val jsonObject = ChatJsonHelper.toJsonObject(h)
                FileLogger2().log("${worker.TAG} updateFileToServer full jsonObject :: $jsonObject ")
                val jsonObjectReq = JSONObject()
                jsonObjectReq.put("userId", h.userId)
                jsonObjectReq.put("userReffId", h.userReffId)
                // The row's transactionId and transactionType are sent under the keys lpId and
                // lpType.
                jsonObjectReq.put("lpId", h.transactionId)
                jsonObjectReq.put("lpType", h.transactionType)
                jsonObjectReq.put("fileName", h.fileName)
                jsonObjectReq.put("submissiontype", h.submissionType)
                jsonObjectReq.put("groupname", h.groupName)
                fileLogger.log("${worker.TAG} updateFileToServer assessmentsFileDao jsonObject :: $jsonObjectReq ")

                val url =
                    "${app.api.ApiBase.host("https://webapp.example")}/Assessment/${AppConfig.getInstance(worker.mContext).baseUrl}/api/AssessmentLPReport/UpdateFileName"
                fileLogger.log("${worker.TAG} updateFileToServer url $url ")

                // Passing the row and the DAO lets a success response remove this row locally.
                val callback = UpdateFileCallback(h, dao)
                VolleyNetworkCall(1, callback)
                    .doWebAPIRequestWithBody(
                        1,
                        url,
                        jsonObjectReq
                    )
            }
        } catch (ex: Exception) {
            // Failures here are logged at debug level, not error level.
            ex.printStackTrace()
            FileLogger2().log("${worker.TAG} updateFileToServer Exception ${ex.message}")
            FileLogger.logDebug(worker.TAG, "updateFileToServer Exception ${ex.message}")
        }
    }
}
