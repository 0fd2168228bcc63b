package app.quiz.repository.online

import app.quiz.network.getTestList
import com.quaralix.student.quiz.models.QuizModel
import com.quaralix.student.quiz.models.requests.QuizListRequestModel

/**
 * Loads the in-progress quiz list.
 */
internal class InProgressQuizListCoroutine(
    private val repository: OnlineTestRepository
) {
    /**
     * provides list of {Quiz}, empty when the response is null
     *
     * @param quizRequestModel student, status and paging of the requested list
     */
    suspend operator fun invoke(
        quizRequestModel: QuizListRequestModel
    ): List<QuizModel> {
        val pagedList = repository.apiRequest {
            repository.api.getTestList(
                quizRequestModel.studentId,
                quizRequestModel.status,
                quizRequestModel.pageSize,
                quizRequestModel.pageNo
            )
        }
        // A null result from apiRequest becomes an empty list, so callers never receive null.
        return pagedList ?: ArrayList()
    }
}
