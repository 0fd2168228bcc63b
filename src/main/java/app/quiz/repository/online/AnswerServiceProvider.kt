package app.quiz.repository.online

import app.quiz.network.TimeApi
import z.a.a.c0_2

/**
 * [c0_2] typed with [TimeApi].
 */
class AnswerServiceProvider : c0_2<TimeApi>()
