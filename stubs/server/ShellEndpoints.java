// Part of the campus server stand-in (see CampusServer): a parent's children, the current-password
// check and the profile picture change of the settings screen.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Answers three settings routes and refuses each one without a signed-in caller: the children of
 * the parent with a given mobile number, a current-password check, and setting the picture to an
 * uploaded file's name.
 */
final class ShellEndpoints {

    static void register(CampusServer server) {
        server.route("GetChildrenDetails/", ShellEndpoints::children);
        server.route("MobileAppService/OldPassword", ShellEndpoints::oldPassword);
        server.route("ChangeProfilePic", ShellEndpoints::profilePic);
    }

    /** GetChildrenDetails/{campusId}/{mobile}: the children of the parent with that number. */
    static CampusServer.Reply children(CampusServer.Call call) {
        JsonObject parent = AccountEndpoints.user(call.server, "mobile", call.arg(1));
        if (AccountEndpoints.caller(call) == null) return AccountEndpoints.unauthorized();
        JsonArray children = new JsonArray();
        for (JsonElement id : parent == null || !parent.has("children") ? new JsonArray() : parent.getAsJsonArray("children")) {
            children.add(AccountEndpoints.view(AccountEndpoints.user(call.server, "authtoken", id.getAsString())));
        }
        return CampusServer.Reply.json(200, children);
    }

    /** The body is true when Password is the signed-in account's password. */
    static CampusServer.Reply oldPassword(CampusServer.Call call) {
        JsonObject user = AccountEndpoints.caller(call);
        if (user == null) return AccountEndpoints.unauthorized();
        return CampusServer.Reply.text(200, String.valueOf(user.get("password").getAsString().equals(call.field("Password"))));
    }

    /** Keeps ProfilePic (the name of a file uploaded to the FTP stand-in) as the account's picture; the
     *  body is that name (the app reads it against ftP_Access_URL). */
    static CampusServer.Reply profilePic(CampusServer.Call call) throws IOException {
        JsonObject user = AccountEndpoints.caller(call);
        if (user == null) return AccountEndpoints.unauthorized();
        if (FtpStandIn.file(call.server, call.field("ProfilePic")) == null) return CampusServer.Reply.json(404, "No such file");
        user.addProperty("user_pic", call.field("ProfilePic"));
        call.server.save();
        return CampusServer.Reply.text(200, user.get("user_pic").getAsString());
    }
}
