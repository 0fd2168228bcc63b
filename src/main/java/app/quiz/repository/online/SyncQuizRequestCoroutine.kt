/*
 * Makes one submission call on the repository's api with the user's reference id, the test id and
 * a new submission model holding the given answer packets and evaluations. Unlike the loaders in
 * this package, it calls the api directly rather than through repository.apiRequest.
 */
package app.quiz.repository.online

import app.quiz.network.submitTestPackets
import com.quaralix.student.quiz.models.requests.TestEvaluationModel as QuizEvaluationEntity
import com.quaralix.student.quiz.models.requests.TestAnswerModel as QuizQuestionAnswerPacketEntity
import com.quaralix.student.quiz.models.QuizUserEntity
import com.quaralix.student.quiz.models.requests.QuizSubmissionModel

/**
 * Submits the test answers and evaluations of the given user.
 */
internal class SyncQuizRequestCoroutine(
    private val repository: OnlineTestRepository,
    private val entity: QuizUserEntity?,
    private val testId: Int,
    private val testAnswerEntities: ArrayList<QuizQuestionAnswerPacketEntity>,
    private val quizEvaluations: ArrayList<QuizEvaluationEntity>
) {
    /**
     * When entity is null, 0 is sent as the user reference id.
     */
    suspend operator fun invoke() = repository.api.submitTestPackets(
        entity?.userRefId ?: 0,
        testId,
        QuizSubmissionModel().apply {
            // The this@SyncQuizRequestCoroutine label is needed because inside apply the bare
            // names resolve to the model's own properties, which would assign each property to
            // itself.
            this.testAnswerEntities = this@SyncQuizRequestCoroutine.testAnswerEntities
            this.quizEvaluations = this@SyncQuizRequestCoroutine.quizEvaluations
        }
    )
}
