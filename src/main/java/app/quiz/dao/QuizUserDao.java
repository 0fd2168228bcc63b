package app.quiz.dao;

import com.quaralix.student.quiz.models.QuizUserEntity;

import app.adapter.ids.StableIdProvider;

/**
 * Adds nothing to StableIdProvider; every method comes from that interface.
 */
public interface QuizUserDao extends StableIdProvider<QuizUserEntity> {

}
