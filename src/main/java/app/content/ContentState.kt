/*
 * Wraps each LoadState value in a single ContentState, built once when the companion is first
 * used. The factory methods return those stored instances, so two calls for the same state give
 * the same object.
 */
package app.content

/** State of a topic's paged content load: one shared instance per LoadState, compared by identity. */
class ContentState private constructor(val state: LoadState) {
    companion object {
        private val states = LoadState.values().associate { it to ContentState(it) }
        @JvmStatic fun loading() = states.getValue(LoadState.INIT_RUNNING)
        @JvmStatic fun initialLoaded() = states.getValue(LoadState.INIT_SUCCESS)
        @JvmStatic fun initialEmpty() = states.getValue(LoadState.INIT_NO_DATA)
        @JvmStatic fun initialError() = states.getValue(LoadState.INIT_FAILED)
        @JvmStatic fun noInternet() = states.getValue(LoadState.INIT_NO_INTERNET)
        @JvmStatic fun moreLoaded() = states.getValue(LoadState.NEXT_SUCCESS)
        @JvmStatic fun moreEmpty() = states.getValue(LoadState.NEXT_NO_DATA)
        @JvmStatic fun moreError() = states.getValue(LoadState.NEXT_FAILED)
        /**
         * Aliases of the initial states. success() is the same instance as initialLoaded(), so the
         * two compare equal by identity.
         */
        @JvmStatic fun success() = initialLoaded()
        @JvmStatic fun empty() = initialEmpty()
        @JvmStatic fun error() = initialError()
    }
}
