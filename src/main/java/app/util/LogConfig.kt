/*
 * One fixed string; changing it changes the tag on all Logger output.
 */
package app.util

/** The log tag every Logger message is written under. */
object LogConfig {
    val tag: String = "app"
}
