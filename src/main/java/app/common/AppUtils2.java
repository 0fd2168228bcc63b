/*
 * Stateless static helpers shared by the screens: mark percentages and a three-way grade band,
 * labels for item types 1 to 5, decimal and null-to-"NA" text cleanup, soft-keyboard control,
 * saving a device identifier to preferences, checking today against the current academic pattern's
 * dates, Base64 image decoding and trimming a marker suffix from file names. Several of them catch
 * their own exceptions, log them and fall back to a default such as "0", "NA", null or the input
 * unchanged, so callers rarely see a failure. The methods at the end of the class are aliases that
 * only forward to these helpers.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.database.AcademicPatternDao;
import in.privevex.student.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class AppUtils2 {
    /**
     * Returns 1, 2 or 3 from two percentage tests against eliteThreshold, checked in that order.
     * The first takes minOffset + maxOffset as a share of scoredMarks, and the second adds the
     * marks lost (maxMarks - scoredMarks) and takes that as a share of maxMarks. Example: maxMarks
     * 100, scoredMarks 80, offsets 5 and 5, eliteThreshold 50 give 10 / 80 = 12.5 and 30 / 100 =
     * 30, so band 3. With scoredMarks 10 the first test gives 100 and the result is 1.
     */
    public static int getGradeBand(float maxMarks, float scoredMarks, float minOffset, float maxOffset, float eliteThreshold) {
        float effectiveThreshold = minOffset + maxOffset;
        // A scoredMarks of zero or less makes getPercentage return "0", so band 1 is then reached
        // only when eliteThreshold is zero or less.
        if (Float.parseFloat(getPercentage(scoredMarks, effectiveThreshold)) >= eliteThreshold) {
            return 1;
        }
        if (Float.parseFloat(getPercentage(maxMarks, (maxMarks - scoredMarks) + effectiveThreshold)) >= eliteThreshold) {
            return 2;
        }
        return 3;
    }

    /**
     * Computes 100 * scoredMarks / maxMarks to one decimal; note the divisor comes first, so
     * getPercentage(200, 45) formats "22.5" before formatNumber. A maxMarks of zero or less
     * returns "0" without dividing, and any exception while formatting is logged and also yields
     * "0".
     */
    public static String getPercentage(float maxMarks, float scoredMarks) {
        if (maxMarks > 0.0f) {
            try {
                return app.util.AppUtils.formatNumber(String.format("%.1f", Float.valueOf((100.0f * scoredMarks) / maxMarks)));
            } catch (Exception exception) {
                app.util.ErrorLogger.log(exception, exception);
                return "0";
            }
        }
        return "0";
    }

    /**
     * Adds offset to the scored marks before taking the percentage, so (50, 20, 5) formats 100 *
     * 25 / 50 as "50.0" and hands that to formatNumber.
     */
    public static String getPercentageWithOffset(float maxMarks, float scoredMarks, float offset) {
        return getPercentage(maxMarks, scoredMarks + offset);
    }

    /**
     * Maps type codes 1 to 5 to localized label resources. Any other code, including 0 and
     * negatives, returns an empty string without a resource lookup.
     */
    public static String getTypeLabel(int type) {
        int stringResId;
        switch (type) {
            case 1:
                stringResId = R.string.assignment;
                break;
            case 2:
                stringResId = R.string.caseStudy;
                break;
            case 3:
                stringResId = R.string.viva;
                break;
            case 4:
                stringResId = R.string.preReading;
                break;
            case 5:
                stringResId = R.string.presentation;
                break;
            default:
                return "";
        }

        return app.util.AppUtils.getString(stringResId);
    }

    /**
     * Formats a positive value with at most two decimals and no trailing zeros. Zero and negatives
     * return "0", and a null argument throws NullPointerException when it is unboxed for the
     * comparison.
     */
    public static String formatDecimal(Double d) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (d > 0.0) {
            String formatted = df.format(d);
            // Taken only when the formatted text has a zero straight after the point, such as
            // 1.05. The exact value is then rounded to two places half-even and its trailing zeros
            // stripped, so 1.05 still comes out as "1.05".
            if (formatted.contains(".00") || formatted.contains(".0")) {
                return new java.math.BigDecimal(d).setScale(2, java.math.RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
            }
            return formatted;
        }
        return "0";
    }

    /**
     * Returns the value unchanged unless it is null, the text "null" or empty, in which case it
     * returns "NA". A null value makes the first equals call throw NullPointerException, which is
     * caught silently; value.equals(null) is itself false for any non-null string.
     */
    public static String defaultIfEmpty(String value) {
        try {
            if (!value.equals(null) && !value.equals("null") && !value.equals("")) {
                return value;
            }
        } catch (NullPointerException ignored) {
        } catch (Exception exception) {
            app.util.ErrorLogger.log(exception, exception);
        }
        return "NA";
    }

    /**
     * Hides the soft keyboard from the focused view's window and does nothing when no view has
     * focus. "input_method" is the INPUT_METHOD_SERVICE name, and flag 0 asks for no special hide
     * behaviour.
     */
    @SuppressLint("WrongConstant")
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Stores the telephony device ID under DEVICE_IMEI_NUMBER. When a telephony service exists but
     * READ_PHONE_STATE is not granted (0 is PERMISSION_GRANTED), the method returns without saving
     * anything. A SecurityException from getDeviceId is logged and leaves the ID empty, and any
     * other exception, including one from saving, is logged and swallowed.
     */
    @SuppressLint("HardwareIds")
    public static void saveDeviceImei(Context context) {
        try {
            String deviceId = "";
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            if (telephonyManager != null) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
                    return;
                }
                try {
                    deviceId = telephonyManager.getDeviceId();
                } catch (SecurityException securityException) {
                    app.util.ErrorLogger.log(securityException, securityException);
                }
            }
            // The key holds ANDROID_ID when there is no telephony service or the device ID is
            // refused, null or empty.
            app.util.AppUtils.savePreference("DEVICE_IMEI_NUMBER", (deviceId == null || deviceId.isEmpty()) ? Settings.Secure.getString(context.getContentResolver(), "android_id") : deviceId);
        } catch (Exception exception) {
            app.util.ErrorLogger.log(exception, exception);
        }
    }

    /**
     * True when today lies between the current academic pattern's start and end dates, as judged
     * by DateUtils.getMonthsBetweenLocal: neither the count from start to today nor the one from
     * today to end may be negative. Each call creates a new AcademicPatternDao and reads three
     * values from it.
     */
    public static boolean isWithinValidDate() {
        AcademicPatternDao dao = new AcademicPatternDao();
        String patternId = dao.getCurrentPatternId();
        String startDate = dao.getPatternStartDate(patternId);
        String endDate = dao.getPatternEndDate(patternId);
        // Today's date arrives as MM-dd-yyyy and is rewritten as yyyy-MM-dd before both
        // comparisons.
        String today = DateUtils.convertDateFormat(DateUtils.getTodayDate(), "MM-dd-yyyy", "yyyy-MM-dd");
        return !(DateUtils.getMonthsBetweenLocal(startDate, today) < 0) && !(DateUtils.getMonthsBetweenLocal(today, endDate) < 0);
    }

    /**
     * Decodes DEFAULT-flag Base64 into a Bitmap. Null input, malformed Base64
     * (IllegalArgumentException) and running out of memory all return null, the last two after
     * logging. Bytes that are not an image also give null, from decodeByteArray itself.
     */
    public static Bitmap decodeBase64Bitmap(String base64String) {
        if (base64String != null) {
            try {
                byte[] bytes = Base64.decode(base64String, 0);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (NullPointerException e) {
                e.printStackTrace();
                app.util.AppUtils.logError(e.getMessage(), (Throwable) e);
                return null;
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
                app.util.AppUtils.logError(e2.getMessage(), (Throwable) e2);
                return null;
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
                app.util.AppUtils.logError(e3.getMessage(), (Throwable) e3);
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the focused view's window, or the screen's own window when no view has the focus.
     */
    public static void toggleKeyboard(Activity activity) {
        // Show flag 2 is SHOW_FORCED and hide flag 0 sets no hide flags, so repeated calls
        // alternate between forcing the keyboard open and closing it.
        android.view.View focused = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInputFromWindow(focused.getApplicationWindowToken(), 2, 0);
    }

    /**
     * Removes everything from the last "_5_6_9" up to the last "." and keeps the extension, so
     * "notes_5_6_9x.pdf" becomes "notes.pdf". "NA" and names without the marker come back as
     * given. If there is no ".", the substring call throws and the name is returned unchanged; a
     * null name is logged and returned as null.
     */
    public static String stripMarker(String filename) {
        try {
            if (!filename.equals("NA") && filename.contains("_5_6_9")) {
                int extensionStart = filename.lastIndexOf(".");
                int suffixStart = filename.lastIndexOf("_5_6_9");
                filename = filename.substring(0, suffixStart).trim() + filename.substring(extensionStart);
                return filename;
            }
            return filename;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), (Throwable) e);
            return filename;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            app.util.AppUtils.logError(e2.getMessage(), (Throwable) e2);
            return filename;
        } catch (Exception e3) {
            e3.printStackTrace();
            app.util.AppUtils.logError(e3.getMessage(), (Throwable) e3);
            return filename;
        }
    }

    /**
     * Works like stripMarker but also drops the folder part up to the last "/", and without the
     * marker it cuts at the last ".". So "dir/report_5_6_9x.pdf" gives "report.pdf" and
     * "dir/photo.jpg" gives "photo.jpg". When there is no ".", or the last "." comes before the
     * last "/", a substring call throws and the path is returned unchanged.
     */
    public static String extractFileName(String path) {
        try {
            if (!path.equals("NA")) {
                int start = path.contains("/") ? path.lastIndexOf("/") + 1 : 0;
                int end = path.contains("_5_6_9") ? path.lastIndexOf("_5_6_9") : path.lastIndexOf(".");
                String extension = path.substring(path.lastIndexOf("."));
                path = path.substring(start, end).trim() + extension;
                return path;
            }
            return path;
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            app.util.AppUtils.logError(e.getMessage(), (Throwable) e);
            return path;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            app.util.AppUtils.logError(e2.getMessage(), (Throwable) e2);
            return path;
        } catch (Exception e3) {
            e3.printStackTrace();
            app.util.AppUtils.logError(e3.getMessage(), (Throwable) e3);
            return path;
        }
    }
    /**
     * Each method from here to the end of the class only forwards to one of the helpers above, so
     * a change of behaviour there changes every alias with it.
     */
    public static String checkNull(String value) {
        return defaultIfEmpty(value);
    }

    public static String valueOrNA(String value) {
        return defaultIfEmpty(value);
    }

    public static String checkValues(String value) {
        return defaultIfEmpty(value);
    }

    public static Bitmap base64ToBitmap(String base64String) {
        return decodeBase64Bitmap(base64String);
    }

    public static String getLpTypeName(int type) {
        return getTypeLabel(type);
    }

    public static String getLpTypeTitle(int type) {
        return getTypeLabel(type);
    }

    public static String getLPNameByType(int type) {
        return getTypeLabel(type);
    }

    public static String getOriginalFileName(String filename) {
        return stripMarker(filename);
    }
}
