// Part of the campus server stand-in (see CampusServer): student and parent login, the token
// endpoint (tokens expire after settings.tokenMinutes), one-time codes, forgot and change password.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(CampusServer server) {
        server.route("MobileAppService/GetLogin", AccountEndpoints::login);
        server.route("ParentLogin", AccountEndpoints::parentLogin);
        server.route("GenerateOTP/", AccountEndpoints::generateOtp);
        server.route("auth/Token", AccountEndpoints::token);
        server.route("MobileAppService/ForgotPassword/", AccountEndpoints::forgotPassword);
        server.route("MobileAppService/ChangePassword", AccountEndpoints::changePassword);
    }

    /** The account whose key (userName, authtoken, email or mobile) equals value, or null. */
    public static JsonObject user(CampusServer server, String key, String value) {
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            JsonElement field = user.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equalsIgnoreCase(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account of the call's bearer token, or null when the token is unknown or expired. */
    public static JsonObject caller(CampusServer.Call call) {
        JsonObject token = call.server.data.getAsJsonObject("tokens").getAsJsonObject(call.bearer);
        if (token == null || Instant.parse(token.get("expiration").getAsString()).isBefore(Instant.now())) {
            return null;
        }
        return user(call.server, "userName", token.get("userName").getAsString());
    }

    public static CampusServer.Reply unauthorized() {
        return CampusServer.Reply.json(401, "Authorization has been denied for this request.");
    }

    /** The account as the app reads it: every field but the password. */
    static JsonObject view(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static CampusServer.Reply login(CampusServer.Call call) {
        JsonObject user = user(call.server, "userName", call.field("userName"));
        if (user == null || !user.get("password").getAsString().equals(call.field("password"))) {
            return CampusServer.Reply.json(401, "Invalid user name or password");
        }
        return CampusServer.Reply.json(200, view(user));
    }

    /** A parent signs in with the mobile number and the last code sent to it; that code then
     *  stands as the parent's password for the token endpoint. */
    static CampusServer.Reply parentLogin(CampusServer.Call call) throws IOException {
        JsonObject parent = user(call.server, "mobile", call.field("mobileNumber"));
        JsonElement otp = call.server.data.getAsJsonObject("otps").remove(call.field("mobileNumber"));
        if (parent == null || otp == null || !otp.getAsString().equals(call.field("otp"))) {
            return CampusServer.Reply.json(401, "Invalid mobile number or code");
        }
        parent.addProperty("password", otp.getAsString());
        call.server.save();
        JsonObject reply = view(parent);
        JsonArray children = new JsonArray();
        for (JsonElement id : parent.getAsJsonArray("children")) {
            children.add(view(user(call.server, "authtoken", id.getAsString())));
        }
        reply.add("children", children);
        return CampusServer.Reply.json(200, reply);
    }

    /** A six-digit code for an account given by id or mobile number; the reply is the code. */
    static CampusServer.Reply generateOtp(CampusServer.Call call) throws IOException {
        if (user(call.server, "authtoken", call.arg(0)) == null && user(call.server, "mobile", call.arg(0)) == null) {
            return CampusServer.Reply.json(404, "User not found");
        }
        String otp = String.valueOf(100000 + RANDOM.nextInt(900000));
        call.server.data.getAsJsonObject("otps").addProperty(call.arg(0), otp);
        call.server.save();
        return CampusServer.Reply.json(200, otp);
    }

    static CampusServer.Reply token(CampusServer.Call call) throws IOException {
        JsonObject user = user(call.server, "userName", call.field("user_username"));
        if (user == null || !user.get("password").getAsString().equals(call.field("user_password"))) {
            return CampusServer.Reply.json(401, "Invalid user name or password");
        }
        int minutes = call.server.data.getAsJsonObject("settings").get("tokenMinutes").getAsInt();
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("expiration", Instant.now().plus(minutes, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonObject kept = token.deepCopy();
        kept.addProperty("userName", user.get("userName").getAsString());
        call.server.data.getAsJsonObject("tokens").add(token.get("token").getAsString(), kept);
        call.server.save();
        return CampusServer.Reply.json(200, token);
    }

    /** The app compares the body with the plain text SUCCESS; the request is kept in the data. */
    static CampusServer.Reply forgotPassword(CampusServer.Call call) throws IOException {
        if (user(call.server, "email", call.arg(0)) == null) {
            return CampusServer.Reply.json(404, "Email not registered");
        }
        call.server.data.getAsJsonArray("passwordResets").add(call.arg(0));
        call.server.save();
        return CampusServer.Reply.text(200, "SUCCESS");
    }

    static CampusServer.Reply changePassword(CampusServer.Call call) throws IOException {
        JsonObject user = caller(call);
        if (user == null || !user.get("authtoken").getAsString().equals(call.field("UserId"))) {
            return unauthorized();
        }
        JsonObject reply = new JsonObject();
        boolean ok = user.get("password").getAsString().equals(call.field("Password"))
                && !call.field("NewPassword").isEmpty() && call.field("NewPassword").equals(call.field("ConfirmPassword"));
        reply.addProperty("status", ok);
        reply.addProperty("msg", ok ? "Password changed" : "Current password is wrong or the new ones differ");
        if (ok) {
            user.addProperty("password", call.field("NewPassword"));
            call.server.save();
        }
        return CampusServer.Reply.json(200, reply);
    }
}
