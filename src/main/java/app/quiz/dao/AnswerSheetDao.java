/*
 * Declares the stored answer-sheet operations for a test: a bulk insert, list lookups filtered by
 * question type or by a correct-answer or attempted status string, counts returned as LiveData,
 * and a wipe of every row. List methods return snapshots, while the count methods return LiveData
 * that observers read rather than re-querying.
 */
package app.quiz.dao;

import androidx.lifecycle.LiveData;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;

import java.util.List;

/**
 * Room DAO of tbl_answer_sheet.
 */
public interface AnswerSheetDao {
    void insert(List<QuizAnswerSheetModel> items);

    List<QuizAnswerSheetModel> getByTestId(int testId);

    List<QuizAnswerSheetModel> getAttemptedByTypeAndTest(int testId, int questionType);

    List<QuizAnswerSheetModel> getByCorrectAnswerStatus(int testId, String correctAnswerStatus);

    List<QuizAnswerSheetModel> getByAttemptedStatus(int testId, String attemptedStatus);

    LiveData<Integer> countUnattempted(int testId);

    /**
     * Pairs with getAttemptedByTypeAndTest: the same test and type filter, returned as an
     * observable count instead of rows.
     */
    LiveData<Integer> countAttemptedByTypeAndTest(int testId, int questionType);

    LiveData<Integer> countByCorrectAnswerStatus(int testId, String correctAnswerStatus);

    void deleteAll();
}
