// Part of the campus server stand-in (see CampusServer): a topic's content items, page by page
// (Course/contentTopics/{topicId}/{campusId}/{page}/{pageSize}), from content.json beside seed.json
// (copied once into the server's data under "content"), and the media files themselves
// (content/{name} from the media folder beside it; a name with no file answers 404).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class ContentEndpoints {

    static void register(CampusServer server) {
        File dir = new File(System.getProperty("campus.seed", "stubs/server/seed.json")).getParentFile();
        if (!server.data.has("content")) {
            try {
                server.data.add("content", JsonParser.parseString(new String(Files.readAllBytes(
                        new File(dir, "content.json").toPath()), StandardCharsets.UTF_8)));
                server.save();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        server.route("Course/contentTopics/", ContentEndpoints::topicContent);
        server.route("content/", c -> {
            File file = new File(new File(dir, "media"), new File(c.arg(0)).getName());
            return file.isFile() ? CampusServer.Reply.bytes("application/octet-stream", Files.readAllBytes(file.toPath()))
                    : CampusServer.Reply.json(404, "No such file");
        });
    }

    /** The page'th slice (from 1) of pageSize items of the topic; an empty page is an empty reply. */
    static CampusServer.Reply topicContent(CampusServer.Call c) {
        JsonArray all = c.server.data.getAsJsonObject("content").getAsJsonObject("topics").getAsJsonArray(c.arg(0));
        int page = Integer.parseInt(c.arg(2)), size = Integer.parseInt(c.arg(3));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; all != null && i < Math.min(all.size(), page * size); i++) {
            slice.add(all.get(i));
        }
        return CampusServer.Reply.text(200, slice.size() == 0 ? "" : slice.toString());
    }
}
