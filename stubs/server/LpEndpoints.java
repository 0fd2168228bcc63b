// Part of the campus server stand-in (see CampusServer): learning parameters (LPs) by pattern and
// upcoming, an LP's detail, marks, group members and rubric marks, late-submission requests, the assessment
// site's upload records (an uploaded file's name, a failed upload's history row), and a
// student's submission (GET the saved one, POST a new one: the LP then counts as submitted).
// Data comes from lp.json beside seed.json (copied once into the server's data under "lp");
// dates there are days before ("daysAgo") or after ("daysAhead") today.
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
import java.util.Locale;

/**
 * Answers the learning-parameter routes from the "lp" part of the server's JSON data, which it
 * loads from lp.json beside the seed file on first registration and saves at once. Handlers find
 * an LP by learningParameterId in the "lps" array and read per-key tables (marks, groups,
 * rubrics); a missing key gives an empty array. An LP counts as submitted when the "submissions"
 * entry keyed "lpId/user" has FlagStatus "F". The writing routes (submission, late requests,
 * upload records) store the posted body and call save before they reply.
 */
public final class LpEndpoints {

    static final String M = "MobileAppService/";
    /** Response keys of the upcoming list, by LP type 1..5. */
    static final String[] UPCOMING = {"", "AssignmentLpList", "CasestudyLpList", "VivaLpList", "PrereadingLpList", "PresentationLpList"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);

    static void register(CampusServer server) {
        if (!server.data.has("lp")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("lp", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "lp.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route(M + "GetStudentLPPatternWise/", LpEndpoints::patternWise);
        server.route(M + "GetUpcomingLP/", LpEndpoints::upcoming);
        server.route(M + "GetStudentLpDetails/", c -> json(lp(c, c.arg(0)) == null ? new JsonObject() : lp(c, c.arg(0)).get("detail")));
        server.route(M + "GetStudentLPObtainedMarks/", LpEndpoints::marks);
        server.route(M + "GetLpGroupMembers/", c -> json(list("GroupMembersLearningParameterList", get(c, "groups", c.arg(1)))));
        server.route(M + "GetStudentRubricsMarks/", LpEndpoints::rubricMarks);
        server.route(M + "GetStudentLPSubmission/", LpEndpoints::submission);
        server.route(M + "StudentLPSubmission", LpEndpoints::submit);
        server.route("LatesubmissionAdd", LpEndpoints::lateRequest);
        server.route("AssessmentLPReport/UpdateFileName", c -> record(c, "fileNames"));
        server.route("UploadHistory/InsertUploadHistoryDetails", c -> record(c, "uploadErrors"));
    }

    static JsonObject data(CampusServer.Call c) {
        return c.server.data.getAsJsonObject("lp");
    }

    static CampusServer.Reply json(JsonElement value) {
        return CampusServer.Reply.text(200, value.toString());
    }

    static JsonObject lp(CampusServer.Call c, String id) {
        for (JsonElement e : data(c).getAsJsonArray("lps")) {
            if (e.getAsJsonObject().get("learningParameterId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray get(CampusServer.Call c, String table, String key) {
        JsonObject t = data(c).getAsJsonObject(table);
        return t.has(key) ? t.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject list(String key, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add(key, rows);
        return o;
    }

    static JsonArray withLp(JsonArray rows, JsonObject lp) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("learningParameterId", lp.get("learningParameterId"));
            row.add("learningParametertype", lp.get("learningParametertype"));
            out.add(row);
        }
        return out;
    }

    static boolean submitted(CampusServer.Call c, JsonObject lp, String user) {
        JsonObject s = data(c).getAsJsonObject("submissions");
        String key = lp.get("learningParameterId").getAsString() + "/" + user;
        return s.has(key) && "F".equals(s.getAsJsonObject(key).get("FlagStatus").getAsString());
    }

    /** An LP's marks rows and its overall feedback (the first row's, or "NA" when it has no marks). */
    static CampusServer.Reply marks(CampusServer.Call c) {
        JsonArray rows = withLp(get(c, "marks", c.arg(1)), lp(c, c.arg(1)));
        JsonObject out = list("ObtainedMarklist", rows);
        out.addProperty("Feedback", rows.size() > 0 ? rows.get(0).getAsJsonObject().get("Feedback").getAsString() : "NA");
        return json(out);
    }

    /** A row of the LP list (ViewStudentLearningParameter) for an LP of lp.json or attendance.json; what it lacks is blank. */
    static JsonObject listRow(CampusServer.Call c, JsonObject lp, LocalDate due) {
        JsonObject row = new JsonObject();
        for (String k : new String[] {"learningParameterId", "lpTitle", "SubjectName", "SubjectCode", "subject_id", "topic", "FacultyName",
                "assistant_faculty", "Marks", "proposedDate", "proposeTime", "StudentName", "GroupId", "isonlinesubmission", "rubricsId",
                "isEvalauteRubrics", "showToStudent", "beforeGrading", "afterGrading", "lateSubmissionRequestStatus", "lateSubmissionApprovalStatus"}) {
            row.add(k, lp.has(k) ? lp.get(k) : new com.google.gson.JsonPrimitive(""));
        }
        LocalDate given = lp.has("daysAgo") ? LocalDate.now().minusDays(lp.get("daysAgo").getAsInt()) : due;
        row.addProperty("allocate_date", given + "T09:00:00");
        row.addProperty("allocate_time", "09:00AM");
        row.addProperty("deadLine_time", "11:59PM");
        row.addProperty("Expirystatus", "false");
        row.addProperty("isSubmissionStatus", lp.has("learningParameterId") && submitted(c, lp, c.arg(0)));
        row.addProperty("isEvalutionStatus", false);
        row.addProperty("isDraft", false);
        row.addProperty("isgroup", lp.has("isgroup") && lp.get("isgroup").getAsBoolean());
        return row;
    }

    /** Per type: the student's LPs and how many of them are submitted (final). */
    static CampusServer.Reply patternWise(CampusServer.Call c) {
        int[] total = new int[6], done = new int[6];
        int user = AttendanceEndpoints.account(c.server, c.arg(0));
        for (JsonElement e : data(c).getAsJsonArray("lps")) {
            JsonObject lp = e.getAsJsonObject();
            if (lp.get("user").getAsInt() == user) {
                int t = lp.get("learningParametertype").getAsInt();
                total[t]++;
                done[t] += submitted(c, lp, c.arg(0)) ? 1 : 0;
            }
        }
        JsonArray rows = new JsonArray();
        for (int t = 1; t < 6; t++) {
            JsonObject row = new JsonObject();
            row.addProperty("learningParametertype", t);
            row.addProperty("total", String.valueOf(total[t]));
            row.addProperty("submitted", String.valueOf(done[t]));
            rows.add(row);
        }
        return json(list("LPPatternWiseList", rows));
    }

    /** The student's LPs whose deadline is today or later and that are not yet submitted, by type. */
    static CampusServer.Reply upcoming(CampusServer.Call c) {
        JsonObject out = new JsonObject();
        for (int t = 1; t < 6; t++) {
            out.add(UPCOMING[t], new JsonArray());
        }
        int user = AttendanceEndpoints.account(c.server, c.arg(0));
        for (JsonElement e : data(c).getAsJsonArray("lps")) {
            JsonObject lp = e.getAsJsonObject();
            if (lp.get("user").getAsInt() == user && lp.get("daysAhead").getAsInt() >= 0 && !submitted(c, lp, c.arg(0))) {
                JsonObject row = new JsonObject();
                for (String k : new String[] {"learningParameterId", "lpTitle", "SubjectName", "SubjectCode"}) {
                    row.add(k, lp.get(k));
                }
                row.addProperty("allocate_date", LocalDate.now().minusDays(lp.get("daysAgo").getAsInt()) + "T09:00:00");
                row.addProperty("allocate_time", "09:00AM");
                row.addProperty("deadLine_date", LocalDate.now().plusDays(lp.get("daysAhead").getAsInt()) + "T23:59:00");
                row.addProperty("deadLine_time", "11:59PM");
                out.getAsJsonArray(UPCOMING[lp.get("learningParametertype").getAsInt()]).add(row);
            }
        }
        return json(out);
    }

    /** [{criteriaDetail: [...]}] for an LP's rubric, or [] when the LP has none. */
    static CampusServer.Reply rubricMarks(CampusServer.Call c) {
        JsonArray out = new JsonArray();
        JsonArray criteria = get(c, "rubrics", c.arg(4));
        if (criteria.size() > 0) {
            out.add(list("criteriaDetail", criteria));
        }
        return json(out);
    }

    /** The saved submission of (lp, user), or an empty one (IsAnswerSubmit ""). */
    static CampusServer.Reply submission(CampusServer.Call c) {
        JsonObject s = data(c).getAsJsonObject("submissions");
        String key = c.arg(0) + "/" + c.arg(2);
        if (s.has(key)) {
            return json(s.get(key));
        }
        JsonObject empty = new JsonObject();
        for (String k : new String[] {"IsAnswerSubmit", "LpAnswer", "AssessmentVideoRecord", "Lp_AnswerFile"}) {
            empty.addProperty(k, "");
        }
        return json(empty);
    }

    /** Stores the posted submission under (lp, user); replies lastInsertedId 1, or 0 for an unknown LP. */
    static CampusServer.Reply submit(CampusServer.Call c) throws IOException {
        JsonObject out = new JsonObject();
        boolean known = lp(c, c.field("learningParameterId")) != null;
        if (known) {
            data(c).getAsJsonObject("submissions").add(c.field("learningParameterId") + "/" + c.field("UserId"), c.body);
            c.server.save();
        }
        out.addProperty("lastInsertedId", known ? 1 : 0);
        return json(out);
    }

    /** The assessment site's upload records: an uploaded file's name, a failed upload's history row. */
    static CampusServer.Reply record(CampusServer.Call c, String list) throws IOException {
        data(c).getAsJsonArray(list).add(c.body);
        c.server.save();
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        return json(out);
    }

    static CampusServer.Reply lateRequest(CampusServer.Call c) throws IOException {
        data(c).getAsJsonArray("lateRequests").add(c.body);
        c.server.save();
        JsonObject out = new JsonObject();
        out.addProperty("value", lp(c, c.field("lpId")) != null);
        return json(out);
    }
}
