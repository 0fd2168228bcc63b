/*
 * Returns the current moment in the device's default time zone as text in a caller-given pattern,
 * turning any failure into a logged empty string instead of an exception.
 */
package app.s3.transfer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    // Formats the current time with the given pattern; returns an empty string if anything fails.
    public static final String format(String outputFormat) {
        try {
            Calendar calendar;
            try {
                // A failure here is logged and leaves calendar null, so the format call below also
                // throws and the outer catch returns an empty string.
                calendar = Calendar.getInstance(TimeZone.getDefault());
            } catch (Exception e) {
                e.printStackTrace();
                FileLogger2 logger = new FileLogger2();
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                logger.log(message);
                calendar = null;
            }
            // Locale.US keeps month and day names in English whatever the device language.
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(outputFormat, Locale.US);
            return simpleDateFormatter.format(new Date(calendar.getTimeInMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger2 logger = new FileLogger2();
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            logger.log(message);
            return "";
        }
    }
}
