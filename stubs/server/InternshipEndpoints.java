// Part of the campus server stand-in (see CampusServer): a student's internship project, its
// weekly reviews and the learnings the student logs per week (seeded from internship.json beside
// seed.json, under "internship"; the learnings under the project's "logbook"). The project
// starts on the Monday "startWeeksAgo" weeks before today, so its weeks are always in the past.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Serves the routes that register binds, all reading and writing the JSON object kept under
 * "internship" in the server's data, which register fills from the seed file only when it is
 * absent and then saves. Every handler finds its project through project(), the first one whose
 * studentId matches and, when a project id is given, whose projectId matches too. history walks
 * the requested range week by week, so its weekCount and sums are running totals up to each week.
 * review and putLog change the stored data and save it before replying. review refuses a week
 * already reviewed or any rating outside 1 to 5.
 */
final class InternshipEndpoints {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    /** The review fields of the five rated parameters, in the order of their ids 1..5. */
    static final String[] PARAMS = {"confidence", "presentation", "pptQuality", "timeManagement", "domainKnowledge"};
    static final String[] POSTED = {"Confidence", "Presentation", "PPTQuality", "TimeManagement", "DomainKnowledge"};

    static void register(CampusServer server) {
        if (!server.data.has("internship")) {
            File seed = new File(System.getProperty("campus.seed", "stubs/server/seed.json"));
            try {
                server.data.add("internship", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(seed.getParentFile(), "internship.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("InternshipProjectStudent/GetProjectDetailsByStudent/", InternshipEndpoints::projects);
        server.route("InternshipProjectStudent/GetExternalViewHistory/", InternshipEndpoints::history);
        server.route("InternshipProjectExternalMentor/ExternalPostWeeklyReview", InternshipEndpoints::review);
        server.route("InternshipProjectStudent/GetProjectObjectivesByStudent/", InternshipEndpoints::objectives);
        server.route("InternshipProjectStudent/PutInternshipObjectAndTask", InternshipEndpoints::putLog);
    }

    static JsonObject data(CampusServer.Call call) {
        return call.server.data.getAsJsonObject("internship");
    }

    static LocalDate start(JsonObject project) {
        return LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(project.get("startWeeksAgo").getAsInt());
    }

    static JsonObject project(CampusServer.Call call, String student, String projectId) {
        for (JsonElement e : data(call).getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("studentId").getAsString().equals(student) && (projectId == null || p.get("projectId").getAsString().equals(projectId))) return p;
        }
        return null;
    }

    /** GetProjectDetailsByStudent/{campus}/{student}: the student's project with its dates. */
    static CampusServer.Reply projects(CampusServer.Call call) {
        JsonArray out = new JsonArray();
        JsonObject p = project(call, call.arg(1), null);
        if (p != null) {
            JsonObject copy = p.deepCopy();
            copy.addProperty("projectStartDate", start(p).atStartOfDay().format(STAMP));
            copy.addProperty("projectEndDate", start(p).plusWeeks(p.get("weeks").getAsInt()).minusDays(1).atStartOfDay().format(STAMP));
            out.add(copy);
        }
        return AttendanceEndpoints.json(out);
    }

    /**
     * GetExternalViewHistory/{campus}/{student}/{project}/{from}/{to} (MM-dd-yyyy): one entry per
     * week of the range, its review (or null) and the sums of the reviews up to that week.
     */
    static CampusServer.Reply history(CampusServer.Call call) {
        JsonObject p = project(call, call.arg(1), call.arg(2));
        JsonArray out = new JsonArray();
        if (p == null) return AttendanceEndpoints.json(out);
        LocalDate from = LocalDate.parse(call.arg(3), DAY), to = LocalDate.parse(call.arg(4), DAY);
        long weeks = (ChronoUnit.DAYS.between(from, to) + 7) / 7;
        int count = 0;
        int[] sums = new int[PARAMS.length];
        for (int week = 1; week <= weeks; week++) {
            JsonObject entry = new JsonObject(), summary = new JsonObject(), review = null;
            for (JsonElement e : data(call).getAsJsonArray("reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("projectId").getAsString().equals(call.arg(2)) && r.get("weekNo").getAsInt() == week) review = r.deepCopy();
            }
            if (review != null) {
                count++;
                for (int i = 0; i < PARAMS.length; i++) sums[i] += review.get(PARAMS[i]).getAsInt();
                review.addProperty("weekStartDate", from.plusWeeks(week - 1).atStartOfDay().format(STAMP));
                review.addProperty("weekEndDate", from.plusWeeks(week - 1).plusDays(6).atStartOfDay().format(STAMP));
                review.add("externalMentorName", p.get("externalMentorName"));
                review.add("internalMentorName", p.get("internalMentorName"));
            }
            summary.addProperty("weekCount", count);
            String[] sumNames = {"sumConfidence", "sumPresentation", "sumPPTQuality", "sumTimeManagement", "sumDomainKnowledge"};
            for (int i = 0; i < PARAMS.length; i++) summary.addProperty(sumNames[i], sums[i]);
            entry.add("projectWeeklyReview", review == null ? JsonNull.INSTANCE : review);
            entry.add("projectWeeklySummary", summary);
            out.add(entry);
        }
        return AttendanceEndpoints.json(out);
    }

    /**
     * GetProjectObjectivesByStudent/{project}/{student}/{courseReg}/{objective}/{category}/{type}/{week}:
     * the project's objectives and the learnings the student logged for that week.
     */
    static CampusServer.Reply objectives(CampusServer.Call call) {
        JsonObject p = project(call, call.arg(1), call.arg(0));
        if (p == null) return CampusServer.Reply.json(404, "No project");
        JsonObject reply = new JsonObject(), log = p.has("logbook") ? p.getAsJsonObject("logbook") : new JsonObject();
        reply.addProperty("weekNo", Integer.parseInt(call.arg(6)));
        reply.add("projectObjectives", p.get("projectObjectives"));
        reply.add("learnings", log.has(call.arg(6)) ? log.get(call.arg(6)) : new JsonArray());
        return AttendanceEndpoints.json(reply);
    }

    /** PutInternshipObjectAndTask: the learnings ([{learning}]) a student logs for a week of the project, kept as put. */
    static CampusServer.Reply putLog(CampusServer.Call call) throws IOException {
        JsonObject p = project(call, call.field("studentId"), call.field("projectId"));
        if (p == null || call.field("weekNo").isEmpty() || !call.body.getAsJsonObject().has("learnings")) return CampusServer.Reply.json(400, "No project, week or learnings");
        if (!p.has("logbook")) p.add("logbook", new JsonObject());
        p.getAsJsonObject("logbook").add(call.field("weekNo"), call.body.getAsJsonObject().get("learnings"));
        call.server.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("value", "true");
        return AttendanceEndpoints.json(reply);
    }

    /** ExternalPostWeeklyReview: the external mentor's ratings (1..5 each) and remark of a week not yet reviewed. */
    static CampusServer.Reply review(CampusServer.Call call) throws IOException {
        JsonObject p = project(call, call.field("studentId"), call.field("projectId"));
        if (p == null || call.field("externalMentorReview").trim().isEmpty()) return CampusServer.Reply.json(400, "No project or no remark");
        for (JsonElement e : data(call).getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("projectId").getAsString().equals(call.field("projectId")) && r.get("weekNo").getAsString().equals(call.field("weekNo"))) {
                return CampusServer.Reply.json(400, "This week is reviewed");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", data(call).getAsJsonArray("reviews").size() + 1);
        r.add("projectId", p.get("projectId"));
        r.addProperty("weekNo", Integer.parseInt(call.field("weekNo")));
        for (int i = 0; i < PARAMS.length; i++) {
            int rating = call.field(POSTED[i]).isEmpty() ? 0 : Integer.parseInt(call.field(POSTED[i]));
            if (rating < 1 || rating > 5) return CampusServer.Reply.json(400, "Rate every parameter 1 to 5");
            r.addProperty(PARAMS[i], rating);
        }
        r.add("externalMentorId", p.get("externalMentorId"));
        r.addProperty("externalMentorReview", call.field("externalMentorReview"));
        r.addProperty("externalMentorReviewDate", LocalDateTime.now().format(STAMP));
        r.add("internalMentorId", p.get("internalMentorId"));
        r.addProperty("internalMentorReview", "");
        r.addProperty("internalMentorReviewDate", "");
        data(call).getAsJsonArray("reviews").add(r);
        call.server.save();
        JsonObject reply = new JsonObject();
        reply.addProperty("value", "true");
        return AttendanceEndpoints.json(reply);
    }
}
