/*
 * Re-scores one question after its answer changes and overwrites the matching evaluation row,
 * using the same marking rules as the initial download. Setting sync status to 0 marks the row as
 * changed locally. Order id, student id and final-evaluation flag are not set on this model.
 */
package app.quiz.repository.online

import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.models.requests.TestEvaluationModel

class UpdateEvaluationSuspend(private val repository: AddNewQuestionRepository,private val question:QuizQuestionModel , private val testId: Int,
                              private val selectedAnswer: String?) {
    suspend operator fun invoke(){
        val e = TestEvaluationModel()
        e.setId(question.getEvaluationServerId())
        e.setQuestionId(question.getId())
        e.setTestId(testId)
        e.setSyncStatus(0)
        e.setTotalMarks(question.getMarks())
        e.setNegativeMarks(question.getNegativeMarks())
        // Full marks only for an answer that matches ignoring case on a question that is not type
        // 2.
        e.setObtainedMarks(if (question.getAnswerStr()
                    .equals(selectedAnswer, ignoreCase = true) && question.getQuestionType() !== 2) question.getMarks() else 0.0)
        // A null or empty answer never gets a negative mark, so clearing an answer resets both
        // scores to 0.0.
        e.setObtainednegativemark(if (!selectedAnswer.isNullOrEmpty() && !question.getAnswerStr()
                    .equals(selectedAnswer, ignoreCase = true) && question.getQuestionType() !== 2) question.getNegativeMarks() else 0.0)
        e.setQuestionType(question.getQuestionType())
        repository.getQuizDatabase().getQuizEvaluationDao().update(e)
    }
}
