package app.classroom;

import app.quiz.repository.online.AddNewQuestionRepository;

import z.a.a.c0_2;

/**
 * Type token keying the AddNewQuestionRepository binding through z.a.a.a.a.
 */
public final class SessionTypeToken extends c0_2<AddNewQuestionRepository> {
}
