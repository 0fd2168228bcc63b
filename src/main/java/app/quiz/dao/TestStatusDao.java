package app.quiz.dao;

import app.adapter.ids.StableIdProvider;

import com.quaralix.student.quiz.models.TestStatusEntity;

/**
 * Adds no members of its own beyond StableIdProvider.
 */
public interface TestStatusDao extends StableIdProvider<TestStatusEntity> {}
