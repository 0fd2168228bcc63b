// Part of the campus server stand-in (see CampusServer): a term's courses, a course's topics and a
// topic's content items, page by page (Course/contentTopics/{topicId}/{campusId}/{page}/{pageSize}),
// from content.json beside seed.json (each part copied once into the server's data under "content"),
// and the media files themselves
// (content/{name} from the media folder beside it; a name with no file answers 404).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ContentEndpoints {

    static void register(CampusServer server) {
        File dir = new File(System.getProperty("campus.seed", "stubs/server/seed.json")).getParentFile();
        if (!server.data.has("content")) server.data.add("content", new JsonObject());
        JsonObject content = server.data.getAsJsonObject("content");
        try { // each part of content.json the data does not have yet
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                    new File(dir, "content.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : seed.keySet()) {
                if (!content.has(key)) content.add(key, seed.get(key));
            }
            server.save();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        server.route("Course/contentTopics/", ContentEndpoints::topicContent);
        // Course/GetCourseListByStudentandTermId/{student}/{termId}/{yearEnd}: the term's courses
        server.route("Course/GetCourseListByStudentandTermId/", c -> CampusServer.Reply.text(200,
                String.valueOf(c.server.data.getAsJsonObject("content").getAsJsonObject("courses").get(c.arg(1)))));
        // Course/TopicCourse/{courseId}/{campusId}/{page}/{pageSize}: the course's topics, page by page
        server.route("Course/TopicCourse/", c -> page(c.server.data.getAsJsonObject("content").getAsJsonObject("courseTopics")
                .getAsJsonArray(c.arg(0)), Integer.parseInt(c.arg(2)), Integer.parseInt(c.arg(3))));
        server.route("content/", c -> {
            File file = new File(new File(dir, "media"), new File(c.arg(0)).getName());
            return file.isFile() ? CampusServer.Reply.bytes("application/octet-stream", Files.readAllBytes(file.toPath()))
                    : CampusServer.Reply.json(404, "No such file");
        });
    }

    /** A topic's content items; page() gives the page'th slice (from 1) of size items, an empty page an empty reply. */
    static CampusServer.Reply topicContent(CampusServer.Call c) {
        return page(c.server.data.getAsJsonObject("content").getAsJsonObject("topics").getAsJsonArray(c.arg(0)),
                Integer.parseInt(c.arg(2)), Integer.parseInt(c.arg(3)));
    }

    static CampusServer.Reply page(JsonArray all, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; all != null && i < Math.min(all.size(), page * size); i++) {
            slice.add(all.get(i));
        }
        return CampusServer.Reply.text(200, slice.size() == 0 ? "" : slice.toString());
    }
}
