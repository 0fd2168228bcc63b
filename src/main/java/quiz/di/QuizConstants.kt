package quiz.di

/**
 * Base URL of the quiz services (the campus access URL). QuizMainActivity sets it when the module
 * opens; Retrofit needs it to end with "/".
 */
var clientBase: String = ""
