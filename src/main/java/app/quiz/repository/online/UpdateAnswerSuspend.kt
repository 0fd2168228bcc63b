/*
 * Saves a student's answer to one question in the local database and marks the question done with
 * the given flag. A null answer is stored as an empty string. Scores are not changed here;
 * UpdateEvaluationSuspend handles them.
 */
package app.quiz.repository.online

class UpdateAnswerSuspend(private val repository: AddNewQuestionRepository, private val questionId: Int,
                          private val testId: Int, private val flag: Int,
                          private val selectedAnswer: String?) {
    suspend operator fun invoke() {
        val str: String?
        str = if (selectedAnswer != null) {
            selectedAnswer
        } else {
            ""
        }
        repository.getQuizDatabase().getQuizQuestionsDao().updateQuestionAsDone(questionId,
                                                                                   str,
                                                                                   testId,
                                                                                   flag)
    }
}
