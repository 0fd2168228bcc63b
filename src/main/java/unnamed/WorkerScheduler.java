/*
 * Runnable with two shared instances, each enqueuing one periodic WorkManager job that needs a
 * connected network. Kind 0 syncs the timetable every 12 hours and kind 1 syncs attendance every
 * 15 minutes. Before enqueuing, each kind asks isWorkScheduled about the same tag that it adds to
 * the request, so a later run skips the job once it is scheduled.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import in.privevex.ClassRoomAppController;
import in.privevex.workers.PeriodicAttendanceSyncWorker;
import in.privevex.workers.PeriodicTimeTableStudentSyncWorker;

import java.util.concurrent.TimeUnit;

public final class WorkerScheduler implements Runnable {
    public final int kind;

    /**
     * timeTableTask runs kind 0 and attendanceTask runs kind 1.
     */
    public static final WorkerScheduler timeTableTask = new WorkerScheduler(0);
    public static final WorkerScheduler attendanceTask = new WorkerScheduler(1);

    public WorkerScheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // This string must match the tag added below; if they differ, the check never
                // finds the job and each run enqueues another copy.
                if (!ClassRoomAppController.isWorkScheduled("worker_time_table_student_sync_background")) {
                    // Periodic work that only runs while a network connection is available
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    // Only the network requirement limits when the work runs; charging, battery
                    // and storage are set off.
                    constraintsBuilder.setRequiresCharging(false);
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    constraintsBuilder.setRequiresBatteryNotLow(false);
                    constraintsBuilder.setRequiresStorageNotLow(false);
                    Constraints constraints = constraintsBuilder.build();
                    // The worker class is scheduled to repeat every 12 hours.
                    PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(PeriodicTimeTableStudentSyncWorker.class, 12L, TimeUnit.HOURS);
                    requestBuilder.setConstraints(constraints);
                    requestBuilder.addTag("worker_time_table_student_sync_background");
                    PeriodicWorkRequest workRequest = requestBuilder.build();
                    // Plain enqueue is used, so the isWorkScheduled check is the only guard
                    // against duplicates; the static appContext must already be set.
                    WorkManager.getInstance(ClassRoomAppController.appContext).enqueue(workRequest);
                }
                break;
            }
            case 1: {
                if (!ClassRoomAppController.isWorkScheduled("worker_attendance_sync_background")) {
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiresCharging(false);
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    constraintsBuilder.setRequiresBatteryNotLow(false);
                    constraintsBuilder.setRequiresStorageNotLow(false);
                    Constraints constraints = constraintsBuilder.build();
                    // 15 minutes is WorkManager's minimum periodic interval; a shorter value would
                    // be raised to it.
                    PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(PeriodicAttendanceSyncWorker.class, 15L, TimeUnit.MINUTES);
                    requestBuilder.setConstraints(constraints);
                    requestBuilder.addTag("worker_attendance_sync_background");
                    PeriodicWorkRequest workRequest = requestBuilder.build();
                    WorkManager.getInstance(ClassRoomAppController.appContext).enqueue(workRequest);
                }
                break;
            }
            default: {
                // Reached only through a kind other than 0 or 1, and throws a
                // NullPointerException.
                throw null;
            }
        }
    }
}
