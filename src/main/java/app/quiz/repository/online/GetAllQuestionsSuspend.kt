/*
 * Downloads a test's questions page by page into the local quiz database, builds a starting
 * evaluation row for each one and posts download progress as a percentage. A test whose status is
 * "submission_pending" is refused. Otherwise a "new" status row is created if none exists, and the
 * test's old questions and evaluations are cleared before the first page is requested. Each page
 * gets running order ids and is saved together with its evaluations. The loop stops once the
 * stored count equals the expected count or a page comes back null. Any failure is rethrown as an
 * ApiException carrying a configured message.
 */
package app.quiz.repository.online

import app.application.BaseMultiDexApplication
import app.net.error.ApiException
import app.quiz.network.getQuizQuestions
import app.quiz.ids.StringResources
import app.util.Logger
import app.util.ResourceHelper
import com.quaralix.student.quiz.data_layer.room.QuizDatabase
import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.models.TestStatusEntity
import com.quaralix.student.quiz.models.requests.TestEvaluationModel

class GetAllQuestionsSuspend(private val repository: AddNewQuestionRepository , private val pickRandomly: Int,
                             private val totalQuestions: Int ,
                             private val pickRandomlyTag : String?,private val testId:Int,
                             private val lastDuration:String?,
                             private val totalDuration:String?,
                             private val studentId: Int,
                             private val testTag : String,
                             private val subjectId: Int,
                             private val negativeMarkEnabled: String
                             ) {


    suspend operator fun invoke():QuizDatabase{
        // Sets the expected question count, which is the divisor for progress and the stop target;
        // with pickRandomly 0 and totalQuestions 40 it is 40.
        val pQuestions = if (pickRandomly > 0) pickRandomly else totalQuestions
        Logger.instance.debug("getAllQuestions pickRandomly $pickRandomlyTag"+ "pickNumberOfQuestions $pickRandomly")
        var page = 0
        var questionsSize = 0
        var percentage = 0
        var questions: ArrayList<QuizQuestionModel>? = null
        val database = repository.getQuizDatabase()
        val status = database.getTestStatusDao().getByTestId(testId)
        // A test already waiting for submission is refused before any local data is changed.
        if (status != null && status?.getStatus() == "submission_pending") {
            val res = ResourceHelper.getString(StringResources.quiz_already_submitted)
            throw ApiException(res, 0)
        }
        // Only a first load creates a status row; an existing row is left as it is, so its stored
        // durations are kept.
        if (status == null) {
            val statusModel = TestStatusEntity()
            statusModel.setTestId(testId)
            // A null duration is stored as "00:00:00".
            statusModel.setLastDuration(lastDuration ?: "00:00:00")
            statusModel.setTotalDuration(totalDuration ?: "00:00:00")
            statusModel.setTotalQuestions(totalQuestions)
            statusModel.setStatus("new")
            database.getTestStatusDao().insert(statusModel)
        }
        // Clears any earlier download for this test so order ids can start again from 1 without
        // clashing with old rows.
        database.getQuizQuestionsDao().deleteByTestId(testId)
        database.getQuizEvaluationDao().deleteByTestId(testId)
        do {
            // Pages are 1-based because the counter is increased before the first request.
            page++
            try {
                // A null pickRandomlyTag is sent as "N"; the page size comes from the repository.
                questions = repository.apiRequest { repository.getQuizApi().getQuizQuestions(testId,
                                                                                               studentId,
                                                                                               testTag,  pickRandomlyTag ?: "N",
                                                                                               subjectId,
                                                                                               pickRandomly,
                                                                                               repository.getMaxPageSize(), page) }

                if (questions != null) {
                    val evaluationModelList: MutableList<TestEvaluationModel?>? = java.util.ArrayList(questions.size)
                    for (i in questions.indices) {
                        // Order ids carry on across pages because questionsSize holds the rows
                        // stored so far; with 10 stored, the third question here gets 10 + 2 + 1 =
                        // 13.
                        questions[i].setOrderId(questionsSize + i + 1)
                        Logger.instance.debug("qId : ${questions[i].getId()} :: orderId : ${questions[i].getOrderId()}")
                        val e = TestEvaluationModel()
                        e.setOrderId(questions[i].getOrderId())
                        e.setId(questions[i].getEvaluationServerId())
                        e.setTestId(questions[i].getTestId())
                        e.setQuestionId(questions[i].getId())
                        e.setStudentId(studentId)
                        e.setTotalMarks(questions[i].getMarks())
                        e.setNegativeMarks(questions[i].getNegativeMarks())
                        // Gives full marks only when the stored selected answer matches the key
                        // ignoring case and the question type is not 2; otherwise 0.0.
                        e.setObtainedMarks(if (questions[i].getAnswerStr()
                                    .equals(questions[i].getSelectedAnsString(),  true) && questions[i].getQuestionType() !== 2) questions[i].getMarks() else 0.0)
                        // A negative mark needs a non-empty, wrong answer on a question that is
                        // not type 2, so unanswered questions score 0.0.
                        e.setObtainednegativemark(if (!questions[i].getSelectedAnsString()
                                    .isNullOrEmpty() && !questions[i].getAnswerStr().equals(questions[i].getSelectedAnsString(),  true) && questions[i].getQuestionType() !== 2) questions[i]
                            .getNegativeMarks() else 0.0)
                        e.setQuestionType(questions[i].getQuestionType())
                        var finalEvaluation: String? = "Y"
                        // Every row is marked "Y" except type-2 questions when negative marking is
                        // "Y".
                        if (questions[i].getQuestionType() === 2 && negativeMarkEnabled == "Y") {
                            finalEvaluation = "N"
                        }
                        e.setFinalEvaluation(finalEvaluation)
                        evaluationModelList?.add(e)
                    }
                    // Questions and their evaluations are saved page by page, so earlier pages
                    // stay stored if a later page fails.
                    database.getQuizQuestionsDao().insertOrReplaceAll(questions)
                    database.getQuizEvaluationDao().upsertAll(evaluationModelList)
                }
            } catch (ex: Exception) {
                // Clearing the list means the finally block adds nothing for the failed page.
                questions = null
                ex.printStackTrace()
                val errorMessage: String = BaseMultiDexApplication.kodein!!.getString("key_api_error")

                // Literal "\n" sequences in the configured message become real line breaks.
                throw ApiException(errorMessage.replace("\\n","\n"), 0)
            } finally {
                // Progress is reported even on failure; once every question has arrived the database is returned
                questionsSize += questions?.size ?: 0
                // Integer percentage; 25 of 40 questions gives 62.
                percentage = questionsSize * 100 / pQuestions
                repository.questionsProgressLiveData.postValue(percentage)
                // Returns as soon as the stored count exactly equals the expected count, even if
                // more pages might exist.
                if (questionsSize == pQuestions) return database
            }
        } while (questions != null)
        // Reached only when a page returns null before the expected count is met.
        return database
    }
}
