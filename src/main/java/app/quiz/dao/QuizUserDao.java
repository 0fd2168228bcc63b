/*
 * Declares insert, lookup by user id, first-row lookup and full delete of stored user data.
 */
package app.quiz.dao;

import com.quaralix.student.quiz.models.QuizUserEntity;

/**
 * Room DAO of tbl_user_data.
 */
public interface QuizUserDao {
    long insert(QuizUserEntity entity);

    QuizUserEntity getByUserId(int userId);

    QuizUserEntity getFirstUser();

    void deleteAll();
}
