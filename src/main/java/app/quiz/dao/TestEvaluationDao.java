/*
 * Declares storage of per-question evaluation records: bulk upsert, single update, deletes by test
 * or of everything, sync-status updates for one or many questions, and reads of unsynced records
 * capped by a limit.
 */
package app.quiz.dao;

import com.quaralix.student.quiz.models.requests.TestEvaluationModel;

import java.util.List;

/**
 * Room DAO of tbl_test_evaluation.
 */
public interface TestEvaluationDao {
    void upsertAll(List<TestEvaluationModel> items);

    void update(TestEvaluationModel item);

    void deleteByTestId(int testId);

    void deleteAll();

    void updateSyncStatus(int id, int syncStatus, int questionId, int testId);

    void updateSyncStatusForQuestions(int testId, Integer[] questionIds, int syncStatus);

    List<TestEvaluationModel> getUnsyncedEvaluationsByTest(int testId, int limit);

    List<TestEvaluationModel> getUnsyncedEvaluations(int limit);
}
