package app.quiz.repository.online

import app.application.BaseMultiDexApplication
import app.net.error.ApiException
import app.quiz.network.getAnswerSheet
import com.quaralix.student.quiz.data_layer.room.QuizDatabase

/**
 * Fetches the answer sheet page by page, stores every page in the database and returns the database.
 *
 * @param requestedLimit number of items to fetch; when not positive, [defaultLimit] is used.
 * @param defaultLimit number of items to fetch when [requestedLimit] is not positive.
 * @param quizId quiz id passed to the api.
 * @param pageSize page size passed to the api.
 * @param pageNumber first page number of the caller; paging here always starts at page 1.
 * @param testStatus test status passed to the api, "N" when null.
 */
class FetchAnswerSheetCoroutine(
    private val repository: OnlineTestRepository,
    private val requestedLimit: Int,
    private val defaultLimit: Int,
    private val quizId: Int,
    private val pageSize: Int,
    private val pageNumber: Int,
    private val testStatus: String?
) {
    suspend operator fun invoke(): QuizDatabase {

        suspend fun getAnswerSheetFromNetwork(currentPage: Int) = repository.apiRequest {
            // pageSize stays fixed on every call. Only the page number advances.
            repository.api.getAnswerSheet(
                testId = quizId,
                pageSize = pageSize,
                userId = repository.userId,
                reffId = repository.userRefId,
                pageNo = currentPage,
                questionYn = testStatus ?: "N"
            )
        }

        val db = repository.db
        val answerSheetDao = db.quizAnswerSheetDao
        // The delete runs outside the try, so a failed fetch leaves the table empty or partly
        // filled.
        answerSheetDao.deleteAll()
        try {
            var currentPage = 1
            var insertedCount = 0
            var response = getAnswerSheetFromNetwork(currentPage)
            // Example: requestedLimit 0, defaultLimit 50, pages of 25 rows. Page 2 brings the
            // count to 50, so onInserted(50) is reported and the loop stops.
            val actualLimit = if (requestedLimit <= 0) defaultLimit else requestedLimit
            while (true) {
                response?.let { answerSheetDao.insert(it) }
                insertedCount += response?.size ?: 0
                if (insertedCount == actualLimit) {
                    repository.onInserted(insertedCount)
                    break
                }

                // A null page counts as zero rows and ends the loop without onInserted.
                response ?: break

                currentPage += 1
                response = getAnswerSheetFromNetwork(currentPage)
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // Every failure is rethrown as ApiException with the configured message, turning
            // literal "\n" sequences into newlines.
            throw ApiException(
                BaseMultiDexApplication.kodein!!.getString("key_api_error").replace("\\n", "\n"), 0
            )
        }
        return db
    }
}
