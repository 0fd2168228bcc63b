/*
 * Gathers app helpers: capitalizing label text, coloring the status bar, finding the device's IP
 * address, and starting file transfers through AppConfig. Each transfer method first calls
 * setClientS3Object, which fills AppConfig's clientS3Object from the stored client code or,
 * failing that, from the first TECHNICAL_DETAILS row; only then does it start the download or
 * upload. The month key is computed once at class load and reused. Instance methods are reached
 * through INSTANCE, while the transfer and lookup methods are static.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.view.Window;

import com.app.res.config.core.AppConfig;
import app.database.ClientDetailsDatabase;
import app.database.TechnicalDetailStore;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Capitalized MMMyyyy form of the date at class load; it does not move on if the process
     * outlives the month.
     */
    public static final String currentMonthKey;

    static {
        final String curDate = DateUtils.getCurDate("MMMyyyy");
        currentMonthKey = StringsKt.capitalize(curDate);
    }

    /**
     * Splits on single spaces, upper-cases the first letter of each piece through TrimFunction,
     * and joins the pieces with single spaces, so "case study" becomes "Case Study". Runs of
     * spaces give empty pieces, which keeps the original spacing, and no length limit is applied.
     */
    public final String capitalizeWords(final String str) {
        return CollectionsKt.joinToString(StringsKt.split(str, new String[] { " " }, false, 0), " ", "", "", -1, "...", TrimFunction.INSTANCE);
    }

    @TargetApi(21)
    public final void changeStatusBarColor(final Window window, final int colorResourceId) {
        // Drop the translucent status flag and let the window draw the status bar background
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(app.util.AppUtils.getColor(colorResourceId));
    }

    public static void downloadFileOnAWS(final Context context, final String fileKey, final String filePath, final String notificationMessage, final int notificationId) {
        // Ensures the client bucket key is set in AppConfig before the transfer; the same call
        // opens each upload method below.
        setClientS3Object(context);
        AppConfig.getInstance(context).downloadFile(fileKey, filePath, notificationMessage, notificationId);
    }

    public static void setClientS3Object(final Context context) {
        // Returns at once when a key is already stored, so the lookups below run only while the
        // key is still empty.
        final boolean z = AppConfig.getInstance(context).clientS3Object.length() > 0;
        if (z) {
            return;
        }
        final String clientCode = new ClientDetailsDatabase().getClientDetails().getClientCode();
        String clientBucketKey = null;
        // Known client codes map straight to a bucket key, and several five-character codes share
        // a key with a four-digit code. A null or unmatched code leaves the key null, which sends
        // the lookup to the database fallback below.
        if (clientCode != null) {
            switch (clientCode) {
                case "0001":
                    clientBucketKey = "test";
                    break;
                case "0002":
                    clientBucketKey = "pibm-uat";
                    break;
                case "0005":
                    clientBucketKey = "development";
                    break;
                case "0010":
                    clientBucketKey = "pibm";
                    break;
                case "0011":
                    clientBucketKey = "patkai";
                    break;
                case "0012":
                    clientBucketKey = "patkai-uat";
                    break;
                case "0015":
                    clientBucketKey = "kohima";
                    break;
                case "0020":
                    clientBucketKey = "kohima-uat";
                    break;
                case "0YUaA":
                    clientBucketKey = "patkai";
                    break;
                case "9mJjq":
                    clientBucketKey = "kohima";
                    break;
                case "dH44u":
                    clientBucketKey = "pibm";
                    break;
                default:
                    break;
            }
        }
        if (clientBucketKey == null) {
            // Unknown client code: fall back to the FTP host directory stored locally
            final TechnicalDetailStore store = new TechnicalDetailStore();
            // Starts empty so that any failure in the lookup leaves nothing to store.
            clientBucketKey = "";
            try {
                store.openDb();
                final SQLiteDatabase database = store.database;
                final Cursor cursor = database.query("TECHNICAL_DETAILS", null, null, null, null, null, null);
                try {
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        clientBucketKey = cursor.getString(cursor.getColumnIndex("ftpHostDir"));
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    app.util.AppUtils.logException(e.getMessage(), e);
                } finally {
                    // Closes the store after the cursor read, whether or not the read throws.
                    store.closeDb();
                }
            } catch (SQLiteException | IllegalStateException e) {
                e.printStackTrace();
                app.util.AppUtils.logException(e.getMessage(), e);
            }
        }
        // Only a non-empty key is stored. A missing or empty key is left unset.
        final boolean z2 = clientBucketKey != null && clientBucketKey.length() > 0;
        if (z2) {
            AppConfig.getInstance(context).clientS3Object = clientBucketKey;
            return;
        }
        // Nothing found yet: a later call tries again
    }

    public static void uploadFile(final Context context, final Integer lpId, final String fileName, final String fileExtension, final String filePath, final String pageName, final String fileSize, final String lpType, final String userId, final String userReffId, final String campusId, final String notificationMessage, final String submissionType, final String groupName, final String... otherParams) {
        setClientS3Object(context);
        AppConfig.getInstance(context).uploadFile(lpId, fileName, fileExtension, filePath, pageName, fileSize, lpType, userId, userReffId, campusId, notificationMessage, submissionType, groupName, otherParams);
    }

    public static void uploadFileOnAWS(final Context context, final String fileKey, final String filePath, final String notificationMessage, final String tag, final int notificationId) {
        setClientS3Object(context);
        AppConfig.getInstance(context).uploadTaggedFile(fileKey, filePath, notificationMessage, tag, notificationId);
    }

    /**
     * Returns the key cached at class load, so every call in one process gives the same value.
     */
    public final String getCurrentMonthAsS3KeyObject() {
        return AppUtils.currentMonthKey;
    }

    /**
     * Maps assessment type codes 1 to 5 to display names; for example, 2 gives "Case Study" and 4
     * gives "Pre Reading". One-word names need only their first letter capitalized, and any other
     * code yields an empty string.
     */
    public final String getAssessmentNameByType(final int assessmentType) {
        switch (assessmentType) {
            case 1:
                return this.capitalizeWords("assignment");
            case 2:
                return this.capitalizeWords("case study");
            case 3:
                return StringsKt.capitalize("viva");
            case 4:
                return this.capitalizeWords("pre reading");
            case 5:
                return StringsKt.capitalize("presentation");
            default:
                return "";
        }
    }

    /**
     * Walks every network interface and its addresses in enumeration order and returns the first
     * non-loopback address that has no colon. It returns an empty string when no such address
     * exists or when anything is thrown during the walk.
     */
    public static String getIpAddress() {
        try {
            for (final NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                final ArrayList<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (final InetAddress inetAddress : addresses) {
                    if (!inetAddress.isLoopbackAddress()) {
                        final String hostAddress = inetAddress.getHostAddress();
                        // Only IPv4 addresses have no ':'
                        if (!(StringsKt.indexOf(hostAddress, ':', 0, false) < 0)) {
                            continue;
                        }
                        return hostAddress;
                    }
                }
            }
        }
        catch (Throwable value) {
            new StringBuilder("IP Address  not found error = ").append(value.getMessage()).toString();
        }
        return "";
    }
    public static String formatDecimal(Double d) {
        return AppUtils2.formatDecimal(d);
    }
}
