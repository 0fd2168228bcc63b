// Part of the campus server stand-in (see CampusServer): campus lookup by client code and the
// download of the campus images named in that lookup.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

final class CampusEndpoints {

    static void register(CampusServer server) {
        server.route("ClientDetails/GetAllClientInfoByClientCode/", CampusEndpoints::clientInfo);
        server.route("/ClientMgmt/clientlogo/", CampusEndpoints::logo);
    }

    /** The campus whose client code matches (any case); its upload URL points at this server. */
    static CampusServer.Reply clientInfo(CampusServer.Call call) throws IOException {
        for (JsonElement element : call.server.data.getAsJsonArray("campuses")) {
            JsonObject campus = element.getAsJsonObject();
            if (campus.getAsJsonObject("clientdetails").get("clientCode").getAsString().equalsIgnoreCase(call.arg(0))) {
                String reply = CampusServer.GSON.toJson(campus).replace("${server}", call.server.baseUrl);
                reply = reply.replace("${host}", java.net.URI.create(call.server.baseUrl).getHost()); // ftP_Host: FtpStandIn listens there
                return CampusServer.Reply.text(200, reply);
            }
        }
        return CampusServer.Reply.text(404, "Invalid client code"); // the app shows the body as it is
    }

    /** Image files are written into the data folder from the seed's images, once per screen name. */
    static CampusServer.Reply logo(CampusServer.Call call) throws IOException {
        File folder = call.server.folder("clientlogo");
        if (!folder.exists()) {
            Files.createDirectories(folder.toPath());
            JsonObject images = call.server.data.getAsJsonObject("images");
            for (JsonElement campus : call.server.data.getAsJsonArray("campuses")) {
                for (JsonElement screen : campus.getAsJsonObject().getAsJsonArray("uploadedScreendetails")) {
                    JsonObject s = screen.getAsJsonObject();
                    byte[] png = Base64.getDecoder().decode(images.get(s.get("screen_Type").getAsString()).getAsString());
                    Files.write(new File(folder, s.get("uploaded_Screen").getAsString()).toPath(), png);
                }
            }
        }
        File file = new File(folder, new File(call.arg(0)).getName());
        if (!file.isFile()) {
            return CampusServer.Reply.json(404, "No such image");
        }
        return CampusServer.Reply.bytes("image/png", Files.readAllBytes(file.toPath()));
    }
}
