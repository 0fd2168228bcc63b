/*
 * Starts the suspend block on the receiver without a coroutine context of its own, and label moves
 * from 0 to 1 to 2 so that each resume takes the next step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine.block

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Invokes [block] on [receiver] when first resumed and hands back the result of the second resume. */
private class SimpleBlockCoroutine<T>(
  completion: Continuation<T>?,
  val block: suspend T.() -> Any?,
  val receiver: T
) : RestrictedContinuationImpl(completion as Continuation<Any?>?) {
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
    0    -> {
      label = 1
      result.getOrThrow()
      (block as (T, Continuation<Any?>) -> Any?).invoke(receiver, this)
    }
    // This is reached when the suspended block resumes this continuation, and its value or
    // exception passes on to completion.
    1    -> {
      label = 2
      result.getOrThrow()
    }
    else -> error("This coroutine had already completed")
  }
}
