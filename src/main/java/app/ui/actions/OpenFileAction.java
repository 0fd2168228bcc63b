/*
 * Dialog callback that opens a leave attachment in another app by sending an ACTION_VIEW intent
 * with the file and its MIME type. If no app handles the type, it falls back to a store search for
 * that MIME type. If that also fails, it shows a toast.
 */
package app.ui.actions;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.filter.callbacks.DualActionListener;

import in.privevex.activities.StudentLeaveDetailActivity;
import in.privevex.student.R;

import java.io.File;

/**
 * Dual action listener for opening a file from StudentLeaveDetailActivity.
 * Primary action opens the file with the system, secondary has no action.
 */
public class OpenFileAction implements DualActionListener {

    public final StudentLeaveDetailActivity activity;
    public final File file;
    public final String mimeType;

    public OpenFileAction(StudentLeaveDetailActivity activity, File file, String mimeType) {
        this.activity = activity;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    public void onPrimaryAction() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                    activity.context,
                    AppUtils.getString(R.string.path_authority),
                    file
            );
            // setFlags replaces any flags already on the intent; this is the only flag set here.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mimeType);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open this type, so search the store for one
            Uri marketUri = Uri.parse(ErrorLogger.builder("market://search?q=").append(mimeType).toString());
            // The store query is the MIME type appended to the search prefix, so application/pdf
            // gives a search for that text.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSecondaryAction() {
        // No action needed
    }
}
