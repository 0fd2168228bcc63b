package app.quiz.dao;

import com.quaralix.student.quiz.models.QuizQuestionModel;

import app.adapter.ids.StableIdProvider;

/**
 * Adds nothing to StableIdProvider; every method comes from that interface.
 */
public interface QuizQuestionDao extends StableIdProvider<QuizQuestionModel> {

}
