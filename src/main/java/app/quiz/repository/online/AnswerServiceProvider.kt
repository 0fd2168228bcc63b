package app.quiz.repository.online

import app.quiz.network.TimeApi
import org.kodein.di.TypeReference

/**
 * [TypeReference] typed with [TimeApi].
 */
class AnswerServiceProvider : TypeReference<TimeApi>()
