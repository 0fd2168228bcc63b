/*
 * Declares storage operations on quiz questions, mostly keyed by test id: bulk insert-or-replace,
 * reads of all questions or of unsynced ones (optionally capped by a limit), deletes, and
 * per-question updates that record a server id, sync status, evaluation id, chosen answer and
 * option, review state and feedback.
 */
package app.quiz.dao;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import java.util.List;

/**
 * Room DAO of tbl_questions.
 */
public interface QuizQuestionDao {
    void insertOrReplaceAll(List<QuizQuestionModel> questions);

    List<QuizQuestionModel> getQuestionsByTestId(int testId);

    List<QuizQuestionModel> getUnsyncedQuestions(int testId, int limit);

    List<QuizQuestionModel> getUnsyncedByTestId(int testId);

    List<QuizQuestionModel> getUnsyncedLimited(int limit);

    void deleteByTestId(int testId);

    void deleteAll();

    void updateServerId(int serverId, int syncedStatus, int localId, int testId);

    void updateEvaluationId(int evaluationServerId, int qId, int testId);

    /**
     * Takes a boxed id array so that a whole batch of questions can change sync status in one
     * call.
     */
    void updateSyncStatusByQuestionIds(int testId, Integer[] questionIds, int syncStatus);

    void updateQuestionAsDone(int questionId, String answer, int testId, int optionId);

    void updateReviewStatus(String reviewStatus, int questionId, int testId);

    void updateFeedback(String feedback, int questionId, int testId);
}
