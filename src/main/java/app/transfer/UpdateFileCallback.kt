/*
 * On a successful response, deletes the local upload-history rows for the record's transactionId;
 * a failed response leaves them in place.
 */
package app.transfer

import androidx.room.CoroutinesRoom
import app.db.uploadhistory.DeleteHistoryCallable
import app.db.uploadhistory.UploadHistoryDao
import app.db.uploadhistory.UploadHistoryMarker
import app.model2.UploadHistory
import app.network.NetworkCallWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateFileCallback(private val assessmentsFileDao: UploadHistory, private val dao: UploadHistoryMarker) : NetworkCallWrapper.NetworkResponseCallback {
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
    }

    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            (dao as UploadHistoryDao).run {
                // The delete runs on the IO dispatcher inside a Room transaction, because the
                // second argument is true.
                CoroutinesRoom.execute(db, true, DeleteHistoryCallable(dao, assessmentsFileDao.transactionId))
            }
        }
    }
}
