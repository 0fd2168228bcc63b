/*
 * Handles the end of a remote config fetch: it activates the fetched values and, on success,
 * copies the file submission size limit into the activity's static maxFileSize.
 */
package app.ui.actions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.privevex.activities.ViewStudentLPsActivity;

public class FileSizeLimitListener implements OnCompleteListener<Boolean> {
    public FileSizeLimitListener(ViewStudentLPsActivity activity) {
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Activation runs before the success check, so it happens whether or not the fetch
        // succeeded.
        ViewStudentLPsActivity.remoteConfig.activate();
        if (task.isSuccessful()){
            // Active value first, then the default value, else 0 (FirebaseRemoteConfig.getLong).
            long limit = ViewStudentLPsActivity.remoteConfig.getLong("student_assessment_file_submission_limit");
            ViewStudentLPsActivity.maxFileSize = limit;
            String message = "isSuccessful Firebase fileSize ---- " + limit;
        }
    }
}
