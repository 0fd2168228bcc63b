// Part of the campus server stand-in (see CampusServer): grievance categories, raising a grievance,
// the paged list of an account's grievances, the chat thread of one grievance and closing/reopening
// it, all from the stored data (seeded from grievance.json beside seed.json, under "grievance").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;

final class GrievanceEndpoints {

    static void register(CampusServer server) {
        if (!server.data.has("grievance")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("grievance", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "grievance.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("GrievanceCategory/category/", c -> AttendanceEndpoints.json(data(c).get("categories")));
        server.route("Grievance/InsertGrievanceDetails", GrievanceEndpoints::raise);
        server.route("Grievance/GetStudentGrievances/", GrievanceEndpoints::list);
        server.route("Grievance/GetGrievanceChats/", c -> AttendanceEndpoints.json(thread(c, c.arg(0))));
        server.route("Grievance/InsertGrievanceChat", GrievanceEndpoints::chat);
        server.route("Grievance/UpdateStatus/", GrievanceEndpoints::status);
        server.route("Competency/GetStudentCompetencies/", c -> AttendanceEndpoints.json(competencies(data(c).getAsJsonArray("competencies"))));
        server.route("Competency/GetCompetencyDetails/", GrievanceEndpoints::competency);
        server.route("FeedbackRatingDetailsServices/GetQuestionsByTopicId/", GrievanceEndpoints::questions);
        server.route("FeedbackRatingDetailsServices/InsertRatingDetailsAndroid/", GrievanceEndpoints::rate);
        server.route("MobileAppService/GetStudentSubject", c -> subjects(c, "StudentSubjectList"));
        server.route("MobileAppService/GetfacultyListForSubject", c -> subjects(c, "facultyListForSubject"));
    }

    /** The subjects a student (Student_Id) takes, or the faculty of one subject (Subject, campus_id), for the feedback chooser. */
    static CampusServer.Reply subjects(CampusServer.Call call, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject(), row = new JsonObject();
            if (key.startsWith("faculty")) {
                if (s.get("Subject_Id").getAsString().equals(call.field("Subject")) && s.get("campusId").getAsString().equals(call.field("campus_id"))) list.addAll(s.getAsJsonArray("faculty"));
            } else if (s.getAsJsonArray("studentIds").contains(new com.google.gson.JsonPrimitive(call.field("Student_Id")))) {
                for (String f : new String[]{"Subject_Id", "SubjectName", "SubjectCode"}) row.add(f, s.get(f));
                list.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "PIBMSUCESS");
        reply.add(key, list);
        return AttendanceEndpoints.json(reply);
    }

    /** GetQuestionsByTopicId/{topicId},{questionId}: the questions asked about a session's topic. */
    static CampusServer.Reply questions(CampusServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement q : data(call).getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("topic_Session_Id").getAsString().equals(call.arg(0).split(",")[0])) list.add(q);
        }
        return AttendanceEndpoints.json(list);
    }

    /** InsertRatingDetailsAndroid/{student},{month}: one answer (or exemption reason) per question. */
    static CampusServer.Reply rate(CampusServer.Call call) throws IOException {
        JsonArray answers = call.body != null && call.body.isJsonArray() ? call.body.getAsJsonArray() : new JsonArray();
        if (answers.size() == 0) return CampusServer.Reply.json(400, "No answers");
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (a.get("Answer").getAsString().isEmpty() && a.get("Exemption").getAsString().isEmpty()) return CampusServer.Reply.json(400, "Unanswered question");
            a.addProperty("StudentId", call.arg(0).split(",")[0]);
            data(call).getAsJsonArray("ratings").add(a);
        }
        call.server.save();
        return CampusServer.Reply.json(201, answers.size());
    }

    /** Each competency as the app's CompetencyModel: id, name and the mean percentage of its parts. */
    static JsonArray competencies(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject(), m = new JsonObject();
            m.add("id", c.get("id"));
            m.add("name", c.get("name"));
            JsonArray parts = c.has("parts") ? c.getAsJsonArray("parts") : new JsonArray();
            double sum = 0;
            for (JsonElement p : parts) sum += p.getAsJsonObject().get("percentage").getAsDouble();
            m.addProperty("percentage", parts.size() == 0 ? c.get("percentage").getAsDouble() : sum / parts.size());
            out.add(m);
        }
        return out;
    }

    /** GetCompetencyDetails/{competencyId}/{userRef}/{campus}: that competency's sub-competencies. */
    static CampusServer.Reply competency(CampusServer.Call call) {
        for (JsonElement e : data(call).getAsJsonArray("competencies")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.arg(0))) return AttendanceEndpoints.json(competencies(e.getAsJsonObject().getAsJsonArray("parts")));
        }
        return CampusServer.Reply.text(200, "");
    }

    static JsonObject data(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("grievance");
    }

    static CampusServer.Reply raise(CampusServer.Call call) throws IOException {
        if (call.field("message").trim().isEmpty() || call.field("subject").trim().isEmpty()) {
            return CampusServer.Reply.json(400, "A grievance needs a subject and its text");
        }
        JsonObject g = call.body.getAsJsonObject().deepCopy();
        int id = data(call).get("nextId").getAsInt();
        data(call).addProperty("nextId", id + 1);
        g.addProperty("id", id);
        g.addProperty("status", "Open");
        g.addProperty("createdDate", LocalDateTime.now().format(InternshipEndpoints.STAMP));
        for (JsonElement c : data(call).getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(call.field("categoryId"))) g.add("categoryName", c.getAsJsonObject().get("categoryName"));
        }
        data(call).getAsJsonArray("grievances").add(g);
        call.server.save();
        return CampusServer.Reply.json(201, id);
    }

    /** GetStudentGrievances/{account}/{page}/{size}: newest first; past the last page an empty body. */
    static CampusServer.Reply list(CampusServer.Call call) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("grievances")) {
            if (e.getAsJsonObject().get("createdBy").getAsString().equals(call.arg(0))) mine.add(e);
        }
        int size = Integer.parseInt(call.arg(2)), from = (Math.max(1, Integer.parseInt(call.arg(1))) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = mine.size() - 1 - from; i >= 0 && page.size() < size; i--) page.add(mine.get(i));
        return page.size() == 0 ? CampusServer.Reply.text(200, "") : AttendanceEndpoints.json(page);
    }

    static JsonArray thread(CampusServer.Call call, String grievanceId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("chats")) {
            if (e.getAsJsonObject().get("grievanceId").getAsString().equals(grievanceId)) list.add(e);
        }
        return list;
    }

    static JsonObject grievance(CampusServer.Call call, String id) {
        for (JsonElement e : data(call).getAsJsonArray("grievances")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static CampusServer.Reply chat(CampusServer.Call call) throws IOException {
        JsonObject g = grievance(call, call.field("grievanceId"));
        if (g == null || "Closed".equals(g.get("status").getAsString())) return CampusServer.Reply.json(400, "No open grievance");
        JsonObject user = AccountEndpoints.caller(call);
        if (user == null) return AccountEndpoints.unauthorized();
        if (call.field("message").trim().isEmpty() && call.field("attachment").isEmpty()) return CampusServer.Reply.json(400, "Empty message");
        JsonObject m = call.body.getAsJsonObject().deepCopy();
        for (String secret : new String[]{"securityToken", "ccSecurityToken", "authToken"}) m.remove(secret);
        m.add("senderId", user.get("authtoken"));
        m.addProperty("createdAt", LocalDateTime.now().format(InternshipEndpoints.STAMP));
        data(call).getAsJsonArray("chats").add(m);
        call.server.save();
        return CampusServer.Reply.json(201, m);
    }

    /** UpdateStatus/{grievanceId}/{C|R}: close, or reopen as open (stored as the app reads it: Closed/Open). */
    static CampusServer.Reply status(CampusServer.Call call) throws IOException {
        JsonObject g = grievance(call, call.arg(0));
        if (g == null) return CampusServer.Reply.json(404, "No such grievance");
        g.addProperty("status", "C".equals(call.arg(1)) ? "Closed" : "Open");
        g.addProperty("modifiedDate", LocalDateTime.now().format(InternshipEndpoints.STAMP));
        call.server.save();
        return AttendanceEndpoints.json(g);
    }
}
