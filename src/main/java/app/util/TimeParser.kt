/*
 * Formats the current time with a caller's pattern and turns second or millisecond counts into
 * "HH:mm:ss" text. For example, 3725 s gives "01:02:05", and 3725999 ms truncates to the same
 * value. Hours are not wrapped, so 90000 s gives "25:00:00". Every call builds its own
 * SimpleDateFormat with Locale.US, so no formatter is shared between threads.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time text for the quiz module: the current time in a pattern, and durations as
 * "HH:mm:ss". Companion is a second name for this object.
 */
object TimeParser {

    /**
     * Lets Java callers reach the members as TimeParser.Companion.
     */
    @JvmField
    val Companion = this

    /** The current moment, formatted with the pattern (device time zone). */
    @JvmStatic
    fun getCurrentTime(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date())
    @JvmStatic fun getCurrentDate(pattern: String) = getCurrentTime(pattern)
    @JvmStatic fun getCurrentDateTime(pattern: String) = getCurrentTime(pattern)
    @JvmStatic fun formatDate(pattern: String): String? = getCurrentTime(pattern)

    /** The current moment, read back from its UTC wall-clock text as a device-zone date. */
    @JvmStatic
    val utcDate: Date
        get() {
            val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            utc.timeZone = TimeZone.getTimeZone("UTC")
            // The UTC text is parsed in the device zone, so the Date is shifted by the zone offset
            // and loses its milliseconds: at 12:00 in UTC+5:30 the text reads 06:30, which comes
            // back as 06:30 local.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(utc.format(Date()))!!
        }

    /** Seconds as "HH:mm:ss". */
    @JvmStatic
    fun ConvertSecondsToHMmSs(seconds: Long): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)

    /** A date text re-read from one pattern into another (QuizModel's test dates). */
    @JvmStatic
    @Throws(java.text.ParseException::class)
    fun convertDate(date: String, fromPattern: String, toPattern: String): String =
        SimpleDateFormat(toPattern, Locale.US).format(SimpleDateFormat(fromPattern, Locale.US).parse(date)!!)

    /** Milliseconds as "HH:mm:ss". */
    @JvmStatic
    fun convertLongToTime(millis: Long): String? = ConvertSecondsToHMmSs(TimeUnit.MILLISECONDS.toSeconds(millis))
}
