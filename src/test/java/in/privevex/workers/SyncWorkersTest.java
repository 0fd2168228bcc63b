/*
 * Robolectric tests that sign in with signIn, run the two WorkerScheduler sync tasks directly and
 * then check the local offline tables and the test server's stored data. The attendance tests
 * first seed a session row and then a student row linked to it through the insert's returned row
 * id. The last test replaces the server's attendance route through reflection and restores it in a
 * finally block.
 */
package in.privevex.workers;

import static in.privevex.workers.WorkTestSupport.await;
import static in.privevex.workers.WorkTestSupport.count;
import static in.privevex.workers.WorkTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import app.database.OfflineAttendanceStore;

import in.privevex.ClassRoomAppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CampusServer;

import unnamed.WorkerScheduler;

/**
 * The periodic sync workers as sign-in schedules them (LoginActivity runs these two WorkerScheduler
 * tasks; the tests run them directly).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkersTest {

    @Test
    public void timetableAndItsStudentsAreStoredForOfflineUse() throws Exception {
        signIn("101", "5101", "FTL");
        WorkerScheduler.timeTableTask.run();
        assertTrue(ClassRoomAppController.isWorkScheduled("worker_time_table_student_sync_background"));
        // The result of await is asserted, so the test fails if user 5102 never gets three student
        // rows; the timetable count is checked only after that.
        assertTrue(await(() -> count("TIME_TABLE_STUDENT_LIST", "userID = '5102'") == 3));
        assertEquals(3, count("OFFLINE_TIME_TABLE", "facultyID = '101'"));
    }

    @Test
    public void pendingAttendanceIsUploadedAndMarkedSynced() throws Exception {
        signIn("101", "5101", "FTL");
        ContentValues session = new ContentValues();
        for (String[] kv : new String[][] {{"sessionID", "9001"}, {"facultyID", "101"}, {"sectionID", "5"}, {"batchID", "3"},
                {"slotID", "1"}, {"Atn_Date", "2026-01-05"}, {"semesterID", "21"}, {"fileName", ""}, {"filePath", ""}}) {
            session.put(kv[0], kv[1]);
        }
        long row = OfflineAttendanceStore.openDatabase().insert("OFFLINE_SESSION_ATTENDANCE", null, session);
        ContentValues student = new ContentValues();
        for (String[] kv : new String[][] {{"studentID", "101"}, {"User_reff_id", "5101"}, {"attendanceStatus", "P"},
                {"reason", ""}, {"lateBy", ""}, {"attendanceFlags", "Success"}}) {
            student.put(kv[0], kv[1]);
        }
        student.put("rowID", row);
        OfflineAttendanceStore.openDatabase().insert("OFFLINE_ATTENDANCE_STUDENT_LIST", null, student);

        WorkerScheduler.attendanceTask.run();
        // Success means the uploaded row no longer counts as pending in the local store.
        assertTrue(await(() -> !new OfflineAttendanceStore().hasPendingAttendance()));
        CampusServer server = WorkTestSupport.server();
        // The server keeps uploads under the session id, so this reads the first student object of
        // the first batch posted for 9001.
        assertEquals("P", server.data.getAsJsonObject("sync").getAsJsonObject("uploads").getAsJsonArray("9001")
                .get(0).getAsJsonArray().get(0).getAsJsonObject().get("attendanceStatus").getAsString());
    }

    @Test
    public void aReplyWithoutTheSessionsIdIsNotResentAtOnce() throws Exception {
        signIn("101", "5101", "FTL");
        ContentValues session = new ContentValues();
        for (String[] kv : new String[][] {{"sessionID", "9002"}, {"facultyID", "101"}, {"Atn_Date", "2026-01-05"}, {"fileName", ""}, {"filePath", ""}}) {
            session.put(kv[0], kv[1]);
        }
        ContentValues student = new ContentValues();
        // This session has no section, batch, slot or semester values, only what the upload needs
        // here.
        student.put("rowID", OfflineAttendanceStore.openDatabase().insert("OFFLINE_SESSION_ATTENDANCE", null, session));
        student.put("attendanceFlags", "Success");
        OfflineAttendanceStore.openDatabase().insert("OFFLINE_ATTENDANCE_STUDENT_LIST", null, student);
        // the server takes the upload but answers without the id it stored it under
        CampusServer server = WorkTestSupport.server();
        // routes is not reachable directly; the original handler is fetched so the wrapper can
        // delegate to it and the finally block can put it back.
        java.lang.reflect.Field routes = CampusServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        CampusServer.Handler insert = ((java.util.Map<String, CampusServer.Handler>) routes.get(server)).get("MobileAppService/InsertAttendance");
        java.util.concurrent.atomic.AtomicInteger posts = new java.util.concurrent.atomic.AtomicInteger();
        // The wrapper counts each post and lets the original handler store the data, but always
        // replies with an empty JSON object.
        server.route("MobileAppService/InsertAttendance", call -> {
            posts.incrementAndGet();
            insert.handle(call);
            return CampusServer.Reply.text(200, "{}");
        });
        try {
            WorkerScheduler.attendanceTask.run();
            // The await result is not asserted; it only waits for the first post and its answer.
            await(() -> posts.get() > 0 && WorkTestSupport.answered());
            // A count of one shows the worker did not post the same session again during this run.
            assertEquals(1, posts.get());
            assertTrue(new OfflineAttendanceStore().hasPendingAttendance()); // left for the next run
        } finally {
            // Restoring the handler and deleting session 9002 keep later tests from seeing the
            // wrapper or this pending session.
            server.route("MobileAppService/InsertAttendance", insert);
            OfflineAttendanceStore.openDatabase().delete("OFFLINE_SESSION_ATTENDANCE", "sessionID = '9002'", null);
        }
    }
}
