package app.quiz.repository.online

import app.quiz.network.TestApi
import org.kodein.di.TypeReference

/**
 * [TypeReference] typed with [TestApi].
 */
class QuizServiceProvider : TypeReference<TestApi>()
