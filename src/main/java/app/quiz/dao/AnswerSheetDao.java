package app.quiz.dao;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;

import app.adapter.ids.StableIdProvider;

/**
 * Adds nothing to StableIdProvider; every method comes from that interface.
 */
public interface AnswerSheetDao extends StableIdProvider<QuizAnswerSheetModel> {

}
