package unnamed;

import b0.f0.t_2;

import in.privevex.ClassRoomAppController;
import in.privevex.workers.PeriodicAttendanceSyncWorker;
import in.privevex.workers.PeriodicTimeTableStudentSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * Runnable that enqueues one periodic sync worker. It does nothing if isWorkScheduled already
 * reports that worker's tag.
 */
public final class WorkerScheduler implements Runnable {
    public final int kind;

    /**
     * Kind 0 schedules the timetable sync and kind 1 the attendance sync.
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
                // This tag must match the one added below, or a new worker is enqueued on every
                // run.
                if (!ClassRoomAppController.isWorkScheduled("worker_time_table_student_sync_background")) {
                    // Periodic work that only runs while a network connection is available
                    b0.f0.c.a constraintsBuilder = new b0.f0.c.a();
                    constraintsBuilder.a = false;
                    // The worker is constrained to run only while connected.
                    constraintsBuilder.c = b0.f0.l.CONNECTED;
                    constraintsBuilder.d = false;
                    constraintsBuilder.e = false;
                    b0.f0.c constraints = new b0.f0.c(constraintsBuilder);
                    // The timetable sync repeats every 12 hours.
                    b0.f0.u.a requestBuilder = new b0.f0.o.a(PeriodicTimeTableStudentSyncWorker.class, 12L, TimeUnit.HOURS);
                    requestBuilder.c.j = constraints;
                    requestBuilder.d.add("worker_time_table_student_sync_background");
                    b0.f0.o workRequest = (b0.f0.o) requestBuilder.a();
                    t_2.a().a(workRequest);
                }
                break;
            }
            case 1: {
                if (!ClassRoomAppController.isWorkScheduled("worker_attendance_sync_background")) {
                    // Uses the same constraints as the timetable task.
                    b0.f0.c.a constraintsBuilder = new b0.f0.c.a();
                    constraintsBuilder.a = false;
                    constraintsBuilder.c = b0.f0.l.CONNECTED;
                    constraintsBuilder.d = false;
                    constraintsBuilder.e = false;
                    b0.f0.c constraints = new b0.f0.c(constraintsBuilder);
                    // The attendance sync repeats every 15 minutes, far more often than the
                    // timetable sync.
                    b0.f0.u.a requestBuilder = new b0.f0.o.a(PeriodicAttendanceSyncWorker.class, 15L, TimeUnit.MINUTES);
                    requestBuilder.c.j = constraints;
                    // This tag must match the isWorkScheduled check above.
                    requestBuilder.d.add("worker_attendance_sync_background");
                    b0.f0.o workRequest = (b0.f0.o) requestBuilder.a();
                    t_2.a().a(workRequest);
                }
                break;
            }
            default: {
                // Any other kind throws a NullPointerException.
                throw null;
            }
        }
    }
}
