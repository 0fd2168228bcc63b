// Part of the campus server stand-in (see CampusServer): what the app's background workers call -
// campus settings, batches, allocated subjects and their sections, role rights, device records and
// push tokens, the parent check, attendance uploads, a day's offline timetable and its students.
// Pattern, section and subjects come from attendance.json; settings, rights, devices and uploads
// from sync.json beside seed.json (copied once into the server's data under "sync").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class SyncEndpoints {

    static final String M = "MobileAppService/";

    static void register(CampusServer server) {
        if (!server.data.has("sync")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("sync", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "sync.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("ConfigurationSettings/ConfigurationSettingsByCampusId/", c -> json(sync(c).getAsJsonObject("settings").get(c.arg(0))));
        server.route(M + "GetBatch/", SyncEndpoints::batches);
        server.route("allocatedSubject/", SyncEndpoints::subjects);
        server.route("sections/", SyncEndpoints::sections);
        server.route("User/GetDataForRoleAccessRight/", c -> json(sync(c).get("roleAccess")));
        server.route(M + "ManageUserDevicesV2", SyncEndpoints::device);
        server.route("UpdateDeviceId", SyncEndpoints::deviceToken);
        server.route("authorizeParentLogin", SyncEndpoints::authorizeParent);
        server.route(M + "InsertAttendance", SyncEndpoints::insertAttendance);
        server.route(M + "offlineTimeTable/", SyncEndpoints::timetable);
        server.route(M + "OfflineStudents/", SyncEndpoints::students);
    }

    static JsonObject sync(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("sync");
    }

    static JsonObject attendance(CampusServer.Call call, String key) {
        return call.server.data.getAsJsonObject("attendance").getAsJsonObject(key);
    }

    static CampusServer.Reply json(JsonElement value) {
        return value == null ? CampusServer.Reply.json(404, "Not found") : CampusServer.Reply.text(200, value.toString());
    }

    static JsonObject range(JsonObject into, JsonObject pattern) {
        into.addProperty("start_date", LocalDate.now().minusDays(pattern.get("startDaysAgo").getAsInt()).format(AttendanceEndpoints.ISO));
        into.addProperty("end_date", LocalDate.now().plusDays(pattern.get("endDaysAhead").getAsInt()).format(AttendanceEndpoints.ISO));
        return into;
    }

    /** GetBatch/{user}: the current pattern's batch with that pattern as its one semester. */
    static CampusServer.Reply batches(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject pattern = attendance(call, "pattern");
        if (AttendanceEndpoints.account(call.server, call.arg(0)) < 0) return json(list);
        JsonObject semester = range(new JsonObject(), pattern);
        semester.add("semester_id", pattern.get("semester_id"));
        semester.add("SemesterName", pattern.get("PatternName"));
        JsonObject batch = range(new JsonObject(), pattern);
        batch.add("batch_id", pattern.get("batch_id"));
        batch.add("BatchName", attendance(call, "section").get("BatchName"));
        batch.add("batchPatternList", new JsonArray());
        batch.getAsJsonArray("batchPatternList").add(semester);
        list.add(batch);
        return json(list);
    }

    /** allocatedSubject/{user}/{campus}: every subject of the current pattern. */
    static CampusServer.Reply subjects(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject pattern = attendance(call, "pattern");
        for (JsonElement e : AttendanceEndpoints.account(call.server, call.arg(0)) < 0 ? new JsonArray()
                : call.server.data.getAsJsonObject("attendance").getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            o.add("subject_id", s.get("subject_id"));
            o.add("batch_id", pattern.get("batch_id"));
            o.add("semester_id", pattern.get("semester_id"));
            o.add("subjectCode", s.get("Subject_Code"));
            o.add("subjectName", s.get("SubjectName"));
            o.addProperty("subjectType", "Theory");
            o.addProperty("typeColorCode", "#FFA07A");
            list.add(o);
        }
        return json(list);
    }

    /** sections/{user}/{subject}/{batch}/{semester}: the section of the current pattern. */
    static CampusServer.Reply sections(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject section = attendance(call, "section");
        if (attendance(call, "pattern").get("batch_id").getAsString().equals(call.arg(2))) {
            JsonObject o = new JsonObject();
            o.add("section_id", section.get("section_id"));
            o.add("sectionName", section.get("SectionName"));
            o.addProperty("isgroup", "N");
            list.add(o);
        }
        return json(list);
    }

    /** Keeps one record per user and IMEI with the posted details; the body is its deviceId. */
    static CampusServer.Reply device(CampusServer.Call call) throws IOException {
        JsonArray devices = sync(call).getAsJsonArray("devices");
        JsonObject device = null;
        for (JsonElement e : devices) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("userId").getAsString().equals(call.field("userId")) && d.get("imei").getAsString().equals(call.field("imei"))) device = d;
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("deviceId", devices.size() + 1);
            devices.add(device);
        }
        for (String key : call.body.getAsJsonObject().keySet()) device.add(key, call.body.getAsJsonObject().get(key));
        call.server.save();
        JsonObject reply = new JsonObject();
        reply.add("deviceId", device.get("deviceId"));
        return json(reply);
    }

    /** PUT {UserId, deviceId}: the new push token goes on the user's devices; unknown user 404. */
    static CampusServer.Reply deviceToken(CampusServer.Call call) throws IOException {
        if (AttendanceEndpoints.account(call.server, call.field("UserId")) < 0) return json(null);
        JsonObject tokens = sync(call).has("pushTokens") ? sync(call).getAsJsonObject("pushTokens") : new JsonObject();
        tokens.addProperty(call.field("UserId"), call.field("deviceId"));
        sync(call).add("pushTokens", tokens);
        call.server.save();
        return CampusServer.Reply.text(200, "true");
    }

    /** The body is true (sign the parent out) unless every child id is a child of that mobile number. */
    static CampusServer.Reply authorizeParent(CampusServer.Call call) {
        JsonObject parent = AccountEndpoints.user(call.server, "mobile", call.field("mobileNumber"));
        boolean allowed = parent != null && parent.has("children");
        for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("childIds")) {
            allowed = allowed && parent.getAsJsonArray("children").toString().matches(".*\\b" + id.getAsString() + "\\b.*");
        }
        return CampusServer.Reply.text(200, String.valueOf(!allowed));
    }

    /** Keeps the posted rows under their session; the body names that session as lastInsertedId. */
    static CampusServer.Reply insertAttendance(CampusServer.Call call) throws IOException {
        String session = call.field("session_id");
        sync(call).getAsJsonObject("uploads").add(session, call.body.getAsJsonObject().get("Lead"));
        call.server.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("lastInsertedId", Integer.parseInt(session));
        return json(reply);
    }

    /** offlineTimeTable/{user}: today's sessions, one per subject, ids from the day of the year. */
    static CampusServer.Reply timetable(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject pattern = attendance(call, "pattern"), section = attendance(call, "section");
        JsonArray subjects = call.server.data.getAsJsonObject("attendance").getAsJsonArray("subjects");
        DateTimeFormatter ampm = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
        for (int i = 0; AttendanceEndpoints.account(call.server, call.arg(0)) >= 0 && i < subjects.size(); i++) {
            JsonObject s = subjects.get(i).getAsJsonObject(), o = new JsonObject();
            String id = String.valueOf(LocalDate.now().getDayOfYear() * 10 + i + 1);
            o.addProperty("session_id", id);
            o.addProperty("date", LocalDate.now().format(AttendanceEndpoints.ISO));
            o.addProperty("start_time", LocalTime.parse(s.get("start_time").getAsString(), ampm).toString() + ":00");
            o.addProperty("end_time", LocalTime.parse(s.get("end_time").getAsString(), ampm).toString() + ":00");
            o.addProperty("IsAttendanceTaken", sync(call).getAsJsonObject("uploads").has(id));
            o.addProperty("isClassParticipantTaken", false);
            for (String key : new String[] {"section_id", "no_of_students"}) o.addProperty(key, section.get(key).getAsInt());
            for (String key : new String[] {"BatchName", "SectionName", "SemesterName"}) o.add(key, section.get(key));
            for (String key : new String[] {"batch_id", "semester_id", "subject_id"}) o.addProperty(key, (key.startsWith("subject") ? s : pattern).get(key).getAsInt());
            for (String key : new String[] {"FacultyName", "classrooom_no", "topic", "SubjectName"}) o.add(key, s.get(key));
            o.add("SubjectCode", s.get("Subject_Code"));
            o.addProperty("assistant_faculty", "");
            o.addProperty("attendance_pic", "");
            o.addProperty("slot_id", i + 1);
            o.addProperty("topic_id", i + 1);
            o.addProperty("session_no", i + 1);
            list.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("offlineTimeTableList", list);
        return json(reply);
    }

    /** OfflineStudents/{session}/{page}: the students (STF accounts), ten a page. */
    static CampusServer.Reply students(CampusServer.Call call) {
        JsonArray page = new JsonArray();
        int first = (Integer.parseInt(call.arg(1)) - 1) * 10, n = 0;
        for (JsonElement e : call.server.data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("userType").getAsString().equals("STF") || n++ < first || page.size() == 10) continue;
            JsonObject o = new JsonObject();
            o.add("UserId", u.get("userReffId"));
            o.add("student_id", u.get("authtoken"));
            o.addProperty("RollNo", String.valueOf(n));
            o.addProperty("StudentName", u.get("first_name").getAsString() + " " + u.get("last_name").getAsString());
            o.add("user_pic", u.get("user_pic"));
            page.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.add("studentData", page);
        return json(reply);
    }
}
