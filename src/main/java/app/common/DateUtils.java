/*
 * Static helpers that format, parse and measure gaps between date and time strings, using
 * SimpleDateFormat in US locale and Joda-Time period types. Most methods build a new formatter per
 * call, catch any exception, log it through ErrorLogger and return a fallback: null, "", 0, the
 * input unchanged, or the current calendar. Methods that need the present mostly start from
 * getNowCalendar. The time-of-day comparisons reparse getCurrentTime12h output with "h:mma", so
 * they work at whole-minute precision on a single base day. The only shared state is the public
 * sharedFormatter, which formatDateFromParts reassigns. The lower part of the class holds one-line
 * aliases.
 */
package app.common;

import in.privevex.student.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class DateUtils {
    public static SimpleDateFormat sharedFormatter;


    /**
     * month is a zero-based Calendar month (0 is January) and the year is the current one, so
     * February gives 29 only when the current year is a leap year. Day 1 is set first so that a
     * current day such as 31 cannot roll the month forward when the new month is shorter.
     */
    public static int getDaysInMonth(int month) {
        Calendar cal=DateUtils.getNowCalendar();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Parses both "MM-dd-yyyy HH:mm" strings and returns a count whose unit depends on the gap. It
     * gives whole days when time2 is at least a day after time1, otherwise whole hours, and
     * minutes when the hour count is 0. Gaps of 50 hours, 90 minutes and 45 minutes give 2, 1 and
     * 45. When time2 is three days earlier the days branch is skipped, giving -72 hours. Any parse
     * failure gives 0.
     */
    public static int getTimeDifference(String time1, String time2) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);
            Date d1 = format.parse(time1);
            Date d2 = format.parse(time2);

            DateTime time_1 = new DateTime(d1);
            DateTime time_2 = new DateTime(d2);
            // if difference is greater than zero days then return the days.. else the hours, or the minutes when there are no hours..

            int days_diff= Days.daysBetween(time_1, time_2).getDays();//Days
            if(days_diff > 0){
                return days_diff;
            }else{
                int hours_diff = Hours.hoursBetween(time_1, time_2).getHours();//hour difference
                if(hours_diff == 0) {
                    int minutes = Minutes.minutesBetween(time_1, time_2).getMinutes();//minute difference
                    return  minutes;
                }

                return hours_diff;
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return 0;
        }
    }

    /**
     * Each string is parsed with its own pattern, so the two sides may be written differently. The
     * result is the whole minutes from date1 to date2, truncated toward zero and negative when
     * date2 is earlier. A parse failure gives 0, the same as equal times.
     */
    public static int getMinutesBetweenDates(String date1, String date2, String date1_fromat, String date2_fromat ) {
        try {
            SimpleDateFormat df1 = new SimpleDateFormat(date1_fromat, Locale.US);
            SimpleDateFormat df2 = new SimpleDateFormat(date2_fromat, Locale.US);
            Date d1 = df1.parse(date1);
            Date d2 = df2.parse(date2);

            DateTime time_1 = new DateTime(d1);
            DateTime time_2 = new DateTime(d2);

            int minutes = Minutes.minutesBetween(time_1, time_2).getMinutes();//minute difference
            return  minutes;
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return 0;
        }
    }


    /**
     * Formats the current day as "MM-dd-yyyy", returning null after logging if anything throws.
     */
    public static String getTodayDate() {
        String result = null;
        try {
            Calendar c = getNowCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            result = formatter.format(new Date(c.getTimeInMillis()));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;
    }


    /**
     * Sets a 24-hour hour and a minute on today's calendar and formats them as "HH:mm", so 14 and
     * 5 give "14:05". The default calendar is lenient, so out-of-range values roll over, with
     * minute 75 moving into the next hour.
     */
    public static String formatTimeOfDay(int hour, int min) {
        String result;
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            result = format.format(new Date(calendar.getTimeInMillis()));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }
        return result;
    }

    /**
     * month is zero-based, so month 0 with day 5 gives "01-05-" followed by the year. Each call
     * replaces the public static sharedFormatter before using it.
     */
    public static String formatDateFromParts(int month, int dayOfMonth, int year) {
        sharedFormatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        return sharedFormatter.format(new Date(calendar.getTimeInMillis()));
    }


    /**
     * Moves today by offset months when month is true, otherwise by offset days, and formats the
     * result as "MM-dd-yyyy"; negative offsets go back. Calendar.add keeps the day inside the
     * target month, so one month after a 31st lands on the last day of a 30-day month. Returns
     * null on failure.
     */
    public static String getDateOffset(int offset, boolean month) {
        String result = null;
        try {
            Calendar calender = getNowCalendar();
            if (month) {
                calender.add(Calendar.MONTH, offset);
            } else {
                calender.add(Calendar.DAY_OF_MONTH, offset);
            }

            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            result = formatter.format(new Date(calender.getTimeInMillis()));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;
    }


    /**
     * Parses with the first pattern and reformats with the second, both in US locale. On any
     * failure it returns the input string unchanged instead of null.
     */
    public static String convertDateFormat(String date, String current_fortmat, String new_format) {

        try {

            SimpleDateFormat formatter = new SimpleDateFormat(current_fortmat, Locale.US);
            Date parsed_date = formatter.parse(date);
            formatter = new SimpleDateFormat(new_format, Locale.US);
            return formatter.format(parsed_date);

        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return date;
        }
    }


    /**
     * Returns "" both for a null or empty date and for a failed parse, so an empty result covers
     * both cases. setTime replaces the calendar's moment with the parsed one before the minutes
     * are added. For example, "9:50AM" in "h:mma" plus 15 gives "10:05AM" with the same output
     * pattern.
     */
    public static String addMinutesToDate(String date, String inputfromat, String outputFormat, int minutes) {
        String result;
        if (date == null || date.isEmpty()) {
            result = "";
        } else {
            Calendar calendar = getNowCalendar();
            try {
                SimpleDateFormat input = new SimpleDateFormat(inputfromat, Locale.US);
                calendar.setTime(input.parse(date));
                calendar.add(Calendar.MINUTE, minutes);
                SimpleDateFormat out = new SimpleDateFormat(outputFormat, Locale.US);
                result = out.format(new Date(calendar.getTimeInMillis()));

            } catch (Exception e) {
                ErrorLogger.log(e, e);
                result = "";
            }

        }
        return result;
    }

    /**
     * Formats as "dd MMM yyyy" with English month abbreviations, such as "05 Mar" followed by the
     * year; getDaysBetweenLong reads this pattern back. A null calendar is caught and logged, and
     * gives null.
     */
    public static String formatLongDate(Calendar cal) {
        String result;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            result = format.format(cal.getTimeInMillis());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }

        return result;
    }

    /**
     * Reads "yyyy-MM-dd" into a calendar. Because it starts from the current calendar, a failed
     * parse returns the present moment rather than null.
     */
    public static Calendar parseDate(String date) {
        Calendar result = getNowCalendar();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            result.setTime(format.parse(date));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;


    }

    /**
     * Month arguments are zero-based. Each date is formatted to "MM-dd-yyyy" and reparsed, which
     * drops the time of day copied from now and puts both sides at midnight before whole days are
     * counted. The result is true when the to date is the same day or later: day 10 to day 9 of
     * one month gives -1 and false. Failure also gives false.
     */
    public static boolean isNotPastDate(int fromDate, int fromMonth, int fromYear, int toDate, int toMonth, int toYear) {


            try {
                Calendar calFrom = Calendar.getInstance();
                Calendar calTo = Calendar.getInstance();
                calFrom.set(fromYear, fromMonth, fromDate);
                calTo.set(toYear, toMonth, toDate);

                final String firstDate = formatDateNumeric(calFrom);
                final String secondDate = formatDateNumeric(calTo);
                DateTime time_1 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(firstDate));
                DateTime time_2 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(secondDate));
                if (Days.daysBetween(time_1, time_2).getDays() >= 0) {
                    return true;
                }
            } catch (Exception e) {
                ErrorLogger.log(e, e);
                return false;
            }
        return false;
    }

    /**
     * Current time as "h:mma" in US locale, such as "9:05PM". getHoursFromNow, getMinutesFromNow
     * and getRelativeTime reparse this string, which fixes their precision at whole minutes.
     */
    public static String getCurrentTime12h() {
        String result;
        try {
            Calendar c = getNowCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat("h:mma", Locale.US);
            result = formatter.format(new Date(c.getTimeInMillis()));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }
        return result;
    }




    /**
     * Formats now with any caller pattern. An invalid pattern makes the SimpleDateFormat
     * constructor throw, which is logged and gives null.
     */
    public static String formatNow(String outputFormat) {
        String result;
        try {
            Calendar c = DateUtils.getNowCalendar();
            SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, Locale.US);
            result = formatter.format(new Date(c.getTimeInMillis()));

        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }
        return result;
    }


    /**
     * Two-digit day of the month, such as "05"; null on failure.
     */
    public static String getDayOfMonth(Calendar cal) {
        String result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.US);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;

        }
        return result;
    }

    /**
     * Same fallback as parseDate: a failed parse leaves the current time in the returned calendar.
     */
    public static Calendar parseDateWithFormat(String toBeParsedString, String dateFormat) {
        Calendar result = getNowCalendar();
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            result.setTime(format.parse(toBeParsedString));
        } catch (Exception e) {
            ErrorLogger.log(e, e);

        }
        return result;
    }




    /**
     * Counts days from date up to today, with both at midnight. The count is positive for past
     * dates, so yesterday gives 1 and tomorrow gives -1. If getTodayDate returned null, the parse
     * throws and the result is 0, the same as for today.
     */
    public static int getDaysFromToday(String date) {
        int result;
        try {
            DateTime time_1 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(date));
            DateTime time_2 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(DateUtils.getTodayDate()));
            result = Days.daysBetween(time_1, time_2).getDays();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = 0;
        }
        return result;
    }

    /**
     * Whole days from date1 to date2 in the "dd MMM yyyy" format that formatLongDate produces;
     * negative when date2 is earlier, 0 on failure.
     */
    public static int getDaysBetweenLong(String date1, String date2) {
        int result;
        try {
            DateTime time_1 = new DateTime(new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(date1));
            DateTime time_2 = new DateTime(new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(date2));
            result = Days.daysBetween(time_1, time_2).getDays();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = 0;
        }
        return result;

    }



    /**
     * Short English weekday name from the "E" pattern, such as "Mon"; null on failure.
     */
    public static String getDayOfWeek(Calendar cal) {
        String result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.US);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }
        return result;
    }
    
    

    /**
     * Current moment in the default time zone. If getInstance throws, the result is null, and
     * callers' own catch blocks absorb the resulting errors.
     */
    public static Calendar getNowCalendar() {
        Calendar cal = null;
        try {
             cal = Calendar.getInstance(TimeZone.getDefault());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return cal;
    }

    /**
     * Both strings are parsed as "h:mma", so they land on the same base day and only clock times
     * are compared. The result is whole hours from date to now, truncated: "9:30AM" against a
     * current "11:15AM" gives 1. A time later than now gives a negative count, so "11:50PM" seen
     * at "12:10AM" gives -23.
     */
    public static int getHoursFromNow(String date) {
        try {
            DateTime d1 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(date));
            DateTime d2 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(DateUtils.getCurrentTime12h()));
           return Hours.hoursBetween(d1,d2).getHours();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return 0;
        }
    }

    /**
     * Whole days between two "MM-dd-yyyy" dates, positive when date2 is later; 0 on failure.
     */
    public static int getDaysBetweenShort(String date1, String date2) {
        int result;
        try {
            DateTime time_1 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(date1));
            DateTime time_2 = new DateTime(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(date2));
            result = Days.daysBetween(time_1, time_2).getDays();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = 0;
        }

        return result;
    }


    /**
     * The "ddyyHHssSSS" pattern gives 11 digits: day, two-digit year, hour, second and
     * millisecond.
     */
    public static String getTimestampCompact() {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("ddyyHHssSSS", Locale.US);
            Calendar cal = getNowCalendar();
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;
    }

    /**
     * Formats as "MMM yyyy", such as "Mar" followed by the year; null on failure.
     */
    public static String formatMonthYear(Calendar cal) {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);

        }
        return result;
    }

    /**
     * Works like getHoursFromNow but in whole minutes, so "9:30AM" against "11:15AM" gives 105.
     */
    public static int getMinutesFromNow(String date) {
        try {
            DateTime d1 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(date));
            DateTime d2 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(DateUtils.getCurrentTime12h()));
            return Minutes.minutesBetween(d1,d2).getMinutes();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return 0;
        }
    }
    
    

    /**
     * Whole hours from the first "h:mma" time to the second on the same base day. "9:30AM" to
     * "11:15AM" gives 1, and the reverse gives -1.
     */
    public static int getHoursBetween(String hours, String hours1) {
        int result =0;
        try {
                    DateTime d1 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(hours));
                    DateTime d2 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(hours1));
                    result = Hours.hoursBetween(d1, d2).getHours();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return 0;
        }
        return result;
    }


    /**
     * A 14-digit "yyyyMMddHHmmss" stamp of now. Its fields are fixed width, so comparing two
     * stamps as strings orders them by time.
     */
    public static String getTimestamp() {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Calendar cal = getNowCalendar();
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;

    }


    /**
     * Formats as "MM-dd-yyyy". isNotPastDate relies on this output to drop the time of day.
     */
    public static String formatDateNumeric(Calendar cal) {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            result = sdf.format(cal.getTimeInMillis());
        } catch (Exception e) {
            ErrorLogger.log(e, e);

        }
        return result;
    }



    /**
     * Whole minutes from s1 to s2, both "h:mma", negative when s2 is earlier. Failure gives 0, the
     * same as equal times.
     */
    public static int getMinutesBetweenTimes(String s1, String s2) {
        int result = 0;
        try {
                    DateTime d1 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(s1));
                    DateTime d2 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(s2));
                    result = Minutes.minutesBetween(d1, d2).getMinutes();

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return result;
    }

    /**
     * Builds an "N unit ago" label from the gap between time and now, using resource text from
     * AppUtils. Hours are used once a whole hour has passed, so "9:30AM" at "11:15AM" gives 1
     * hour; otherwise minutes, so "11:00AM" gives 15. Only a count above 1 adds "s". Both times
     * carry whole minutes only, so the seconds branch is reached only with a count of 0. Returns
     * null on failure.
     */
    public static String getRelativeTime(String time
    ) {
        String result;
        try {
                DateTime d1 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(time));
                DateTime d2 = new DateTime(new SimpleDateFormat("h:mma", Locale.US).parse(DateUtils.getCurrentTime12h()));
                int temp = Hours.hoursBetween(d1, d2).getHours();
                if (temp == 0) {
                    temp = Minutes.minutesBetween(d1, d2).getMinutes();
                    if (temp == 0) {
                        temp = Seconds.secondsBetween(d1, d2).getSeconds();
                        result = temp + " " + AppUtils.getString(R.string.second) + ((temp > 1) ? "s " : " ") + AppUtils.getString(R.string.ago);
                    } else {
                        result = temp + " " + AppUtils.getString(R.string.minute) + ((temp > 1) ? "s " : " ") + AppUtils.getString(R.string.ago);
                    }
                } else {
                    result = temp + " " + AppUtils.getString(R.string.hour) + ((temp > 1) ? "s " : " ") + AppUtils.getString(R.string.ago);

                }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = null;
        }
        return result;
    }



    /**
     * Complete months from date1 to date2 in "yyyy-MM-dd". Only whole months count, so the 15th to
     * the 14th of the next month gives 0. Returns 0 on failure.
     */
    public static int getMonthsBetween(String date1, String date2) {
        int months = 0;
        try {
                DateTime d1 = new DateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date1));
                DateTime d2 = new DateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date2));
                months = Months.monthsBetween(d1, d2).getMonths();

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return months;
    }


    /**
     * Formats now in GMT with the platform default date-time style, then reparses that text as
     * "MMM dd, yyyy hh:mm:ss a" to apply outputFormat. If the default style does not match that
     * pattern, convertDateFormat returns the default-style text unchanged. convertDateFormat both
     * parses and formats in the default zone, so the GMT wall-clock digits pass through unchanged.
     */
    public static String getGmtDateFormatted(String outputFormat) {
        String gmtDateTimeFormatted = "";
        try {
            String gmtDateTime;
            DateFormat f = DateFormat.getDateTimeInstance();
            f.setTimeZone(TimeZone.getTimeZone("gmt"));
            gmtDateTime = f.format(new java.util.Date());
            StringBuilder sb = new StringBuilder();
            sb.append("AUTH gmtDateTime ------ ");
            sb.append(gmtDateTime);

            gmtDateTimeFormatted = convertDateFormat(gmtDateTime, "MMM dd, yyyy hh:mm:ss a", outputFormat);
            sb = new StringBuilder();
            sb.append("AUTH UTC Date Time ------ ");
            sb.append(gmtDateTimeFormatted);


        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

        return gmtDateTimeFormatted;
    }

    /**
     * Both dates are moved to the first of their month first, so the result counts month
     * boundaries. The 31st of one month to the 1st of the next gives 1 here and 0 in
     * getMonthsBetween.
     */
    public static int getMonthsBetweenLocal(String date1, String date2) {

        int months = 0;
        try {
            LocalDate d1 = new LocalDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date1));
            LocalDate d2 = new LocalDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date2));
            months = Months.monthsBetween(d1.withDayOfMonth(1), d2.withDayOfMonth(1)).getMonths();

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return months;
    }


    /**
     * Epoch milliseconds of date read with dateformat in the default zone. Failure returns 0, the
     * same value as the epoch itself.
     */
    public static long parseToMillis(String date, String dateformat) {
        long result;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateformat, Locale.US);
            java.util.Date d = format.parse(date);
            result = d.getTime();


        } catch (Exception e) {
            ErrorLogger.log(e, e);
            result = 0l;
        }

        return result;
    }



    /**
     * From here down, each method only forwards to one method above and adds no logic.
     * getCurDate(), getCurrentDate() and getTodayDate all give today as "MM-dd-yyyy".
     */
    public static String getCurDate() {
        return formatNow("MM-dd-yyyy");
    }

    public static String getCurDate(String outputFormat) {
        return formatNow(outputFormat);
    }

    public static String getCurrentDate() {
        return getTodayDate();
    }

    public static String getCurrentDate(String outputFormat) {
        return formatNow(outputFormat);
    }

    public static String getCurrentTime() {
        return getCurrentTime12h();
    }

    public static String convertFormat(String date, String currentFormat, String newFormat) {
        return convertDateFormat(date, currentFormat, newFormat);
    }

    public static String convertDate(String date, String currentFormat, String newFormat) {
        return convertDateFormat(date, currentFormat, newFormat);
    }

    public static String formatDate(String date, String currentFormat, String newFormat) {
        return convertDateFormat(date, currentFormat, newFormat);
    }

    public static String getDisplayDate(String date, String currentFormat, String newFormat) {
        return convertDateFormat(date, currentFormat, newFormat);
    }

    public static String formatDate(Calendar cal) {
        return formatLongDate(cal);
    }

    public static String toDisplayDate(Calendar cal) {
        return formatLongDate(cal);
    }

    public static String toDateString(Calendar cal) {
        return formatDateNumeric(cal);
    }

    public static String formatCalendar(Calendar cal) {
        return formatMonthYear(cal);
    }

    public static String toLabel(Calendar cal) {
        return formatMonthYear(cal);
    }

    public static String getDayName(Calendar cal) {
        return getDayOfWeek(cal);
    }

    public static Calendar getCalendar() {
        return getNowCalendar();
    }

    public static Calendar getCurrentCalendar() {
        return getNowCalendar();
    }

    public static Calendar parseCalendar(String date) {
        return parseDate(date);
    }

    public static Calendar toCalendar(String date) {
        return parseDate(date);
    }

    public static int monthsBetween(String date1, String date2) {
        return getMonthsBetween(date1, date2);
    }

    /**
     * Forwards to the "dd MMM yyyy" variant, not the "MM-dd-yyyy" one.
     */
    public static int daysBetween(String date1, String date2) {
        return getDaysBetweenLong(date1, date2);
    }

    public static int daysFromToday(String date) {
        return getDaysFromToday(date);
    }

    /**
     * Returns a day count, today minus date, rather than a -1/0/1 comparison.
     */
    public static int compareWithToday(String date) {
        return getDaysFromToday(date);
    }

    public static int compareHourWithNow(String time) {
        return getHoursFromNow(time);
    }

    public static int compareMinuteWithNow(String time) {
        return getMinutesFromNow(time);
    }

    public static String currentTimeStamp() {
        return getTimestamp();
    }

    public static boolean isValidDateRange(int fromDate, int fromMonth, int fromYear, int toDate, int toMonth, int toYear) {
        return isNotPastDate(fromDate, fromMonth, fromYear, toDate, toMonth, toYear);
    }

    /**
     * Compares two "MM-dd-yyyy HH:mm:ss.SSS" date-times: positive when the second is later than
     * the first, 0 when equal, negative when earlier (or when either cannot be read).
     */
    public static int compareDateTimes(String first, String second) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.SSS", Locale.US);
            // Long.compare returns only -1, 0 or 1, not the gap in milliseconds.
            return Long.compare(format.parse(second).getTime(), format.parse(first).getTime());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return -1;
        }
    }
}
