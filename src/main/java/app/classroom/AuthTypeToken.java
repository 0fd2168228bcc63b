package app.classroom;

import com.core.features.quiz.ui.factory.ViewModelFactory;

import z.a.a.c0_2;

/**
 * Type token keying the ViewModelFactory binding through z.a.a.a.a.
 */
public final class AuthTypeToken extends c0_2<ViewModelFactory> {
}
