/*
 * Parses pairs of date strings, each with its own SimpleDateFormat pattern in the US locale, and
 * measures the gap between them with Joda-Time. daysBetween returns positive whole days, or else
 * the first non-zero count among hours, minutes and seconds, while minutesBetween returns whole
 * minutes. Both throw a NullPointerException naming any null argument and return 0 when parsing
 * fails.
 */
package app.quiz.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

import app.util.BaseUtils;
import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DateDifferenceUtils extends BaseUtils {
    /**
     * Single shared instance; neither method reads or writes fields.
     */
    public final static DateDifferenceUtils INSTANCE = new DateDifferenceUtils();

    public final int daysBetween(String firstDate, String secondDate, String firstDateFormat, String secondDateFormat) {
        if (firstDate == null) {
            // throwJavaNpe throws, so the following throw null is never reached; it only ends the
            // branch for the compiler.
            Intrinsics.throwJavaNpe("firstDate");
            throw null;
        } else if (secondDate == null) {
            Intrinsics.throwJavaNpe("secondDate");
            throw null;
        } else if (firstDateFormat == null) {
            Intrinsics.throwJavaNpe("firstDateFormat");
            throw null;
        } else if (secondDateFormat == null) {
            Intrinsics.throwJavaNpe("secondDateFormat");
            throw null;
        } else {
            try {
                // An unparseable string throws ParseException, caught below, and the method
                // returns 0.
                DateTime previousDateTime = new DateTime(new SimpleDateFormat(firstDateFormat, Locale.US).parse(firstDate));
                DateTime nextDateTime = new DateTime(new SimpleDateFormat(secondDateFormat, Locale.US).parse(secondDate));
                int daysBetween = Days.daysBetween(previousDateTime, nextDateTime).getDays();
                // Worked example: dates 2 days 5 hours apart return 2. At 0 days and 5 hours, 5 is
                // returned as hours. When the second date is 2 days earlier, days is -2, so -48
                // hours is returned instead.
                if (daysBetween > 0) return daysBetween;
                int hours = Hours.hoursBetween(previousDateTime, nextDateTime).getHours();
                if (hours == 0) {
                    int minutes = Minutes.minutesBetween(previousDateTime, nextDateTime).getMinutes();
                    if (minutes == 0) {
                        // Reached only when hours and minutes are both zero, so the result lies
                        // between -59 and 59 seconds.
                        return Seconds.secondsBetween(previousDateTime, nextDateTime).getSeconds();
                    }
                    return minutes;
                }
                return hours;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.Companion.error(e.getMessage(), e);
                // Any failure maps to 0, the same value that identical dates give.
                return 0;
            }
        }
    }

    /**
     * Whole minutes from firstTime to secondTime, truncated and negative when secondTime is
     * earlier; 10:00 to 11:30 gives 90.
     */
    public final int minutesBetween(String firstTime, String secondTime, String firstTimeFormat, String secondTimeFormat) {
        if (firstTime == null) {
            Intrinsics.throwJavaNpe("firstTime");
            throw null;
        } else if (secondTime == null) {
            Intrinsics.throwJavaNpe("secondTime");
            throw null;
        } else if (firstTimeFormat == null) {
            Intrinsics.throwJavaNpe("firstTimeFormat");
            throw null;
        } else if (secondTimeFormat == null) {
            Intrinsics.throwJavaNpe("secondTimeFormat");
            throw null;
        } else {
            try {
                Minutes minutes = Minutes.minutesBetween(
                        new DateTime(new SimpleDateFormat(firstTimeFormat, Locale.US).parse(firstTime)),
                        new DateTime(new SimpleDateFormat(secondTimeFormat, Locale.US).parse(secondTime))
                );
                // This check passes for any returned Minutes object and raises only if the result
                // were null.
                Intrinsics.checkExpressionValueIsNotNull(minutes, "Minutes.minutesBetween(p…usDateTime, nextDateTime)");
                return minutes.getMinutes();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.Companion.error(e.getMessage(), e);
                return 0;
            }
        }
    }
}
