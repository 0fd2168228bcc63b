/*
 * A single click listener whose fixed kind picks the action, always applied to an
 * AddStudentGrievancesActivity held in target. Kind 0 asks for camera, read and write storage
 * permissions in turn and makes sure an app folder exists on external storage. It then starts a
 * chooser with request code 200. The chooser offers a gallery pick, an any-file pick and, when
 * camera permission holds, a camera capture. The capture's output path and URI are stored on the
 * activity first. Kinds 1 and 2 open the category and priority spinners, and any other kind
 * throws.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import app.common.AppPaths;
import app.common.DateUtils;
import app.util.AppUtils;

import in.privevex.activities.AddStudentGrievancesActivity;
import in.privevex.student.R;

import java.io.File;

public final class AttachmentClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; only 0, 1 and 2 are handled, any other value makes every click
     * throw a NullPointerException.
     */
    public final int kind;
    /**
     * Every branch casts this to AddStudentGrievancesActivity, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    public AttachmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent getContentIntent;
        String tmp;
        switch (kind) {
            case 0: {
                // The three checks nest, each with its own request code (100, 300, 200), so the
                // chooser opens only when all three calls return true in a single click.
                if (AppUtils.checkPermission((AddStudentGrievancesActivity) target, "android.permission.CAMERA", 100)) {
                    if (AppUtils.checkPermission((AddStudentGrievancesActivity) target, "android.permission.READ_EXTERNAL_STORAGE", 300)) {
                        if (AppUtils.checkPermission((AddStudentGrievancesActivity) target, "android.permission.WRITE_EXTERNAL_STORAGE", 200)) {
                            ((AddStudentGrievancesActivity) target).captureImagePath = "";
                            tmp = Environment.getExternalStorageDirectory().toString() + "/" + AppPaths.appFileName;
                            File direct = new File(tmp);
                            // Created only when absent; mkdir makes just this one level under the
                            // external storage root.
                            if (!direct.exists())
                                direct.mkdir();
                            // Main chooser entry: pick an image from the device gallery, with
                            // LOCAL_ONLY asking for on-device content only.
                            Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            pickIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                            getContentIntent = new Intent("android.intent.action.GET_CONTENT");
                            getContentIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                            // The any-file entry accepts every MIME type.
                            getContentIntent.setType("*/*");
                            Intent chooserIntent = Intent.createChooser(pickIntent, AppUtils.string(R.string.picker_message));
                            chooserIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                            // Camera permission is checked again here; when it is not held, the
                            // else branch adds only the any-file entry beside the gallery pick.
                            if (AppUtils.checkPermission((AddStudentGrievancesActivity) target, "android.permission.CAMERA", 100)) {
                                Intent getCameraImage = new Intent("android.media.action.IMAGE_CAPTURE");
                                // Name is "CPM" plus the current timestamp plus ".jpg", placed
                                // inside the app folder, so a stamp X gives tmp/CPMX.jpg.
                                String formattedFileName = "CPM" + DateUtils.currentTimeStamp() + ".jpg";
                                ((AddStudentGrievancesActivity) target).captureImagePath = tmp + "/" + formattedFileName;
                                File i = new File(((AddStudentGrievancesActivity) target).captureImagePath);
                                // From API 24 a content URI from FileProvider with the
                                // path_authority string is used; older versions pass a plain file
                                // URI.
                                if (Build.VERSION.SDK_INT >= 24)
                                    ((AddStudentGrievancesActivity) target).imageUri = FileProvider.getUriForFile(((AddStudentGrievancesActivity) target), AppUtils.string(R.string.path_authority), i);
                                else
                                    ((AddStudentGrievancesActivity) target).imageUri = Uri.fromFile(i);
                                // "output" is the extra under which the camera app writes the
                                // full-size image, here to the URI just stored on the activity.
                                getCameraImage.putExtra("output", ((AddStudentGrievancesActivity) target).imageUri);
                                // 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                                // FLAG_GRANT_WRITE_URI_PERMISSION (2), so the camera app may write
                                // to imageUri.
                                getCameraImage.setFlags(3);
                                // INITIAL_INTENTS lists these as extra choices next to the gallery
                                // pick.
                                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{getContentIntent, getCameraImage});
                            } else {
                                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{getContentIntent});
                            }
                            ((AddStudentGrievancesActivity) target).startActivityForResult(chooserIntent, 200);
                        }
                    }
                }
                return;
            }
            case 1: {
                ((AddStudentGrievancesActivity) target).activityAddStudentGrievancesBinding.spCategory.performClick();
                return;
            }
            case 2: {
                ((AddStudentGrievancesActivity) target).activityAddStudentGrievancesBinding.spPriority.performClick();
                return;
            }
            default:
                // throw null raises a NullPointerException for an unknown kind.
                throw null;
        }
    }
}
