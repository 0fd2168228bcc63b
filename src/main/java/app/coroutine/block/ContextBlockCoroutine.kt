/*
 * Drives a one-step state machine: the first resume starts the suspend block on its receiver with
 * this object as continuation and with the given context, and the next resume passes the block's
 * result on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine.block

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Like [SimpleBlockCoroutine], but runs in the given [CoroutineContext]. */
private class ContextBlockCoroutine<T>(
  completion: Continuation<T>?,
  context: CoroutineContext?,
  val block: suspend T.() -> Any?,
  val receiver: T
) : ContinuationImpl(completion as Continuation<Any?>?, context) {
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
    0    -> {
      label = 1
      // A failed first resume rethrows here, so the block never starts.
      result.getOrThrow()
      (block as (T, Continuation<Any?>) -> Any?).invoke(receiver, this)
    }
    1    -> {
      label = 2
      result.getOrThrow()
    }
    else -> error("This coroutine had already completed")
  }
}
