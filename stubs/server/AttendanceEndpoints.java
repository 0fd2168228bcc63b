// Part of the campus server stand-in (see CampusServer): timetable of a day, attendance by pattern,
// subject, session and date, class participation, notifications with read flags, due learning
// parameters and the attendance benchmark. Data comes from attendance.json beside seed.json (copied
// once into the server's data under "attendance"); dates there are days before or after today.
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
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AttendanceEndpoints {

    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.US);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00", Locale.US);
    static final String MOBILE = "MobileAppService/";

    static void register(CampusServer server) {
        if (!server.data.has("attendance")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("attendance", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "attendance.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route(MOBILE + "GetStudentAcademicPatterns/", AttendanceEndpoints::patterns);
        server.route(MOBILE + "GetTimeTable/", c -> json(timetable(c, c.arg(0), day(c.arg(1)))));
        server.route(MOBILE + "GetStudentDashBoardTimeTable/", AttendanceEndpoints::dashboardTimetable);
        server.route(MOBILE + "GetStudentPatternWiseAttendance/", c -> json(counts(records(c, "attendance", c.arg(0), null, c.arg(3), c.arg(4)))));
        server.route(MOBILE + "GetSubjectListWithAttendanceCountByStudentId/", AttendanceEndpoints::subjectAttendance);
        server.route("Attendance/GetBenchmarkBySemesterAndCapusId/", c -> json(obj("benchmark", data(c).get("benchmark"))));
        server.route(MOBILE + "GetDateWiseAttendace/", c -> json(sessions(c, "attendance", c.arg(0), null, c.arg(1), c.arg(1), "AttendanceWithSubjectListmobile")));
        server.route(MOBILE + "GetStudentSubjectSessionWiseAttendance/", c -> json(sessions(c, "attendance", c.arg(0), c.arg(1), c.arg(2), c.arg(3), "AttendaceList")));
        server.route(MOBILE + "GetStudentClassParticipantPatternWise/", c -> json(obj("result", score(records(c, "participation", c.arg(0), null, c.arg(3), c.arg(4))))));
        server.route(MOBILE + "GetTopBottomClassParticipant/", AttendanceEndpoints::topBottom);
        server.route(MOBILE + "GetDateWiseClassParticipant/", c -> json(sessions(c, "participation", c.arg(0), null, c.arg(1), c.arg(1), "ClassParticipationListWithSubject")));
        server.route(MOBILE + "GetStudentSubjectWiseClassParticipation/", AttendanceEndpoints::subjectParticipation);
        server.route(MOBILE + "GetStudentSubjectWiseSessionsClassParticipation/", c -> json(sessions(c, "participation", c.arg(0), c.arg(1), c.arg(2), c.arg(3), "ClassParticipationSubjectWiseSessionsList")));
        server.route(MOBILE + "GetNotificationHistory/", AttendanceEndpoints::notifications);
        server.route(MOBILE + "ViewStudentLearningParameter/", AttendanceEndpoints::learningParameters);
    }

    static JsonObject data(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("attendance");
    }

    static CampusServer.Reply json(JsonElement value) {
        return CampusServer.Reply.text(200, value.toString());
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, CampusServer.GSON.toJsonTree(value));
        return o;
    }

    /** The account id (authtoken) for an id the app sent: its authtoken or its userReffId. */
    static int account(CampusServer call, String id) {
        for (JsonElement user : call.data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("authtoken").getAsString().equals(id) || (u.has("userReffId") && u.get("userReffId").getAsString().equals(id))) {
                return u.get("authtoken").getAsInt();
            }
        }
        return -1;
    }

    /** A date the app sent (MM-dd-yyyy or yyyy-MM-dd...), or null when it is none. */
    static LocalDate day(String text) {
        String t = text == null ? "" : text.replace("%20", " ").trim();
        try {
            return t.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(t.substring(0, 10)) : LocalDate.parse(t, MDY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static LocalDate dateOf(JsonObject record) {
        return record.has("daysAhead") ? LocalDate.now().plusDays(record.get("daysAhead").getAsInt())
                : LocalDate.now().minusDays(record.get("daysAgo").getAsInt());
    }

    static JsonObject subject(CampusServer.Call call, String id) {
        for (JsonElement s : data(call).getAsJsonArray("subjects")) {
            if (s.getAsJsonObject().get("subject_id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The user's records of one kind, of one subject (or all), dated within [from, to] (open ends when not dates). */
    static List<JsonObject> records(CampusServer.Call call, String kind, String user, String subjectId, String from, String to) {
        int account = account(call.server, user);
        LocalDate start = day(from), end = day(to);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data(call).getAsJsonArray(kind)) {
            JsonObject r = e.getAsJsonObject();
            LocalDate date = dateOf(r);
            if (r.get("user").getAsInt() == account && (subjectId == null || r.get("subject_id").getAsString().equals(subjectId))
                    && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))) {
                list.add(r);
            }
        }
        return list;
    }

    /** Session counts by status: P attended, A absent, E exempted, L late. */
    static JsonObject counts(List<JsonObject> records) {
        int p = 0, a = 0, e = 0, l = 0;
        for (JsonObject r : records) {
            switch (r.get("status").getAsString()) {
                case "P": p++; break;
                case "A": a++; break;
                case "E": e++; break;
                default: l++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalSessions", records.size());
        o.addProperty("AttendedSessions", p);
        o.addProperty("AbsentSessions", a);
        o.addProperty("ExemptedSessions", e);
        o.addProperty("LateAttendanceSessions", l);
        o.addProperty("completedsessions", records.size());
        return o;
    }

    /** Participation out of 10: HP counts 2, MP 1, NP 0, over 2 a session; one decimal. */
    static String score(List<JsonObject> records) {
        if (records.isEmpty()) {
            return "NA";
        }
        int points = 0;
        for (JsonObject r : records) {
            String result = r.get("result").getAsString();
            points += "HP".equals(result) ? 2 : "MP".equals(result) ? 1 : 0;
        }
        return String.valueOf(Math.round(points * 50.0 / records.size()) / 10.0);
    }

    static CampusServer.Reply patterns(CampusServer.Call call) {
        if (account(call.server, call.arg(0)) < 0) return CampusServer.Reply.json(404, "No such student");
        JsonObject p = data(call).getAsJsonObject("pattern").deepCopy();
        p.addProperty("start_date", LocalDate.now().minusDays(p.remove("startDaysAgo").getAsInt()).format(ISO));
        p.addProperty("end_date", LocalDate.now().plusDays(p.remove("endDaysAhead").getAsInt()).format(ISO));
        p.addProperty("isCurrent", "Y");
        JsonArray list = new JsonArray();
        list.add(p);
        return json(list);
    }

    /** Every subject meets once a day; a session carries the user's attendance and participation of that day. */
    static JsonArray timetable(CampusServer.Call call, String user, LocalDate date) {
        JsonArray list = new JsonArray();
        if (date == null) {
            return list;
        }
        String on = date.format(MDY);
        int no = 0;
        for (JsonElement e : data(call).getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String id = s.get("subject_id").getAsString();
            List<JsonObject> attended = records(call, "attendance", user, id, on, on);
            s.addProperty("session_no", String.valueOf(++no));
            s.addProperty("session_id", id + date.format(DateTimeFormatter.BASIC_ISO_DATE));
            s.addProperty("SubjectCode", s.get("Subject_Code").getAsString());
            s.addProperty("IsAttendanceTaken", !attended.isEmpty());
            s.addProperty("isClassParticipantTaken", !records(call, "participation", user, id, on, on).isEmpty());
            s.addProperty("attendanceStatus", attended.isEmpty() ? "" : attended.get(0).get("status").getAsString());
            for (String key : new String[]{"assistant_faculty", "attendance_pic", "slot_id"}) {
                s.addProperty(key, "NA");
            }
            JsonObject section = data(call).getAsJsonObject("section");
            for (String key : section.keySet()) {
                s.add(key, section.get(key));
            }
            JsonObject pattern = data(call).getAsJsonObject("pattern");
            s.add("batch_id", pattern.get("batch_id"));
            s.add("semester_id", pattern.get("semester_id"));
            list.add(s);
        }
        return list;
    }

    /** The day's sessions, each with the user's attendance counts in that subject so far. */
    static CampusServer.Reply dashboardTimetable(CampusServer.Call call) {
        JsonArray sessions = timetable(call, call.arg(0), day(call.arg(1)));
        for (JsonElement e : sessions) {
            JsonObject s = e.getAsJsonObject();
            JsonObject counts = counts(records(call, "attendance", call.arg(0), s.get("subject_id").getAsString(), "", call.arg(1)));
            for (String key : counts.keySet()) {
                s.add(key, counts.get(key));
            }
        }
        return json(obj("studentDashBoardTimeTableList", sessions));
    }

    static CampusServer.Reply subjectAttendance(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            List<JsonObject> records = records(call, "attendance", call.arg(0), s.get("subject_id").getAsString(), call.arg(2), call.arg(3));
            JsonObject row = counts(records);
            for (String key : new String[]{"subject_id", "SubjectName", "Subject_Code"}) {
                row.add(key, s.get(key));
            }
            row.addProperty("date", records.isEmpty() ? "" : dateOf(records.get(0)).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
            list.add(row);
        }
        return json(obj("StudentListWithAttendanceCountList", list));
    }

    /** The user's sessions of one kind, each with its subject's details, newest first, under key. */
    static JsonObject sessions(CampusServer.Call call, String kind, String user, String subjectId, String from, String to, String key) {
        JsonArray list = new JsonArray();
        for (JsonObject r : records(call, kind, user, subjectId, from, to)) {
            JsonObject s = subject(call, r.get("subject_id").getAsString()).deepCopy();
            for (String k : r.keySet()) {
                s.add(k, r.get(k));
            }
            s.add("SectionName", data(call).getAsJsonObject("section").get("SectionName"));
            s.add("no_of_students", data(call).getAsJsonObject("section").get("no_of_students"));
            s.addProperty("date", dateOf(r).format(ISO));
            if (r.has("status")) {
                s.add("attendanceStatus", r.get("status"));
                // the time the student came in (the app counts the minutes late from start_time to it)
                java.time.LocalTime late = java.time.LocalTime.parse(r.has("lateBy") ? r.get("lateBy").getAsString() : "00:00:00");
                s.addProperty("lateBy", java.time.LocalTime.parse(s.get("start_time").getAsString(), DateTimeFormatter.ofPattern("hh:mma", Locale.US))
                        .plusSeconds(late.toSecondOfDay()).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                s.addProperty("ExemptionReason", r.has("ExemptionReason") ? r.get("ExemptionReason").getAsString() : "NA");
            } else {
                s.add("CurrentSession_result", r.get("result"));
            }
            list.add(s);
        }
        return obj(key, list);
    }

    static CampusServer.Reply subjectParticipation(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"subject_id", "SubjectName", "Subject_Code"}) {
                row.add(key, s.get(key));
            }
            String score = score(records(call, "participation", call.arg(0), s.get("subject_id").getAsString(), call.arg(2), call.arg(3)));
            row.addProperty("Overallscore", "NA".equals(score) ? "0" : score);
            list.add(row);
        }
        return json(obj("StudentSubjectWiseClassParticipation", list));
    }

    /** Subjects scoring 5 or more are the top list (best first), the others the bottom list (worst first). */
    static CampusServer.Reply topBottom(CampusServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data(call).getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            String score = score(records(call, "participation", call.arg(0), s.get("subject_id").getAsString(), null, null));
            if (!"NA".equals(score)) {
                JsonObject row = new JsonObject();
                row.add("SubjectName", s.get("SubjectName"));
                row.add("SubjectCode", s.get("Subject_Code"));
                row.addProperty("result", score);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("result").getAsDouble(), a.get("result").getAsDouble()));
        JsonArray top = new JsonArray(), bottom = new JsonArray();
        for (JsonObject row : rows) {
            if (row.get("result").getAsDouble() >= 5) {
                top.add(row);
            } else {
                bottom.add(row);
            }
        }
        JsonObject reply = obj("topSubjectsList", top);
        JsonArray worstFirst = new JsonArray();
        for (int i = bottom.size() - 1; i >= 0; i--) {
            worstFirst.add(bottom.get(i));
        }
        reply.add("bottomSubjectsList", worstFirst);
        return json(reply);
    }

    /** The user's notifications after a server id, newest first, with their read flags. */
    static CampusServer.Reply notifications(CampusServer.Call call) {
        int account = account(call.server, call.arg(0));
        int after = call.arg(1).matches("\\d+") ? Integer.parseInt(call.arg(1)) : 0;
        JsonArray list = new JsonArray();
        JsonArray all = data(call).getAsJsonArray("notifications");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject n = all.get(i).getAsJsonObject();
            if (n.get("user").getAsInt() == account && n.get("id").getAsInt() > after) {
                JsonObject row = new JsonObject();
                row.add("last_notification_id", n.get("id"));
                row.add("message", n.get("message"));
                row.addProperty("date", dateOf(n).format(ISO) + ".000");
                row.add("time", n.get("time"));
                row.add("transaction_type", n.get("transaction_type"));
                row.add("read", n.get("read"));
                for (String key : new String[]{"transaction_type_id", "learningParameterId", "learningParametertype", "sender_id"}) {
                    row.addProperty(key, "NA");
                }
                list.add(row);
            }
        }
        return json(list);
    }

    /** The user's learning parameters due from start to end (deadline at midnight of the due day). */
    static CampusServer.Reply learningParameters(CampusServer.Call call) {
        JsonArray list = new JsonArray(), all = data(call).getAsJsonArray("learningParameters").deepCopy();
        all.addAll(LpEndpoints.data(call).getAsJsonArray("lps"));
        for (JsonElement e : all) {
            JsonObject lp = e.getAsJsonObject();
            LocalDate due = dateOf(lp), from = day(call.arg(1)), to = day(call.arg(2));
            if (lp.get("user").getAsInt() == account(call.server, call.arg(0))
                    && (from == null || !due.isBefore(from)) && (to == null || !due.isAfter(to))) {
                JsonObject row = LpEndpoints.listRow(call, lp, due);
                row.addProperty("deadLine_date", due.format(ISO));
                row.add("learningParametertype", lp.get("learningParametertype"));
                list.add(row);
            }
        }
        return json(obj("LPlistofStudents", list));
    }
}
