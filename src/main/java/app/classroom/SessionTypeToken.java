package app.classroom;

import app.quiz.repository.online.AddNewQuestionRepository;

import org.kodein.di.TypeReference;

/**
 * Type token keying the AddNewQuestionRepository binding through TypesKt.TT.
 */
public final class SessionTypeToken extends TypeReference<AddNewQuestionRepository> {
}
