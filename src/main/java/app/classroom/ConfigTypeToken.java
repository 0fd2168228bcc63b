package app.classroom;

import app.quiz.repository.online.OnlineTestRepository;

import org.kodein.di.TypeReference;

/**
 * Type token keying the OnlineTestRepository binding through TypesKt.TT.
 */
public final class ConfigTypeToken extends TypeReference<OnlineTestRepository> {
}
