package app.classroom;

import app.quiz.repository.online.OnlineTestRepository;

import z.a.a.c0_2;

/**
 * Type token keying the OnlineTestRepository binding through z.a.a.a.a.
 */
public final class ConfigTypeToken extends c0_2<OnlineTestRepository> {
}
