// Part of the campus server stand-in (see CampusServer): the quiz services (paths relative to the
// quiz client base): quiz lists by status, instructions, questions page by page, server time,
// attendance and status, answer packets, submission, and the answer sheet with marks computed from
// the stored answers. Seed data comes from quiz.json beside seed.json (copied once under "quiz");
// quiz days are counted from today (startDay/endDay).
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
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Serves the quiz routes from the "quiz" part of the server data, which it loads from quiz.json
 * beside the seed file on first registration and saves at once. A quiz's status is worked out on
 * each call: Completed once a "submitted" row exists for the student and test, otherwise Upcoming,
 * Expired or InProgress from its startDay and endDay offsets to today. Taking attendance creates
 * or updates one row per student and test, and lists then report that quiz as resumable. Answer
 * packets update or add one "answers" row per student and question, taking new ids from the shared
 * nextId counter. Marks are recomputed from these stored answers each time: an answer matching
 * answerStr (ignoring case) earns the question's marks, a wrong non-empty one loses negativeMarks,
 * and descriptive questions (type 2) score 0.
 */
final class QuizEndpoints {

    static void register(CampusServer server) {
        if (!server.data.has("quiz")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("quiz", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "quiz.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("GetMCQTESTLIST/", QuizEndpoints::list);
        server.route("GetTestInstructions/", QuizEndpoints::instructions);
        server.route("GetQuetionListBytestid/", QuizEndpoints::questions);
        server.route("GetCurrentTime", c -> CampusServer.Reply.json(200,
                LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))));
        server.route("CheckTestStatus/", c -> CampusServer.Reply.json(200, submitted(c, c.arg(0), c.arg(2)) ? "Y" : "N"));
        server.route("CheckCrossPlatformTestStatus", c -> attendance(c, false));
        server.route("TakeAttendance", c -> attendance(c, true));
        server.route("Updateattendancestatus/", c -> CampusServer.Reply.json(200, find(c, "attendance", c.arg(0), c.arg(2)) != null));
        server.route("SubmitTestsByPackets/", QuizEndpoints::packets);
        server.route("UpdateSubmissionStatus", QuizEndpoints::submit);
        server.route("GetAnswerSheet/", QuizEndpoints::answerSheet);
    }

    static JsonObject data(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("quiz");
    }

    static JsonObject quiz(CampusServer.Call call, String id) {
        for (JsonElement e : data(call).getAsJsonArray("quizzes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray questions(CampusServer.Call call, String testId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data(call).getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("testId").getAsString().equals(testId)) list.add(e);
        }
        return list;
    }

    /** The row of the list `name` for this student and test, or null. */
    static JsonObject find(CampusServer.Call call, String name, String student, String testId) {
        for (JsonElement e : data(call).getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("studentId").getAsString().equals(student) && o.get("testId").getAsString().equals(testId)) return o;
        }
        return null;
    }

    static boolean submitted(CampusServer.Call call, String student, String testId) {
        return find(call, "submitted", student, testId) != null;
    }

    static JsonObject key(String student, String testId) {
        JsonObject o = new JsonObject();
        o.addProperty("studentId", student);
        o.addProperty("testId", testId);
        return o;
    }

    static int nextId(CampusServer.Call call) {
        int id = data(call).get("nextId").getAsInt();
        data(call).addProperty("nextId", id + 1);
        return id;
    }

    static String status(CampusServer.Call call, String student, JsonObject q) {
        if (submitted(call, student, q.get("id").getAsString())) return "Completed";
        if (q.get("startDay").getAsInt() > 0) return "Upcoming";
        return q.get("endDay").getAsInt() < 0 ? "Expired" : "InProgress";
    }

    /** A stored answer's marks: full marks when it matches answerStr (not for descriptive questions), -negativeMarks when wrong. */
    static double marks(JsonObject question, String answer) {
        if (answer == null || answer.isEmpty() || question.get("questionType").getAsInt() == 2) return 0;
        return answer.equalsIgnoreCase(question.get("answerStr").getAsString())
                ? question.get("marks").getAsDouble() : -question.get("negativeMarks").getAsDouble();
    }

    static String answer(CampusServer.Call call, String student, JsonObject question) {
        for (JsonElement e : data(call).getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("studentId").getAsString().equals(student) && a.get("questionId").getAsInt() == question.get("id").getAsInt()) {
                return a.get("answer").isJsonNull() ? "" : a.get("answer").getAsString();
            }
        }
        return "";
    }

    /** GetMCQTESTLIST/{studentId}/{status}/{pageSize}/{pageNo} */
    static CampusServer.Reply list(CampusServer.Call c) {
        int size = Integer.parseInt(c.arg(2)), skip = (Integer.parseInt(c.arg(3)) - 1) * size;
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        JsonArray page = new JsonArray();
        for (JsonElement e : data(c).getAsJsonArray("quizzes")) {
            JsonObject q = e.getAsJsonObject();
            if (!status(c, c.arg(0), q).equals(c.arg(1)) || skip-- > 0 || page.size() >= size) continue;
            JsonObject m = q.deepCopy();
            JsonArray qs = questions(c, q.get("id").getAsString());
            double total = 0, obtained = 0;
            for (JsonElement x : qs) {
                total += x.getAsJsonObject().get("marks").getAsDouble();
                obtained += marks(x.getAsJsonObject(), answer(c, c.arg(0), x.getAsJsonObject()));
            }
            m.addProperty("testStartDate", LocalDate.now().plusDays(q.get("startDay").getAsInt()).format(day));
            m.addProperty("testEndDate", LocalDate.now().plusDays(q.get("endDay").getAsInt()).format(day));
            m.addProperty("totalNoofQuetions", qs.size());
            String[] hms = q.get("duration").getAsString().split(":"); // the list gives the duration in minutes
            m.addProperty("duration", String.valueOf(Integer.parseInt(hms[0]) * 60 + Integer.parseInt(hms[1])));
            m.addProperty("totalMarks", String.valueOf(total));
            m.addProperty("markObtained", c.arg(1).equals("Completed") ? obtained : 0.0); // a number: QuizModel reads a double
            m.addProperty("submissionStatus", c.arg(1).equals("Completed") ? "Y" : "N");
            m.addProperty("answersheetFlag", c.arg(1).equals("Completed") ? "Y" : "N");
            m.addProperty("resumeQuiz", find(c, "attendance", c.arg(0), q.get("id").getAsString()) != null);
            m.addProperty("resultPublishDate", m.get("testEndDate").getAsString());
            m.addProperty("resultPublishTime", q.get("testEndTime").getAsString());
            page.add(m);
        }
        return AttendanceEndpoints.json(page);
    }

    /** GetTestInstructions/{testId} */
    static CampusServer.Reply instructions(CampusServer.Call c) {
        JsonObject q = quiz(c, c.arg(0));
        if (q == null) return CampusServer.Reply.json(404, "No such quiz");
        JsonObject m = new JsonObject();
        m.addProperty("id", q.get("id").getAsInt());
        m.addProperty("instructions", data(c).get("instructions").getAsString());
        m.addProperty("totalNoofQuetions", String.valueOf(questions(c, c.arg(0)).size()));
        m.addProperty("duration", q.get("duration").getAsString());
        return AttendanceEndpoints.json(m);
    }

    /** GetQuetionListBytestid/{testId}/{studentUserId}/{isShuffle}/{picquestionYN}/{studentRefId}/{qCount}/{pageSize}/{pageNo} */
    static CampusServer.Reply questions(CampusServer.Call c) {
        JsonArray all = questions(c, c.arg(0));
        int count = Integer.parseInt(c.arg(5)), size = Integer.parseInt(c.arg(6)), from = (Integer.parseInt(c.arg(7)) - 1) * size;
        int end = Math.min(count > 0 ? Math.min(count, all.size()) : all.size(), from + size);
        JsonArray page = new JsonArray();
        for (int i = from; i < end; i++) {
            JsonObject q = all.get(i).getAsJsonObject().deepCopy();
            q.remove("subjectName");
            q.addProperty("totalOptions", q.getAsJsonArray("questionDetailslist").size());
            q.addProperty("evaluationServerId", 0);
            page.add(q);
        }
        return AttendanceEndpoints.json(page);
    }

    /** CheckCrossPlatformTestStatus / TakeAttendance: the stored attendance, recorded first when taking it. */
    static CampusServer.Reply attendance(CampusServer.Call c, boolean take) throws IOException {
        JsonObject posted = c.body.getAsJsonObject();
        String student = c.field("studentId"), testId = c.field("testId");
        JsonObject row = find(c, "attendance", student, testId);
        if (take) {
            if (row == null) {
                row = key(student, testId);
                row.addProperty("id", nextId(c));
                data(c).getAsJsonArray("attendance").add(row);
            }
            for (String k : new String[]{"deviceId", "testStarted", "remainingTime", "entryPhoto", "exitPhoto"}) {
                if (posted.has(k) && !posted.get(k).isJsonNull()) row.add(k, posted.get(k));
            }
            c.server.save();
        }
        JsonObject reply = posted.deepCopy();
        if (row != null) {
            reply.addProperty("id", row.get("id").getAsInt());
            if (row.has("remainingTime")) reply.add("remainingTime", row.get("remainingTime"));
            reply.addProperty("testStarted", "Y");
            reply.addProperty("submittedFromSameDevice", c.field("deviceId").equals(row.has("deviceId") ? row.get("deviceId").getAsString() : "") ? "Y" : "N");
        }
        reply.addProperty("submissionStatus", submitted(c, student, testId) ? "Y" : "N");
        return AttendanceEndpoints.json(reply);
    }

    /** SubmitTestsByPackets/{studentId}/{testId}: stores the answers (marks are computed from them, not from the posted evaluations). */
    static CampusServer.Reply packets(CampusServer.Call c) throws IOException {
        JsonObject body = c.body.getAsJsonObject();
        JsonArray answers = data(c).getAsJsonArray("answers"), submissions = new JsonArray(), evaluations = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("testAnswerEntities")) {
            JsonObject a = e.getAsJsonObject(), row = null;
            for (JsonElement s : answers) {
                JsonObject o = s.getAsJsonObject();
                if (o.get("studentId").getAsString().equals(c.arg(0)) && o.get("questionId").getAsInt() == a.get("questionId").getAsInt()) row = o;
            }
            if (row == null) {
                row = key(c.arg(0), c.arg(1));
                row.addProperty("id", nextId(c));
                row.addProperty("questionId", a.get("questionId").getAsInt());
                answers.add(row);
            }
            row.add("answer", a.has("answer") ? a.get("answer") : null);
            submissions.add(entry(row.get("id").getAsInt(), row.get("questionId").getAsInt(), c.arg(1)));
        }
        if (body.has("quizEvaluations")) {
            for (JsonElement e : body.getAsJsonArray("quizEvaluations")) {
                JsonObject v = e.getAsJsonObject();
                int id = v.has("id") && v.get("id").getAsInt() > 0 ? v.get("id").getAsInt() : nextId(c);
                evaluations.add(entry(id, v.get("questionId").getAsInt(), c.arg(1)));
            }
        }
        c.server.save();
        JsonObject reply = new JsonObject();
        reply.add("evaluationEntries", evaluations);
        reply.add("submissionEntries", submissions);
        return AttendanceEndpoints.json(reply);
    }

    static JsonObject entry(int id, int questionId, String testId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("questionId", questionId);
        o.addProperty("testId", Integer.parseInt(testId));
        return o;
    }

    /** UpdateSubmissionStatus {testid, userid, userreffid, submissionstatus} */
    static CampusServer.Reply submit(CampusServer.Call c) throws IOException {
        if (quiz(c, c.field("testid")) == null) return CampusServer.Reply.json(200, "0");
        if (!submitted(c, c.field("userid"), c.field("testid"))) {
            data(c).getAsJsonArray("submitted").add(key(c.field("userid"), c.field("testid")));
            c.server.save();
        }
        return CampusServer.Reply.json(200, "1");
    }

    /** GetAnswerSheet/{userId}/{userRefId}/{testId}/{pageSize}/{pageNo}/{picquestionYN} */
    static CampusServer.Reply answerSheet(CampusServer.Call c) {
        JsonArray all = questions(c, c.arg(2)), page = new JsonArray();
        int size = Integer.parseInt(c.arg(3)), from = (Integer.parseInt(c.arg(4)) - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            JsonObject q = all.get(i).getAsJsonObject(), m = q.deepCopy();
            String answer = answer(c, c.arg(0), q);
            int optionId = 0;
            for (JsonElement o : q.getAsJsonArray("questionDetailslist")) {
                if (o.getAsJsonObject().get("options").getAsString().equalsIgnoreCase(answer)) optionId = o.getAsJsonObject().get("id").getAsInt();
            }
            m.remove("questionDetailslist");
            m.add("questioOptionsEntity", q.getAsJsonArray("questionDetailslist"));
            m.addProperty("obtainedmarks", marks(q, answer));
            m.addProperty("selectedOptionId", optionId);
            m.addProperty("selectedAnsString", answer);
            m.addProperty("attemptedStatus", answer.isEmpty() ? "N" : "Y");
            m.addProperty("correctAnswerStatus", q.get("questionType").getAsInt() == 2 ? "" : marks(q, answer) > 0 ? "Y" : "N"); // descriptive: not judged here
            page.add(m);
        }
        return AttendanceEndpoints.json(page);
    }
}
