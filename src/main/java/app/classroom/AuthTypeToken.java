package app.classroom;

import app.quiz.viewmodel.factory.ViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token keying the ViewModelFactory binding through TypesKt.TT.
 */
public final class AuthTypeToken extends TypeReference<ViewModelFactory> {
}
