/*
 * Saves a quiz user to the local database only when no row with that user id exists yet. The check
 * and insert run in a background coroutine, so the caller returns at once and errors are only
 * logged.
 */
package quiz.viewmodel

import android.content.Context
import app.viewmodel.BaseViewModel
import app.util.Logger
import com.quaralix.student.quiz.data_layer.room.QuizDatabase
import com.quaralix.student.quiz.models.QuizUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuizMainViewModel(val mContext: Context) : BaseViewModel(mContext) {

    private val quizDatabase: QuizDatabase = QuizDatabase.getInstance(mContext)

    /**
     * No-op by default until a screen assigns a retry action.
     */
    var noInternetTryAgain: () -> Unit = {}

    fun insertUserData(userData: QuizUserEntity) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val userDao = quizDatabase.quizUserDao
                // Skipping existing ids keeps repeated calls from inserting the same user twice.
                if (userDao.getByUserId(userData.userId) == null)
                    userDao.insert(userData)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Logger.instance.info("insertUserData failed ${ex.message} ")
            }
        }
    }
}
