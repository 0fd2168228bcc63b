package app.quiz.dao;

import com.quaralix.student.quiz.models.requests.TestEvaluationModel;

import app.adapter.ids.StableIdProvider;

/**
 * Adds nothing to StableIdProvider; every method comes from that interface.
 */
public interface TestEvaluationDao extends StableIdProvider<TestEvaluationModel> {

}
