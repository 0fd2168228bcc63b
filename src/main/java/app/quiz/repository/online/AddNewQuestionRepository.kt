/*
 * Serves quiz screens: it loads quiz instructions from the network API and test status from the
 * local Room database, and exposes the database, the API and a fixed page size to callers. Both
 * reads are suspend functions returning nullable models. Instructions go through the base class's
 * apiCall wrapper, while status reads switch to the IO dispatcher. Question progress is published
 * as LiveData that starts at zero.
 */
package app.quiz.repository.online

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.init.context.BaseRepository
import quiz.di.QuizModuleDependencies
import app.quiz.network.QuizApi
import app.quiz.network.getTestInstructions
import com.quaralix.student.quiz.data_layer.room.QuizDatabase
import com.quaralix.student.quiz.models.QuizInstructionsModel
import com.quaralix.student.quiz.models.TestStatusEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class AddNewQuestionRepository(mContext: Context) :
    BaseRepository(mContext, QuizModuleDependencies.quizModuleDependency) {

    private val quizDatabase: QuizDatabase = QuizDatabase.getInstance(mContext)

    init {
        quizDatabase.quizUserDao.getFirstUser()
    }

    /**
     * Kodein resolves this lazily, on first access.
     */
    private val addNewQuestionController by instance<QuizApi>()
    private val pageSize = 10

    /**
     * Set to 0 at creation, so observers get 0 before any progress is posted.
     */
    var questionsProgressLiveData: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    init {
        questionsProgressLiveData.value = 0
    }

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun getQuizDatabase(): QuizDatabase = quizDatabase

    fun getQuizApi(): QuizApi = addNewQuestionController

    fun getMaxPageSize(): Int = pageSize

    suspend fun getInstructions(quizId: Int): QuizInstructionsModel? = apiCall {
        addNewQuestionController.getTestInstructions(quizId)
    }

    /**
     * Runs the DAO lookup on the IO dispatcher so the caller's thread is not blocked. The result
     * is returned as the DAO gives it.
     */
    suspend fun getTestStatus(quizId: Int): TestStatusEntity? = withContext(ioDispatcher) {
        quizDatabase.testStatusDao.getByTestId(quizId)
    }
}
