package app.quiz.repository.online

import app.quiz.network.TestApi
import z.a.a.c0_2

/**
 * [c0_2] typed with [TestApi].
 */
class QuizServiceProvider : c0_2<TestApi>()
