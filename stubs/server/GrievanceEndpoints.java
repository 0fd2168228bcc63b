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
        g.addProperty("status", "O");
        g.addProperty("createdDate", LocalDateTime.now().withNano(0).toString());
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
        if (g == null || "C".equals(g.get("status").getAsString())) return CampusServer.Reply.json(400, "No open grievance");
        if (call.field("message").trim().isEmpty() && call.field("attachment").isEmpty()) return CampusServer.Reply.json(400, "Empty message");
        JsonObject m = call.body.getAsJsonObject().deepCopy();
        for (String secret : new String[]{"securityToken", "ccSecurityToken", "authToken"}) m.remove(secret);
        m.addProperty("createdAt", LocalDateTime.now().withNano(0).toString());
        data(call).getAsJsonArray("chats").add(m);
        call.server.save();
        return CampusServer.Reply.json(201, m);
    }

    /** UpdateStatus/{grievanceId}/{C|R}: close, or reopen as open. */
    static CampusServer.Reply status(CampusServer.Call call) throws IOException {
        JsonObject g = grievance(call, call.arg(0));
        if (g == null) return CampusServer.Reply.json(404, "No such grievance");
        g.addProperty("status", "C".equals(call.arg(1)) ? "C" : "O");
        call.server.save();
        return AttendanceEndpoints.json(g);
    }
}
