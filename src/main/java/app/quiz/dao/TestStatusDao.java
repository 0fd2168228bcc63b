/*
 * Declares the test-status operations: insert, lookup by test id, deletes, and updates of a row's
 * last duration or status.
 */
package app.quiz.dao;

import com.quaralix.student.quiz.models.TestStatusEntity;

/**
 * Room DAO of tbl_test_status.
 */
public interface TestStatusDao {
    long insert(TestStatusEntity entity);

    TestStatusEntity getByTestId(int testId);

    void deleteByTestId(int testId);

    void updateLastDuration(String duration, int testId);

    void updateStatusStatement(String status, int testId);

    void deleteAll();
}
