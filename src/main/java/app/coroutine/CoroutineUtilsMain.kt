/*
 * Holds a suspend block and runs it directly whenever invokeSuspend is called.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class CoroutineUtilsMain(private val block : suspend () -> Unit) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        block()
    }
}
