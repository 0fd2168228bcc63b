package app.ui.actions;

import in.privevex.activities.ViewStudentLPsActivity;

/**
 * Reads the file submission size limit from remote config once the task completes.
 */
public class FileSizeLimitListener implements s.h.a.c.k.c<Boolean> {
    public FileSizeLimitListener(ViewStudentLPsActivity activity) {
    }

    @Override
    public void a(s.h.a.c.k.h<Boolean> task) {
        ViewStudentLPsActivity.remoteConfig.a();
        if (task.d()){
            // Active value first, then the default value, else 0
            s.h.c.r.r.l handler = ViewStudentLPsActivity.remoteConfig.h;
            // Order is active value, then default value, then 0.
            Long activeLimit = s.h.c.r.r.l.a(handler.a, "student_assessment_file_submission_limit");
            long limit;
            if (activeLimit != null) {
                limit = activeLimit;
            } else {
                Long defaultLimit = s.h.c.r.r.l.a(handler.b, "student_assessment_file_submission_limit");
                if (defaultLimit != null) {
                    limit = defaultLimit;
                } else {
                    // This runs only when neither source has the key, before falling back to 0.
                    s.h.c.r.r.l.a("student_assessment_file_submission_limit", "Long");
                    limit = 0L;
                }
            }
            ViewStudentLPsActivity.fileSizeLimit = limit;
            String message = "isSuccessful Firebase fileSize ---- " + limit;
        }
    }
}
