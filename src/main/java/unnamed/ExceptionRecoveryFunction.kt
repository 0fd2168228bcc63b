/*
 * Rebuilds a throwable through the held constructor, with mode choosing its signature: message and
 * cause, cause alone, message alone, or none. In the last two cases the original is attached
 * afterwards as the cause.
 */
package unnamed

import java.lang.reflect.Constructor

class ExceptionRecoveryFunction(
  val mode: Int,
  val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
  override operator fun invoke(exception: Throwable): Throwable? {
    val newInstance: Throwable? = when (mode) {
      // runCatching turns any failure, such as a signature mismatch or a failed cast, into a null
      // result.
      0    -> runCatching { getRecoveredParcelException(exception.message, exception) }.getOrNull()
      1    -> runCatching { getRecoveredParcelException(exception) }.getOrNull()
      // initCause throws if the new instance already has a cause, and that case also ends as null.
      2    -> runCatching { getRecoveredParcelException(exception.message).also { it.initCause(exception) } }.getOrNull()
      3    -> runCatching { getRecoveredParcelException().also { it.initCause(exception) } }.getOrNull()
      else -> throw NullPointerException()
    }
    return newInstance
  }

  private fun getRecoveredParcelException(args: Throwable): Throwable = (constructor).newInstance(args) as Throwable
  @Suppress("SameParameterValue") private fun getRecoveredParcelException(message: String?, cause: Throwable): Throwable = (constructor).newInstance(message, cause) as Throwable
  private fun getRecoveredParcelException(message: String?): Throwable = (constructor).newInstance(message) as  Throwable
  private fun getRecoveredParcelException(): Throwable = (constructor).newInstance() as Throwable
}
