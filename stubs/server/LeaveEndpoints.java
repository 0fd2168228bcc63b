// Part of the campus server stand-in (see CampusServer): leave types and approvers, applying,
// editing, poking and withdrawing a leave, and the history, details, day ranges and status totals
// computed from the stored leaves. Seed data comes from leave.json beside seed.json (copied once
// into the server's data under "leave"); seeded dates are days before today.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the routes that register binds, working on the JSON object kept under "leave" in the
 * server's data, which register fills from the seed file only when it is absent. A stored leave
 * holds a status letter (P, A, R or W) and a list of day ranges. Each end of a range is either a
 * parsed date or a count of days before today, and date() resolves both. days() and total() turn
 * the ranges into day counts, and view() and ranges() shape a leave for the replies. The listing
 * routes all go through leaves(), while save() and put() change stored leaves and save them.
 */
final class LeaveEndpoints {

    static void register(CampusServer server) {
        if (!server.data.has("leave")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("leave", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "leave.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("LeaveType/GetLeaveType/", c -> json(data(c).get("types")));
        server.route("LeaveDefineDetails/GetApprovalList/", LeaveEndpoints::approvalList);
        server.route("LeaveApproval/GetApproval/", LeaveEndpoints::approval);
        server.route("Leave/InsertLeave", c -> save(c, null));
        server.route("Leave/EditLeave/", c -> save(c, leave(c, c.arg(0))));
        server.route("Leave/PutForPoke/", c -> put(c, "P", "isPoke", "Y"));
        server.route("Leave/PutWithdraw/", c -> put(c, null, "status", "W"));
        server.route("Leave/GetLeaves/", LeaveEndpoints::totals);
        server.route("Leave/GetHistory/", LeaveEndpoints::recent);
        server.route("Leave/GetstudentdetailsLeaves/", LeaveEndpoints::byStatus);
        server.route("Leave/GetAllLeaveDetails/", LeaveEndpoints::allDays);
        server.route("Leave/GetDetailsById/", c -> json(details(c, leave(c, c.arg(0)))));
        server.route("Leave/GetLeaveFileDetailsById/", LeaveEndpoints::file);
        server.route("MobileAppService/GetStudentSectionById/", LeaveEndpoints::section);
    }

    static JsonObject data(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("leave");
    }

    static CampusServer.Reply json(JsonElement value) {
        return value == null ? CampusServer.Reply.json(404, "No such leave") : AttendanceEndpoints.json(value);
    }

    static JsonObject leave(CampusServer.Call call, String id) {
        for (JsonElement e : data(call).getAsJsonArray("leaves")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The student's leaves (withdrawn ones too when withWithdrawn), newest first, whose first day is within [from, to]. */
    static List<JsonObject> leaves(CampusServer.Call call, String student, String from, String to, boolean withWithdrawn) {
        LocalDate start = AttendanceEndpoints.day(from), end = AttendanceEndpoints.day(to);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data(call).getAsJsonArray("leaves")) {
            JsonObject l = e.getAsJsonObject();
            LocalDate first = date(l.getAsJsonArray("days").get(0).getAsJsonObject(), "from");
            if (l.get("student").getAsString().equals(student) && (withWithdrawn || !"W".equals(l.get("status").getAsString()))
                    && (start == null || !first.isBefore(start)) && (end == null || !first.isAfter(end))) {
                list.add(0, l);
            }
        }
        return list;
    }

    static LocalDate date(JsonObject day, String end) {
        return day.has(end) ? LocalDate.parse(day.get(end).getAsString()) : LocalDate.now().minusDays(day.get(end + "DaysAgo").getAsInt());
    }

    static String iso(LocalDate date) {
        return date + "T00:00:00";
    }

    /** Days of one range: whole days count 1, a pre or post lunch half 0.5. */
    static BigDecimal days(JsonObject day) {
        long n = ChronoUnit.DAYS.between(date(day, "from"), date(day, "to")) + 1;
        return "F".equalsIgnoreCase(day.get("day").getAsString()) ? BigDecimal.valueOf(n) : BigDecimal.valueOf(n * 5, 1);
    }

    static String total(JsonObject leave) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement d : leave.getAsJsonArray("days")) sum = sum.add(days(d.getAsJsonObject()));
        return sum.stripTrailingZeros().toPlainString();
    }

    static String typeName(CampusServer.Call call, JsonObject leave) {
        for (JsonElement t : data(call).getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("leave_Type_Id").getAsString().equals(leave.get("leaveType_id").getAsString())) {
                return t.getAsJsonObject().get("leave_Type").getAsString();
            }
        }
        return "";
    }

    /** One leave as the history, the apply/edit replies and the recent list read it. */
    static JsonObject view(CampusServer.Call call, JsonObject leave) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "subject", "reason", "status", "isPoke", "leave_filename", "leaveType_id", "other"}) {
            o.add(key, leave.get(key));
        }
        o.addProperty("value", leave.get("id").getAsInt());
        o.addProperty("leavename", typeName(call, leave));
        o.addProperty("no_days", total(leave));
        o.addProperty("created_Date", leave.has("created") ? leave.get("created").getAsString()
                : iso(LocalDate.now().minusDays(leave.get("createdDaysAgo").getAsInt())));
        return o;
    }

    static JsonArray ranges(CampusServer.Call call, JsonObject leave) {
        JsonArray a = new JsonArray();
        for (JsonElement e : leave.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("leave_From", iso(date(d, "from")));
            o.addProperty("leave_To", iso(date(d, "to")));
            o.addProperty("leave_Day", d.get("day").getAsString());
            o.addProperty("leaveType", typeName(call, leave));
            a.add(o);
        }
        return a;
    }

    static JsonObject details(CampusServer.Call call, JsonObject leave) {
        if (leave == null) return null;
        JsonObject o = view(call, leave);
        o.add("leaveDetails", ranges(call, leave));
        return o;
    }

    /** InsertLeave (leave null) or EditLeave: keeps the posted fields and day ranges; the leave is pending again. */
    static CampusServer.Reply save(CampusServer.Call call, JsonObject leave) throws IOException {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray posted = body.getAsJsonArray("leaveDetails");
        if (posted == null || posted.size() == 0 || call.field("reason").trim().isEmpty()) {
            return CampusServer.Reply.json(400, "A leave needs a reason and at least one day");
        }
        if (leave == null) {
            leave = new JsonObject();
            int id = data(call).get("nextId").getAsInt();
            data(call).addProperty("nextId", id + 1);
            leave.addProperty("id", id);
            leave.addProperty("student", call.field("student_Id"));
            leave.addProperty("created", LocalDateTime.now().withNano(0).toString());
            data(call).getAsJsonArray("leaves").add(leave);
        }
        for (String key : new String[]{"subject", "reason", "leaveType_id", "other", "leave_filename", "leave_FileString"}) {
            leave.addProperty(key, call.field(key));
        }
        leave.addProperty("status", "P");
        leave.addProperty("isPoke", "NA");
        JsonArray days = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject(), d = new JsonObject();
            d.addProperty("from", String.valueOf(AttendanceEndpoints.day(p.get("leave_From").getAsString())));
            d.addProperty("to", String.valueOf(AttendanceEndpoints.day(p.get("leave_To").getAsString())));
            d.addProperty("day", p.get("leave_Day").getAsString());
            days.add(d);
        }
        leave.add("days", days);
        call.server.save();
        return json(view(call, leave));
    }

    /** PutForPoke / PutWithdraw: value true when the leave may change (a poke only while pending and not yet poked). */
    static CampusServer.Reply put(CampusServer.Call call, String onlyStatus, String key, String value) throws IOException {
        JsonObject leave = leave(call, call.arg(0));
        boolean ok = leave != null && !leave.get(key).getAsString().equals(value)
                && (onlyStatus == null ? !"R".equals(leave.get("status").getAsString()) : onlyStatus.equals(leave.get("status").getAsString()));
        if (ok) {
            leave.addProperty(key, value);
            call.server.save();
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", ok);
        return json(o);
    }

    /** GetLeaves/{student}/{campus}/{from}/{to}: number of leaves and of days per status. */
    static CampusServer.Reply totals(CampusServer.Call call) {
        JsonArray a = new JsonArray();
        for (String status : new String[]{"P", "A", "R"}) {
            int count = 0;
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject l : leaves(call, call.arg(0), call.arg(2), call.arg(3), false)) {
                if (l.get("status").getAsString().equals(status)) {
                    count++;
                    sum = sum.add(new BigDecimal(total(l)));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.addProperty("countOfleave", String.valueOf(count));
            o.addProperty("no_days", sum.toPlainString());
            a.add(o);
        }
        return json(a);
    }

    /** GetHistory/{student}/{campus}/x/{from}/{to}/{page}/{size}: the newest leaves. */
    static CampusServer.Reply recent(CampusServer.Call call) {
        List<JsonObject> list = leaves(call, call.arg(0), call.arg(3), call.arg(4), false);
        int size = Integer.parseInt(call.arg(6)), from = (Integer.parseInt(call.arg(5)) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) a.add(view(call, list.get(i)));
        return json(a);
    }

    /** GetstudentdetailsLeaves/{student}/{from}/{to}/{campus}: the leaves grouped by status P, A and R. */
    static CampusServer.Reply byStatus(CampusServer.Call call) {
        JsonArray a = new JsonArray();
        for (String status : new String[]{"P", "A", "R"}) {
            JsonArray group = new JsonArray();
            for (JsonObject l : leaves(call, call.arg(0), call.arg(1), call.arg(2), false)) {
                if (l.get("status").getAsString().equals(status)) group.add(view(call, l));
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            o.add("leaveDataEntity", group);
            a.add(o);
        }
        return json(a);
    }

    /** GetAllLeaveDetails/{student}/{from}/{to}/{campus}: the day ranges already taken (not withdrawn or rejected). */
    static CampusServer.Reply allDays(CampusServer.Call call) {
        JsonArray a = new JsonArray();
        for (JsonObject l : leaves(call, call.arg(0), call.arg(1), call.arg(2), false)) {
            if (!"R".equals(l.get("status").getAsString())) a.addAll(ranges(call, l));
        }
        return json(a);
    }

    /** GetApproval/{leave}: each approver with the leave's status (a withdrawn leave reads as pending). */
    static CampusServer.Reply approval(CampusServer.Call call) {
        JsonObject leave = leave(call, call.arg(0));
        if (leave == null) return json(null);
        String status = leave.get("status").getAsString();
        JsonArray a = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("approvers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("facultyImageUrl", o.get("facultyImageUrl").getAsString().replace("${server}", call.server.baseUrl));
            o.addProperty("status", "A".equals(status) || "R".equals(status) ? status : "P");
            o.addProperty("comment", "");
            a.add(o);
        }
        return json(a);
    }

    /** GetApprovalList/{batch}/{pattern}/{campus}: who approves a new leave. */
    static CampusServer.Reply approvalList(CampusServer.Call call) {
        return json(JsonParser.parseString(data(call).get("approvers").toString().replace("${server}", call.server.baseUrl)));
    }

    /** GetLeaveFileDetailsById/{leave}/{campus}: the attachment's name and its Base64 content. */
    static CampusServer.Reply file(CampusServer.Call call) {
        JsonObject leave = leave(call, call.arg(0));
        if (leave == null) return json(null);
        JsonObject o = details(call, leave);
        o.add("leaveFileString", leave.get("leave_FileString"));
        return json(o);
    }

    /** GetStudentSectionById/{student}: the section of the timetable data. */
    static CampusServer.Reply section(CampusServer.Call call) {
        JsonObject attendance = call.server.data.getAsJsonObject("attendance");
        return json(attendance == null ? null : attendance.get("section"));
    }
}
